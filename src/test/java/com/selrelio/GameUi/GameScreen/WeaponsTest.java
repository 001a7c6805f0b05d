/*
 * Checks the weapon screen's buy, equip, star and strengthen actions against the player tables
 * after each tap. atWeapons opens the screen with 50000 gold, so every price can be checked as a
 * difference. The helper tap waits, then lets Menus.settle run, so the next assertion sees the
 * rebuilt panel. MyData.equippedTank holds slot 0 for the knife, slots 1 to 4 for guns and slot 5
 * for the wingman. BUY, UP and ONE_KEY are tap points shared by the tabs.
 */
package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameDatabase.MyDB_Dao;
import com.selrelio.GameDatabase.MyDB_LiaoJi;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;

/** The weapon screen's three tabs: guns, knives and wingmen. */
@RunWith(PhoneRunner.class)
public class WeaponsTest {
	static final float[] BUY = { 500, 344 }, UP = { 166, 415 }, ONE_KEY = { 594, 415 };

	static Phone atWeapons(String button) {
		Phone phone = Menus.atMain();
		MyData.gameMoney = 50000;
		phone.tap(button);
		assertTrue(phone.waitFor("GameChoiceGunScreen", 5));
		phone.waitSeconds(0.5f);
		return phone;
	}

	/** A tap, then time for the panel to rebuild (and the combat-power counter to go). */
	static void tap(Phone phone, float x, float y, float seconds) {
		phone.tap(x, y);
		phone.waitSeconds(seconds);
		Menus.settle(phone);
	}

	static boolean carried(int gun) {
		// The range 1 to 5 covers indices 1 to 4, the four gun slots, since the end bound is
		// exclusive.
		return Arrays.stream(MyData.equippedTank, 1, 5).anyMatch(g -> g == gun);
	}

	/** Job 9: buy a gun, equip and unequip it, raise its stars; one-key max goes to the pay request. */
	@Test
	public void guns() {
		Phone phone = atWeapons("gunButton");
		tap(phone, 52, 209, 0.5f); // gun 1
		tap(phone, BUY[0], BUY[1], 0.5f);
		assertTrue(MyDB_Qiang.isQiangUnlock(1));
		// Gun 1 costs 8000, leaving 42000. A star then costs 1500, leaving 40500.
		assertEquals(50000 - 8000, MyData.gameMoney);
		tap(phone, 466, 349, 0.5f); // equip
		assertTrue(carried(1));
		tap(phone, 466, 349, 0.5f); // unequip
		assertFalse(carried(1));
		tap(phone, 684, 343, 0.5f); // upgrade
		tap(phone, UP[0], UP[1], 1.5f);
		assertEquals(1, MyDB_Qiang.getQiangXingLv(1));
		assertEquals(42000 - 1500, MyData.gameMoney);
		tap(phone, 684, 343, 0.5f);
		// One-key max goes to a pay request that fails here: the failure hint shows and the star
		// level stays 1.
		tap(phone, ONE_KEY[0], ONE_KEY[1], 1);
		assertTrue(phone.hints().contains("购买失败"));
		assertEquals(1, MyDB_Qiang.getQiangXingLv(1));
	}

	/** Job 9: a gun's clip is refilled for gold; at five stars it is strengthened with stones. */
	@Test
	public void refillAndStrengthen() {
		Phone phone = Menus.atMain();
		MyData.gameMoney = 50000;
		MyDB_Qiang.setQiangDanJiafire(0, 10); // 10 rounds left
		phone.tap("gunButton");
		assertTrue(phone.waitFor("GameChoiceGunScreen", 5));
		phone.waitSeconds(0.5f);
		tap(phone, 311, 343, 0.5f); // refill
		assertTrue(MyDB_Qiang.isFullfire(0));
		assertEquals(50000 - 100, MyData.gameMoney);
		MyDB_Qiang.qiangLv[0][0] = 5; // five stars
		MyData_Props.propsNum[5] = 2; // two normal stones
		tap(phone, 52, 102, 0.5f); // gun 0 again
		tap(phone, 684, 343, 1); // strengthen
		// The price is read from the stone table before the confirm, so the gold check follows the
		// table and not a fixed number.
		int price = MyDB_Qiang.getStone(0, 0).money;
		tap(phone, 180, 418, 1.5f); // confirm (the first level never fails)
		assertEquals(1, MyDB_Qiang.getQiangQiangHuaLv(0));
		// Both stones set above are used up.
		assertEquals(0, MyData_Props.propsNum[5]);
		assertEquals(50000 - 100 - price, MyData.gameMoney);
	}

