/*
 * Opens the VIP screen at VIP 2 and checks the gift page, the one-time claim and paging.
 * isVipFinsh(n) stays true while level n's gift can still be claimed. The first claim clears it
 * and shows one hint, and a second tap at the same point changes neither gold nor diamonds. An
 * arrow tap or a 150-pixel leftward drag each move one level on, from 2 to 3 to 4, and the buy
 * button leads to the shop.
 */
package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;

@RunWith(PhoneRunner.class)
public class VipTest {
	/**
	 * Job 16: browse the VIP levels (by the arrow, or a swipe that leaves the finger down), claim
	 * the reached level's rewards once, go to recharge.
	 */
	@Test
	public void browseClaimAndRecharge() {
		Phone phone = Menus.atMain();
		// MyDataTest shows that 59 experience is below VIP 1 and 2000 is VIP 5.
		MyData_Vip.getMe().setVipExperience(250); // VIP 2
		phone.tap("vipButtonMain");
		assertTrue(phone.waitFor("GameVipScreen", 5));
		phone.waitSeconds(1);
		assertTrue(phone.look().contains("贵族2专属礼包"));
		assertTrue(MyData_Vip.getMe().isVipFinsh(2));
		phone.tap(644, 411);
		phone.waitSeconds(0.5f);
		assertFalse(MyData_Vip.getMe().isVipFinsh(2));
		assertEquals(1, phone.hints().size());
		int gold = MyData.gameMoney, diamonds = MyData.gameZuanShi;
		phone.tap(644, 411);
		phone.waitSeconds(0.5f);
		assertEquals(gold, MyData.gameMoney);
		assertEquals(diamonds, MyData.gameZuanShi);
		phone.tap(193, 150); // the next-level arrow, above the level badge
		phone.waitSeconds(1);
		assertTrue(phone.look().contains("贵族3专属礼包"));
		phone.drag(600, 300, 450, 300, 1);
		phone.waitSeconds(0.5f);
		assertTrue(phone.look().contains("贵族4专属礼包"));
		phone.tap("buyButton");
		assertTrue(phone.waitFor("GameShopScreen", 5));
	}
}
