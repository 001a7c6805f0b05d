/*
 * Drives the endless lobby and the ranking screen by taps at fixed screen points and on named
 * buttons, then checks the static records in MyData, MyData_WuJin and GameRankingScreen. Both
 * tests start from Menus.atMain and write records between taps, so the screen opened next reads
 * the new values.
 */
package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameLogic.Mygroup.GameMingCiUp;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_WuJin;
import com.selrelio.MyData.MyData_ZhanDouLi;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;

@RunWith(PhoneRunner.class)
public class EndlessRankingTest {
	/**
	 * Job 18: the endless lobby, closed until the first chapter is cleared (or VIP): ranking rows, a
	 * reward tier claimed once, and the start.
	 */
	@Test
	public void endlessLobby() {
		// The first tap comes while GamePTOpenMaxRank is unchanged, so the lobby stays shut, the
		// main screen remains and a hint explains the lock.
		Phone phone = Menus.atMain();
		phone.tap(458, 280); // the endless button, above the gift icons
		phone.waitSeconds(1);
		assertEquals("GameMainScreen", phone.screen());
		assertTrue(phone.hints().contains("无尽模式将在第一章通关后开启"));
		MyData.GamePTOpenMaxRank = 6; // the first chapter cleared
		MyData_WuJin.getMe().scroe = 600; // a best score past the first reward
		phone.tap(458, 280);
		assertTrue(phone.waitFor("GameEndlessScreen", 5));
		phone.waitSeconds(1);
		// The row at myRankListLocation must carry the player's own name.
		assertEquals(MyData_headAndName.getMe().getName(),
				GameRankingScreen.recordWuJinName[GameRankingScreen.myRankListLocation]);
		assertTrue(Menus.shows(GameMingCiUp.class)); // a better place than none
		Menus.settle(phone);
		phone.tap(640, 308); // the rewards
		phone.waitSeconds(0.5f);
		// The first reward tier is tapped twice: lingQu[0] must read 2, and gold must rise by 2000
		// only once, so the second tap pays nothing.
		int gold = MyData.gameMoney;
		phone.tap(602, 180);
		phone.tap(602, 180);
		assertEquals(2, MyData_WuJin.getMe().lingQu[0]);
		assertEquals(gold + 2000, MyData.gameMoney);
		phone.tap("endlessRewardClose");
		phone.waitSeconds(0.5f);
		phone.tap(596, 368); // start
		assertTrue(phone.waitFor("GameEngineScreen", 10));
		// Starting from the endless lobby must set gameMode to 2.
		assertEquals(2, MyData.gameMode);
	}

	/** Job 19: the power list and the endless list show the player's place; a better place shows the rank-up panel. */
	@Test
	public void rankingLists() {
		Phone phone = Menus.atMain();
		phone.tap("rankingButton");
		assertTrue(phone.waitFor("GameRankingScreen", 5));
		phone.waitSeconds(1);
		// bool_Rank is true while the power list shows, and the endless tab at 530,90 turns it
		// false.
		assertTrue(GameRankingScreen.bool_Rank);
		int row = GameRankingScreen.myRankListLocation;
		assertEquals(MyData_headAndName.getMe().getName(), GameRankingScreen.recordRankName[row]);
		assertEquals(MyData_ZhanDouLi.zhanDouLi, GameRankingScreen.recordScore[row]);
		phone.tap(530, 90); // the endless tab
		phone.waitSeconds(0.5f);
		assertFalse(GameRankingScreen.bool_Rank);
		// Before the score changes, the player's endless place reads 5001 and no rank-up panel
		// shows.
		assertEquals(5001, GameRankingScreen.recordRankList[GameRankingScreen.myRankListLocation]);
		assertFalse(Menus.shows(GameMingCiUp.class));
		MyData_WuJin.getMe().scroe = 90000; // a new best endless score
		// Tapping the tab again after raising scroe rebuilds the endless list: the place drops
		// below 5000, is stored in wuJinPM and brings up GameMingCiUp.
		phone.tap(530, 90);
		phone.waitSeconds(0.5f);
		int place = GameRankingScreen.recordRankList[GameRankingScreen.myRankListLocation];
		assertTrue(place < 5000);
		assertEquals(place, MyData_headAndName.wuJinPM);
		assertTrue(Menus.shows(GameMingCiUp.class));
	}
}