	/** Job 10: buy a knife, equip it in place of the first, raise its stars. */
	@Test
	public void knives() {
		Phone phone = atWeapons("knifeButton");
		MyData.gameZuanShi = 1000;
		tap(phone, 56, 207, 0.5f); // knife 5
		tap(phone, BUY[0], BUY[1], 0.5f);
		assertTrue(MyDB_Dao.isDaoUnlock(5));
		// Knives are paid in diamonds: 666 to buy (334 left) and 40 for a star (294 left).
		assertEquals(1000 - 666, MyData.gameZuanShi);
		tap(phone, 341, 349, 0.5f); // equip
		assertEquals(5, MyData.equippedTank[0]);
		tap(phone, 634, 343, 0.5f); // upgrade
		tap(phone, UP[0], UP[1], 1.5f);
		assertEquals(1, MyDB_Dao.getDaoXingLv(5));
		assertEquals(1000 - 666 - 40, MyData.gameZuanShi);
	}

	/** Job 11: summon a wingman with fragments, equip it, raise its stars. */
	@Test
	public void wingmen() {
		Phone phone = atWeapons("wingmanButton");
		// With no fragments the summon does nothing, and wingman 0 stays unowned (isLock reads
		// false).
		tap(phone, BUY[0], 342, 0.5f);
		assertFalse(MyDB_LiaoJi.getMe().isLock(0));
		MyData_Props.propsNum[11] = 12;
		tap(phone, BUY[0], 342, 0.5f);
		assertTrue(MyDB_LiaoJi.getMe().isLock(0));
		// The summon took 10 of the 12 fragments.
		assertEquals(2, MyData_Props.propsNum[11]);
		tap(phone, 341, 347, 0.5f); // equip
		assertEquals(0, MyData.equippedTank[5]);
		tap(phone, 634, 341, 0.5f); // upgrade
		tap(phone, UP[0], UP[1], 1.5f);
		assertEquals(1, MyDB_LiaoJi.getMe().getLev(0));
	}

	/**
	 * A gun that cannot be paid for stays locked, the last gun carried cannot be taken off, and
	 * no more than four guns are carried.
	 */
	@Test
	public void gunSlotsAndPrices() {
		Phone phone = atWeapons("gunButton");
		MyData.gameMoney = 1000;
		tap(phone, 52, 209, 0.5f); // gun 1
		tap(phone, BUY[0], BUY[1], 0.5f);
		// 1000 gold is below the 8000 price: there is no unlock, no charge, and the not-enough
		// hint shows.
		assertFalse(MyDB_Qiang.isQiangUnlock(1));
		assertEquals(1000, MyData.gameMoney);
		assertTrue(phone.hints().contains("金币不足"));
		tap(phone, 52, 102, 0.5f); // gun 0, the only one carried
		// Unequipping the only carried gun is refused: it stays carried and a hint says so.
		tap(phone, 466, 349, 0.5f);
		assertTrue(carried(0));
		assertTrue(phone.hints().contains("为保证您的安全,请至少携带一把枪"));
		for (int gun : new int[] { 1, 4, 8, 9 }) {
			MyDB_Qiang.qiangLv[gun][2] = 1; // owned
		}
		// Gun 9 is marked carried both in its table entry and in slot 4. After guns 1 and 4 are
		// equipped, all four gun slots hold 0, 1, 4 and 9.
		MyDB_Qiang.qiangLv[9][3] = 1; // gun 9 carried in the last slot
		MyData.equippedTank[4] = 9;
		tap(phone, 52, 209, 0.5f); // gun 1
		tap(phone, 466, 349, 0.5f);
		tap(phone, 52, 314, 0.5f); // gun 4
		tap(phone, 466, 349, 0.5f);
		assertTrue(carried(1) && carried(4));
		tap(phone, 52, 421, 0.5f); // gun 8, a fifth
		tap(phone, 466, 349, 0.5f);
		// A fifth gun is refused, both in the slots and in its own carried flag.
		assertFalse(carried(8));
		assertFalse(MyDB_Qiang.isQiangeQuip(8));
	}
}
