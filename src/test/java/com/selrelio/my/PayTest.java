/*
 * Checks the pay path through BuySuccess: a shop buy is refused while SGUnity is unpaid and
 * granted once paid, each pay id sent to BuySuccess.sendMess grants what MyData and the databases
 * then show, and the one-key max button sends its id. Every check reads the game's static data
 * after a few frames, so each test relies on PhoneRunner starting a fresh process of the app.
 */
package com.selrelio.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameDatabase.MyDB_Dao;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameUi.MyGroup.GameZQChouJiang;
import com.selrelio.JiFeiABCDEF.GiftBaoYue8;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;
import com.sg.game.unity.SGUnity;

/** Job 5: pay and ad requests reach the SDK, and only a paid answer grants, once. */
@RunWith(PhoneRunner.class)
public class PayTest {

	@Test
	public void aShopBuyIsRefusedUnpaidAndGrantsOncePaid() {
		Phone phone = PayPhone.mainScreen();
		// mainScreen leaves the lucky wheel open, and tap(name) fails on a covered actor, so the
		// wheel's close comes first.
		phone.tap("zqclose");
		phone.tap("shopButton");
		assertTrue(phone.waitFor("GameShopScreen", 5));
		phone.waitSeconds(1);
		phone.tap(46, 215); // the diamond tab
		phone.waitSeconds(0.5f);
		int zuanShi = MyData.gameZuanShi;
		// Empties the hint record so that the check below sees only hints from this buy.
		phone.hints();
		phone.tap("buyDiamond1");
		phone.frames(2);
		// The refused buy still goes out with id 8, and it grants nothing.
		assertEquals(8, BuySuccess.messageId);
		assertEquals(zuanShi, MyData.gameZuanShi);
		assertTrue(phone.hints().contains("购买失败"));

		SGUnity.setPaid(true);
		phone.tap("buyDiamond1");
		phone.frames(5);
		// The paid buy adds 180 + 800 = 980 diamonds, the same as diamonds[5] + bonus[5] in the
		// next test, and counts 12 toward totalMoney.
		assertEquals(zuanShi + 180 + 800, MyData.gameZuanShi);
		assertEquals(12, MyData.totalMoney);
		assertEquals(120, MyData_Vip.getMe().getVipExperience());
		assertTrue(GameZQChouJiang.isChongZhi);

		// An array is used because the anonymous listener can only write through effectively final
		// locals; [0] records success and [1] records failure.
		final boolean[] answer = new boolean[2];
		GuangGao.me.sendGuangGao(-1, 1, "denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
			public void onBuySuccess() {
				answer[0] = true;
			}

			public void onBuyFail() {
				answer[1] = true;
			}
		});
		// Even with paid answers on, this ad request reports failure and not success.
		phone.frames(2);
		assertFalse(answer[0]);
		assertTrue(answer[1]);
	}

	/** Each id grants what it sells; the pay answers come as for a buy button. */
	@Test
	public void bEachIdGrantsWhatItSells() {
		Phone phone = Phone.returningPlayer();
		assertTrue(phone.waitFor("GameExhibitionScreen", 60));
		SGUnity.setPaid(true);
		int[] bonus = { 0, 50, 100, 200, 400, 800 };
		int[] diamonds = { 20, 60, 90, 120, 150, 180 };
		int[] gold = { 2000, 6000, 9000, 12000, 15000, 18000 };
		int[] goldBonus = { 0, 5000, 10000, 20000, 40000, 80000 };
		for (int i = 0; i < 6; i++) {
			int zuanShi = MyData.gameZuanShi, money = MyData.gameMoney;
			buy(phone, 3 + i);
			buy(phone, 9 + i);
			// The two ids of a step are checked together: for i = 2, ids 5 and 11 must add 90 +
			// 100 = 190 diamonds and 9000 + 10000 = 19000 gold between them.
			assertEquals(diamonds[i] + bonus[i], MyData.gameZuanShi - zuanShi);
			assertEquals(gold[i] + goldBonus[i], MyData.gameMoney - money);
		}
		// Ids 3 to 14 count 2, 4, ..., 12 twice over, which gives 2 × 42 = 84.
		assertEquals(2 * (2 + 4 + 6 + 8 + 10 + 12), MyData.totalMoney);

		buy(phone, 1);
		buy(phone, 2);
		assertTrue(MyData.GameYueKa && MyData.GameZhongShengKa);

		int[] props = MyData_Props.propsNum.clone();
		buy(phone, 0);
		buy(phone, 21);
		int[] got = { 0, 0, 10, 10, 10, 10, 5, 2 };
		// Indices 0 and 1 are not checked; ids 0 and 21 together must add the rest, for example 5
		// at index 6.
		for (int k = 2; k < got.length; k++) {
			assertEquals(got[k], MyData_Props.propsNum[k] - props[k]);
		}

		buy(phone, 19);
		buy(phone, 20);
		buy(phone, 23);
		assertTrue(MyData.giftChaoShenDaLiBao && MyDB_Qiang.isQiangUnlock(9));
		assertTrue(MyData.giftChaoFanDaLiBao && MyDB_Dao.isDaoUnlock(5));
		assertTrue(MyData.giftXinShouLiBao);

		int zuanShi = MyData.gameZuanShi;
		for (int id = 25; id <= 28; id++) {
			buy(phone, id);
		}
		assertEquals(4 * 2000, MyData.gameZuanShi - zuanShi);

		buy(phone, 29);
		assertTrue(GiftBaoYue8.isBaoYueSuccess);
		assertEquals(29, GiftBaoYue8.BaoYueID);

		int total = MyData.totalMoney;
		// Three more frames must grant nothing further. hints() was not called earlier in this
		// test, so the list covers every buy in it.
		phone.frames(3);
		assertEquals(total, MyData.totalMoney);
		List<String> hints = phone.hints();
		assertFalse(hints.contains("购买失败"));
	}

	/** 15, 16 and 17 max out the gun, melee weapon or wingman on show: here the first gun. */
	@Test
	public void cOneKeyMaxMaxesTheGunOnShow() {
		Phone phone = PayPhone.mainScreen();
		phone.tap("zqclose");
		phone.tap("gunButton");
		assertTrue(phone.waitFor("GameChoiceGunScreen", 5));
		phone.waitSeconds(1);
		phone.tap(684, 343); // the gun's upgrade button
		phone.waitSeconds(0.5f);
		SGUnity.setPaid(true);
		phone.tap(594, 415); // 一键满级
		phone.waitSeconds(2);
		assertEquals(15, BuySuccess.messageId);
		assertEquals(5, MyDB_Qiang.getQiangXingLv(0));
	}

	static void buy(Phone phone, int id) {
		BuySuccess.sendMess(id);
		phone.frames(2);
	}
}
