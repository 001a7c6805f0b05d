/*
 * Walks every main-screen button to its screen and back through go, then checks that the currency
 * counters open the shop and that back returns to the screen the shop was entered from.
 */
package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameUi.MyGroup.GameSetGroup;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;

@RunWith(PhoneRunner.class)
public class MainScreenTest {
	/**
	 * Fails with a message naming both the button and the screen if the screen doesn't appear
	 * within 5 seconds, then waits half a second before the next tap.
	 */
	static void go(Phone phone, String button, String screen) {
		phone.tap(button);
		assertTrue(button + " opens " + screen, phone.waitFor(screen, 5));
		phone.waitSeconds(0.5f);
	}

	/**
	 * Job 7: each button opens its screen, the menu bar's buttons work, and back returns; return
	 * memory: a screen left through its menu bar is where back comes to.
	 */
	@Test
	public void buttonsOpenTheirScreens() {
		Phone phone = Menus.atMain();
		String[][] buttons = { { "throughButton", "GameThroughScreen" }, { "knifeButton", "GameChoiceGunScreen" },
				{ "roleButton", "GameChoiceRoleScreen" }, { "vipButtonMain", "GameVipScreen" }, { "shopButton", "GameShopScreen" },
				{ "treasureButton", "GameTreasureScreen" }, { "rankingButton", "GameRankingScreen" }, { "taskButton", "GameTaskScreen" } };
		for (String[] b : buttons) {
			go(phone, b[0], b[1]);
			go(phone, "backButton", "GameMainScreen");
		}
		// The counters are tapped by position. The gold counter reached from the VIP screen must
		// lead back to GameVipScreen, not to the main screen.
		phone.tap(703, 19); // the diamond counter
		assertTrue(phone.waitFor("GameShopScreen", 5));
		go(phone, "backButton", "GameMainScreen");
		go(phone, "vipButtonMain", "GameVipScreen");
		phone.tap(543, 19); // the gold counter
		assertTrue(phone.waitFor("GameShopScreen", 5));
		go(phone, "backButton", "GameVipScreen");
		go(phone, "backButton", "GameMainScreen");
		phone.tap(53, 27); // the head
		// The settings group counts as open when it is attached to a stage.
		assertTrue(GameSetGroup.gameSetGroup.getStage() != null);
	}
}
