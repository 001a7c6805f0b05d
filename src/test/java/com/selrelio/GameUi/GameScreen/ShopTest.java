/*
 * Runs the shop by taps, with a one-second wait after each. Before SGUnity.setPaid(true) a diamond
 * buy fails and leaves the count unchanged, and after it the same buy raises the count.
 */
package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.MyData.MyData;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;
import com.sg.game.unity.SGUnity;

@RunWith(PhoneRunner.class)
public class ShopTest {
	static void tap(Phone phone, float x, float y) {
		phone.tap(x, y);
		phone.waitSeconds(1);
	}

	/** Job 13: the tabs, a buy (unpaid, then paid), and the month card's diamonds claimed once. */
	@Test
	public void tabsBuysAndCardClaim() {
		Phone phone = Menus.atMain();
		phone.tap("shopButton");
		assertTrue(phone.waitFor("GameShopScreen", 5));
		phone.waitSeconds(1);
		int diamonds = MyData.gameZuanShi;
		tap(phone, 46, 215); // the diamond tab
		phone.tap("buyDiamond1");
		phone.waitSeconds(1);
		assertTrue(phone.hints().contains("购买失败"));
		assertEquals(diamonds, MyData.gameZuanShi);
		SGUnity.setPaid(true);
		phone.tap("buyDiamond1");
		phone.waitSeconds(1);
		assertTrue(MyData.gameZuanShi > diamonds);
		tap(phone, 46, 105); // the gift tab
		// One screen point serves three taps. The first buys the month card and sets GameYueKa,
		// the second claims 60 diamonds, and the third must add nothing.
		tap(phone, 282, 396); // the month card
		assertTrue(MyData.GameYueKa);
		diamonds = MyData.gameZuanShi;
		tap(phone, 282, 396); // claim
		assertTrue(MyData.isGetYueKa);
		assertEquals(diamonds + 60, MyData.gameZuanShi);
		tap(phone, 282, 396);
		assertEquals(diamonds + 60, MyData.gameZuanShi);
	}
}
