/*
 * Opens the event panels from the main screen on the PAY_B channel and checks one-time claims
 * through the diamond count and the claim records. The lambda given to atSignIn writes the records
 * before the exhibition screen is left, so the panels see a 30-yuan recharge and props 22 to 25
 * held.
 */
package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.MyGroup.GameChongZhiGroup;
import com.selrelio.GameUi.MyGroup.GameJiZiGroup;
import com.selrelio.GameUi.MyGroup.GameZQChouJiang;
import com.selrelio.HuoDong.HuoDong;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.MyData.MyData_TotalMoney;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;

@RunWith(PhoneRunner.class)
public class EventsTest {
	/**
	 * Job 22 (on a channel with the events on): the recharge tiers and the collected characters
	 * are claimed once each, the notice opens the lucky wheel, whose spin gives a prize.
	 */
	@Test
	public void eventPanels() {
		Phone phone = Menus.atSignIn(() -> {
			GameMain.payType = GameMain.PAY_B;
			HuoDong.isOpenJiZi_ui = true;
			MyData.totalMoney = 30; // recharged 30 yuan
			// Covers indices 22 through 25 inclusive, one for each collected character.
			for (int i = 22; i < 26; i++) {
				MyData_Props.propsNum[i] = 1; // the four characters collected
			}
		});
		phone.tap(800, 60); // the sign-in panel's close
		phone.tap("getShuJiaLiBao");
		// One baseline serves both panels: the first tier adds 60 and the characters claim adds
		// 100 more, so the total reads diamonds + 160.
		int diamonds = MyData.gameZuanShi;
		phone.tap("chongZhiButton");
		assertTrue(Menus.shows(GameChongZhiGroup.class));
		phone.tap(472, 170); // the first tier
		// A second tap on the same tier must leave complete[0] at 1 and add no more diamonds.
		phone.tap(472, 170);
		assertEquals(1, MyData_TotalMoney.complete[0]);
		assertEquals(diamonds + 60, MyData.gameZuanShi);
		phone.tap(472, 300); // the third tier, not reached
		assertEquals(0, MyData_TotalMoney.complete[2]);
		phone.tap(642, 107); // close
		assertFalse(Menus.shows(GameChongZhiGroup.class));
		phone.tap("jiZiButton");
		assertTrue(Menus.shows(GameJiZiGroup.class));
		phone.tap(422, 322); // claim
		phone.tap(422, 322);
		assertTrue(HuoDong.iszhongqiu);
		assertEquals(diamonds + 160, MyData.gameZuanShi);
		phone.tap(662, 117); // close
		assertFalse(Menus.shows(GameJiZiGroup.class));
		phone.tap("gongGaoButton");
		phone.tap(742, 27); // the notice's close, which opens the lucky wheel
		assertTrue(Menus.shows(GameZQChouJiang.class));
		// One spin is granted, and the hints are read before the spin, as in Menus.atMain, so the
		// check after the 14-second wait expects a single hint, the prize.
		GameZQChouJiang.zpNum = 1;
		phone.hints();
		phone.tap(424, 261); // spin
		// The spin takes zpNum from 1 to 0 at once, before the wheel stops.
		assertEquals(0, GameZQChouJiang.zpNum);
		phone.waitSeconds(14);
		assertEquals(1, phone.hints().size());
		phone.tap("zqclose");
		assertFalse(Menus.shows(GameZQChouJiang.class));
	}
}
