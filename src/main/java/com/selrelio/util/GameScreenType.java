/*
 * Names each screen that can be returned to, one constant per screen.
 */
package com.selrelio.util;

/**
 * The screen that GameGotToWhichScreen returns to (GameMainScreen.gameScreenType).
 */
public enum GameScreenType {
	gunScreen, readyScreen, readyMapScreen2, vipBossScreen, endlessScreen, shopScreen,
	treasureScreen, vipScreen, roleScreen
}
