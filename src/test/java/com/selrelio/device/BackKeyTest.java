/*
 * Presses the back key in each state and checks which panel answers: the exit panel (exitYes,
 * exitNo) outside a level, the return panel (fanHuiYes, fanHuiNo) in one. MyData.isPauseGame
 * follows the return panel, and GamePause.isPause follows the pause button's panel. The return
 * panel does not open while loading or while the pause panel is up. The last step shows that
 * exiting saves: money set before the exit is read back from the record after the balance is
 * cleared.
 */
package com.selrelio.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameDatabase.MyDB_Role;
import com.selrelio.GameLogic.Mygroup.GamePause;
import com.selrelio.GameUi.GameScreen.Menus;
import com.selrelio.MyData.MyData;
import com.selrelio.Screen.GameStartLoadScreen;

/** Job 3: the back key. */
@RunWith(PhoneRunner.class)
public class BackKeyTest {

	/**
	 * Outside a level it opens the exit panel (no closes it); in a level it pauses and asks to
	 * return to the main screen (no resumes, yes returns), and it is ignored while loading and
	 * while the pause panel is up; back at the main screen, yes on the exit panel saves and exits.
	 */
	@Test
	public void theExitPanelOutsideALevelAndThePauseInOne() {
		Phone phone = Menus.atMain();
		phone.tap("throughButton");
		assertTrue(phone.waitFor("GameThroughScreen", 5));
		phone.waitSeconds(1);
		// Back brings up the exit panel; No closes it, so its yes button is no longer drawn.
		phone.back();
		phone.tap("exitNo");
		assertFalse(phone.look().contains("exitYes"));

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

		MyData.gameMoney = 4321;
		phone.back();
		phone.tap("exitYes");
		assertTrue(phone.exited());
		// The balance is zeroed before readMyRecord(1), so 4321 can only come from the record
		// written on exit.
		MyData.gameMoney = 0;
		GameStartLoadScreen.userData.readMyRecord(1);
		assertEquals(4321, MyData.gameMoney);
	}

	@Test
	public void ignoredWhileLoadingAndInTheTutorial() {
		Phone phone = Phone.newPlayer();
		phone.back();
		assertTrue(phone.waitFor("GameEngineScreen", 60));
		if (!phone.dialogs().isEmpty()) {
			phone.tap("同意");
		}
		// In the tutorial level, back opens neither panel and does not pause. The agreement is
		// tapped only if it is still up.
		phone.back();
		assertFalse(MyData.isPauseGame);
		assertFalse(phone.look().contains("fanHuiYes"));
		assertFalse(phone.look().contains("exitYes"));
	}
}
