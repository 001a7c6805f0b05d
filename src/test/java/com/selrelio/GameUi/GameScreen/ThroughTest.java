/*
 * Walks the level map and the ready panel of level 1-1, checking each purchase against the
 * balances read just before it. Hard mode depends on MyData_RankMap.rankDY[0]: 0 keeps gameMode at
 * 0 and shows a hint, while 2 lets it switch to 1. Owning the second role is set through
 * MyDB_Role.pifuInfo[1][2]. Without it, start shows an offer instead of loading the level.
 */
package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameDatabase.MyDB_Role;
import com.selrelio.GameUi.MyGroup.GameReadyGroup;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.MyData.MyData_RankMap;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;

@RunWith(PhoneRunner.class)
public class ThroughTest {
	/**
	 * Job 8: a locked level does not start; an open one leads to the ready panel, whose buys, hard
	 * mode (炼狱) and start work. A hard level not open yet and a buy that cannot be paid say so,
	 * and without the second role the start offers it first. A player with no props still sees
	 * the drop slots and the first-clear diamonds of a hard level.
	 */
	@Test
	public void openLevelStartsThroughTheReadyPanel() {
		Phone phone = Menus.atMain();
		phone.tap("throughButton");
		assertTrue(phone.waitFor("GameThroughScreen", 5));
		// A locked level ignores the tap, and the screen stays the level map.
		phone.tap(198, 144); // level 1-2, still locked
		phone.waitSeconds(1);
		assertEquals("GameThroughScreen", phone.screen());
		phone.tap(80, 144); // level 1-1
		assertTrue(phone.waitFor("GameReadyScreen", 5));
		phone.waitSeconds(1);
		assertEquals(0, MyData.GameRank);
		MyData_RankMap.getMe().rankDY[0] = 0; // hard 1-1 not open
		phone.tap("readyMode");
		assertEquals(0, MyData.gameMode);
		assertTrue(phone.hints().contains("炼狱关卡未开启"));
		int gold = MyData.gameMoney, diamonds = MyData.gameZuanShi, grenades = MyData_Props.propsNum[2];
		phone.tap("readyUpButton0");
		// Buy 0 costs 500 gold and sets the panel's status text. Buy 1 costs 20 diamonds and adds
		// 10 to propsNum[2].
		assertEquals(gold - 500, MyData.gameMoney);
		assertTrue(GameReadyGroup.status.length() > 0);
		phone.tap("readyUpButton1");
		assertEquals(diamonds - 20, MyData.gameZuanShi);
		assertEquals(grenades + 10, MyData_Props.propsNum[2]);
		// 10 diamonds are too few for buy 2: the balance stays 10 and the not-enough hint shows.
		MyData.gameZuanShi = 10;
		phone.tap("readyUpButton2");
		assertEquals(10, MyData.gameZuanShi);
		assertTrue(phone.hints().toString().contains("钻石不足"));
		phone.tap("readyDownStart");
		phone.waitSeconds(1);
		assertTrue(phone.look().contains("刚燃"));
		assertEquals("GameReadyScreen", phone.screen());
		phone.tap(478, 398); // the offer's cancel
		phone.waitSeconds(0.5f);
		MyData_RankMap.getMe().rankDY[0] = 2; // hard 1-1 open
		// With every prop at 0, the hard panel must still list the level title and the first-clear
		// diamonds.
		Arrays.fill(MyData_Props.propsNum, 0);
		phone.tap("readyMode");
		phone.waitSeconds(1);
		assertEquals(1, MyData.gameMode);
		assertTrue(phone.look().contains("1-1(炼狱)"));
		assertTrue(phone.look().contains("首通钻石X5"));
		MyDB_Role.pifuInfo[1][2] = 1; // a player who owns the second role
		// Owning the second role skips the offer, so start leads to the load screen and hard mode
		// is kept into the level.
		phone.tap("readyDownStart");
		assertTrue(phone.waitFor("GameLoadScreen", 5));
		assertTrue(phone.waitFor("GameEngineScreen", 10));
		assertEquals(1, MyData.gameMode);
	}
}
