package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.MyData.MyData_VipBoss;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;

@RunWith(PhoneRunner.class)
public class VipTest {
	/** Job 16: browse the VIP levels, claim the reached level's rewards once, go to recharge. */
	@Test
	public void browseClaimAndRecharge() {
		Phone phone = Menus.atMain();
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
		phone.tap("buyButton");
		assertTrue(phone.waitFor("GameShopScreen", 5));
	}

	/**
	 * Job 17: the VIP boss: the difficulty toggles, and a start takes a free challenge and loads
	 * the fight, or says when none is left.
	 */
	@Test
	public void vipBossStarts() {
		Phone phone = Menus.atMain();
		MyData_Vip.getMe().setVipExperience(250);
		MyData_Vip.getMe().setFree_ChallengeNum(0);
		phone.tap("bossVipButton");
		assertTrue(phone.waitFor("GameVipBossScreen", 5));
		phone.waitSeconds(1);
		int mode = MyData_VipBoss.getMe().getBossMode();
		phone.tap(52, 367); // the difficulty
		phone.waitSeconds(0.5f);
		assertEquals(1 - mode, MyData_VipBoss.getMe().getBossMode());
		phone.tap("downVipBossStart");
		phone.waitSeconds(0.5f);
		assertTrue(phone.hints().contains("挑战次数已用完,明天再来吧!"));
		MyData_Vip.getMe().setFree_ChallengeNum(1);
		phone.tap("downVipBossStart");
		assertTrue(phone.waitFor("GameEngineScreen", 10));
		assertEquals(3, MyData.gameMode);
		assertEquals(0, MyData_Vip.getMe().getFree_ChallengeNum());
	}
}
