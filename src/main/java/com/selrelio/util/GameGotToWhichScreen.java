/*
 * Does all its work in the constructor, so creating one is the navigation call. It reads the saved
 * screen type and clears it and two GameSwitch flags, then builds the matching new screen and
 * hands it to GameMain.
 */
package com.selrelio.util;

import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.GameScreen.GameChoiceGunScreen;
import com.selrelio.GameUi.GameScreen.GameChoiceRoleScreen;
import com.selrelio.GameUi.GameScreen.GameEndlessScreen;
import com.selrelio.GameUi.GameScreen.GameMainScreen;
import com.selrelio.GameUi.GameScreen.GameReadyScreen;
import com.selrelio.GameUi.GameScreen.GameShopScreen;
import com.selrelio.GameUi.GameScreen.GameThroughScreen;
import com.selrelio.GameUi.GameScreen.GameTreasureScreen;
import com.selrelio.GameUi.GameScreen.GameVipBossScreen;
import com.selrelio.GameUi.GameScreen.GameVipScreen;

/**
 * Goes back to the screen recorded in GameMainScreen.gameScreenType (the main screen when none
 * is), and clears that record and its flags, since it has now been followed.
 */
public class GameGotToWhichScreen {

	public GameGotToWhichScreen() {
		GameScreenType type = GameMainScreen.gameScreenType;
		// Cleared before the new screen is built, so a type that the new screen records while it
		// is built is kept.
		GameMainScreen.gameScreenType = null;
		GameSwitch.isRankingChangeTask = false;
		GameSwitch.isGameReadyVipAndGun = false;
		GameScreen screen;
		if (type == null) {
			screen = new GameMainScreen();
		} else {
			switch (type) {
			case gunScreen:
				screen = new GameChoiceGunScreen();
				break;
			case readyScreen:
				screen = new GameReadyScreen();
				break;
			case readyMapScreen2:
				screen = new GameThroughScreen();
				break;
			case vipBossScreen:
				screen = new GameVipBossScreen();
				break;
			case endlessScreen:
				screen = new GameEndlessScreen();
				break;
			case shopScreen:
				screen = new GameShopScreen(0);
				break;
			case treasureScreen:
				screen = new GameTreasureScreen();
				break;
			case roleScreen:
				screen = new GameChoiceRoleScreen();
				break;
			// Any other type opens the VIP screen.
			default:
				screen = new GameVipScreen();
				break;
			}
		}
		GameMain.me.setScreen(screen);
	}
}
