/*
 * Starts the Android activity under Robolectric and follows the screens that a first start and a
 * returning start pass through. A new player sees GameZhongGaoScreen, then GameStartLoadScreen,
 * then the tutorial level in gameMode 4, with the gun table and user data loaded by then. A
 * returning player reaches GameExhibitionScreen, and one tap opens the main screen.
 */
package com.selrelio.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import com.selrelio.GameDatabase.DB_Qiang;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.MyData.MyData;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.game.android.AndroidLauncheryd;

/** Job 1: the launch, from the activity to the tutorial or, for a returning player, the main screen. */
@RunWith(PhoneRunner.class)
public class LaunchTest {

	@Test
	public void aNewPlayerGoesFromTheSplashThroughLoadingIntoTheTutorialLevel() {
		Phone phone = Phone.newPlayer();
		assertNotNull(AndroidLauncheryd.unity);
		assertNotNull(GameMain.sdkInterface);
		assertEquals("GameZhongGaoScreen", phone.screen());
		assertTrue(phone.waitFor("GameStartLoadScreen", 30));
		assertTrue(phone.waitFor("GameEngineScreen", 60));
		assertNotNull(DB_Qiang.qiang);
		assertNotNull(GameStartLoadScreen.userData);
		assertTrue(Teach.isTeach);
		assertEquals(4, MyData.gameMode);
	}

	/**
	 * A returning player: the exhibition screen, a tap to the main screen. The launcher makes a new
	 * activity while the game is stopped: it builds no second game and finishes.
	 */
	@Test
	public void aReturningPlayerGoesThroughTheExhibitionScreenToTheMainScreenAndARelaunchKeepsTheGame() {
		Phone phone = Phone.returningPlayer();
		assertTrue(phone.waitFor("GameExhibitionScreen", 60));
		phone.waitSeconds(1);
		assertEquals("GameExhibitionScreen", phone.screen());
		phone.tap(424, 240);
		assertEquals("GameMainScreen", phone.screen());
		assertTrue(phone.look().contains("button throughButton"));
		// The running GameMain is kept for comparison. After leave, a second launcher activity
		// finishes at once, GameMain.me is still the same object, and the game has not exited.
		GameMain game = GameMain.me;
		phone.leave();
		AndroidLauncheryd second = Robolectric.buildActivity(AndroidLauncheryd.class).create().get();
		assertTrue(second.isFinishing());
		assertEquals(game, GameMain.me);
		assertFalse(phone.exited());
	}
}
