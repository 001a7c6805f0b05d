package com.selrelio.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameDatabase.MyDB_Role;
import com.selrelio.GameLogic.Mygroup.GamePause;
import com.selrelio.MyData.MyData;
import com.selrelio.Screen.GameStartLoadScreen;

/** Job 3: the back key. */
@RunWith(PhoneRunner.class)
public class BackKeyTest {

	/** A returning player at the level select, the day's panels on the main screen closed. */
	static Phone levelSelect() {
		Phone phone = Phone.returningPlayer();
		assertTrue(phone.waitFor("GameExhibitionScreen", 60));
		phone.tap(424, 240);
		phone.waitSeconds(2.5f);
		phone.tap(338, 249); // second-day tip
		phone.tap(742, 27); // notice: close corner
		phone.waitSeconds(1);
		phone.tap("zqclose"); // lucky wheel
		phone.waitSeconds(1);
		phone.tap(799, 66); // sign-in: close
		phone.waitSeconds(1);
		phone.tap("getShuJiaLiBao");
		phone.tap("throughButton");
		assertTrue(phone.waitFor("GameThroughScreen", 5));
		phone.waitSeconds(1);
		return phone;
	}

	@Test
	public void outsideALevelTheExitPanelClosesOrSavesAndExits() {
		Phone phone = levelSelect();
		phone.back();
		phone.tap("exitNo");
		assertFalse(phone.look().contains("exitYes"));
		MyData.gameMoney = 4321;
		phone.back();
		phone.tap("exitYes");
		assertTrue(phone.exited());
		MyData.gameMoney = 0;
		GameStartLoadScreen.userData.readMyRecord(1);
		assertEquals(4321, MyData.gameMoney);
	}

	@Test
	public void inALevelItPausesAndAsksToReturnToTheMainScreen() {
		Phone phone = levelSelect();
		MyDB_Role.pifuInfo[1][2] = 1; // a player who owns the second role starts levels at once
		phone.tap(80, 144); // level 1
		phone.waitSeconds(1);
		phone.tap("readyDownStart");
		assertTrue(phone.waitFor("GameLoadScreen", 5));
		phone.back();
		assertFalse(phone.look().contains("exitYes"));
		assertTrue(phone.waitFor("GameEngineScreen", 30));
		phone.tap(808, 20); // pause button
		assertTrue(GamePause.isPause);
		phone.waitSeconds(1);
		phone.back();
		assertFalse(phone.look().contains("fanHuiYes"));
		phone.tap(503, 323); // pause panel: continue
		phone.waitSeconds(1);
		assertFalse(GamePause.isPause);
		phone.back();
		assertTrue(MyData.isPauseGame);
		phone.tap("fanHuiNo");
		assertFalse(MyData.isPauseGame);
		phone.back();
		phone.tap("fanHuiYes");
		assertEquals("GameMainScreen", phone.screen());
	}

	@Test
	public void ignoredWhileLoadingAndInTheTutorial() {
		Phone phone = Phone.newPlayer();
		phone.back();
		assertTrue(phone.waitFor("GameEngineScreen", 60));
		if (!phone.dialogs().isEmpty()) {
			phone.tap("同意");
		}
		phone.back();
		assertFalse(MyData.isPauseGame);
		assertFalse(phone.look().contains("fanHuiYes"));
		assertFalse(phone.look().contains("exitYes"));
	}
}
