package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameDatabase.MyDB_LiaoJi;
import com.selrelio.GameDatabase.MyDB_Role;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;

/** Job 24: the menu tutorial, in its two parts: before the first level is won, and after. */
@RunWith(PhoneRunner.class)
public class TeachTest {
	static Phone atMain(int teachIndex) {
		Phone phone = Phone.returningPlayer();
		assertTrue(phone.waitFor("GameExhibitionScreen", 60));
		MyData.teachIndex = teachIndex;
		phone.tap(424, 240);
		assertTrue(phone.waitFor("GameMainScreen", 10));
		phone.waitSeconds(2.5f);
		phone.tap(338, 249); // the second-day notice's button
		return phone;
	}

	static void step(Phone phone, float x, float y, String screen) {
		phone.tap(x, y);
		assertTrue(phone.waitFor(screen, 5));
		phone.waitSeconds(1);
	}

	/** From the main screen to the first level: only the control pointed at answers. */
	@Test
	public void toTheFirstLevel() {
		Phone phone = atMain(0);
		MyDB_Role.pifuInfo[1][2] = 1; // owns the second role, which a level start asks for
		phone.tap("treasureButton"); // not the one pointed at
		phone.waitSeconds(1);
		assertEquals("GameMainScreen", phone.screen());
		step(phone, 353, 402, "GameChoiceGunScreen"); // weapons
		assertEquals(1, MyData.teachIndex);
		assertEquals(1, GameChoiceGunScreen.gameChoiceGunScreen.arms_Id);
		phone.tap(500, 344); // buy
		assertEquals(2, MyData.teachIndex);
		step(phone, 814, 27, "GameMainScreen"); // back
		step(phone, 583, 89, "GameThroughScreen"); // levels
		step(phone, 80, 144, "GameReadyScreen"); // level 1-1
		phone.tap("readyDownStart");
		assertEquals(9, MyData.teachIndex);
		assertTrue(phone.waitFor("GameEngineScreen", 10));
		assertFalse(Menus.shows(GameTeach.class));
	}

	/** After the first win: a treasure draw, the wingman it gives equipped, a head chosen, done. */
	@Test
	public void afterTheFirstWin() {
		Phone phone = atMain(9);
		MyData.gameZuanShi = 200;
		step(phone, 52, 313, "GameTreasureScreen");
		assertEquals(10, MyData.teachIndex);
		phone.tap("bronzeButton");
		phone.waitSeconds(2);
		assertEquals(11, MyData.teachIndex);
		assertTrue(MyDB_LiaoJi.getMe().isLock(0));
		phone.tap("okButton");
		step(phone, 814, 27, "GameMainScreen");
		step(phone, 478, 402, "GameChoiceGunScreen"); // wingmen
		phone.tap(341, 347); // equip
		assertEquals(13, MyData.teachIndex);
		assertEquals(0, MyData.equippedTank[5]);
		Menus.settle(phone);
		step(phone, 814, 27, "GameMainScreen");
		phone.tap(53, 27); // the head
		phone.waitSeconds(0.5f);
		phone.tap(530, 242); // head 7
		phone.waitSeconds(0.5f);
		assertEquals(7, MyData_headAndName.getMe().getHeadId());
		assertEquals(16, MyData.teachIndex);
		assertFalse(Menus.shows(GameTeach.class));
	}
}
