/*
 * Works the role screen through the fixed points ROLE1, BUY, EQUIP and UP, tapped with
 * WeaponsTest.tap and a 0.3-second wait. Diamonds, gold and fragments are set directly between
 * taps, and the unlock, level and advance records are checked after each step.
 */
package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameDatabase.MyDB_Role;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;

@RunWith(PhoneRunner.class)
public class RoleTest {
	/**
	 * Each array is an {x, y} screen point.
	 */
	static final float[] ROLE1 = { 111, 216 }, BUY = { 681, 404 }, EQUIP = { 637, 374 }, UP = { 673, 424 };

	/**
	 * Job 12: choose a role, buy it with diamonds (refused without them), equip it, level it up
	 * with gold; at five stars an advance needs the role's fragments.
	 */
	@Test
	public void buyEquipUpgradeAndAdvance() {
		Phone phone = Menus.atMain();
		phone.tap("roleButton");
		assertTrue(phone.waitFor("GameChoiceRoleScreen", 5));
		phone.waitSeconds(0.5f);
		// With 100 diamonds the buy is refused and nothing is spent; with 500 the unlock costs
		// 200, leaving 300.
		MyData.gameZuanShi = 100;
		WeaponsTest.tap(phone, ROLE1[0], ROLE1[1], 0.3f);
		WeaponsTest.tap(phone, BUY[0], BUY[1], 0.3f);
		assertFalse(MyDB_Role.getMe().isUnlock(1));
		assertEquals(100, MyData.gameZuanShi);
		assertTrue(phone.hints().contains("钻石不足"));
		MyData.gameZuanShi = 500;
		MyData.gameMoney = 10000;
		WeaponsTest.tap(phone, BUY[0], BUY[1], 0.3f);
		assertTrue(MyDB_Role.getMe().isUnlock(1));
		assertEquals(300, MyData.gameZuanShi);
		WeaponsTest.tap(phone, EQUIP[0], EQUIP[1], 0.3f);
		assertEquals(1, MyDB_Role.getRoleId());
		assertEquals(1, MyData.roleType);
		// The first level-up costs 2000 gold, taking 10000 to 8000.
		WeaponsTest.tap(phone, UP[0], UP[1], 0.3f);
		assertEquals(1, MyDB_Role.getMe().isRoleLev(1));
		assertEquals(10000 - 2000, MyData.gameMoney);

		MyDB_Role.pifuInfo[0][0] = 5; // the first role at five stars
		MyData.gameMoney = 100000;
		// Selects the first role at 111,109 after pifuInfo[0][0] was set to 5, so UP attempts an
		// advance. It is refused without fragments; with propsNum[12] at 10 it uses all 10 and
		// 20000 gold.
		WeaponsTest.tap(phone, 111, 109, 0.3f);
		WeaponsTest.tap(phone, UP[0], UP[1], 0.3f);
		assertEquals(0, MyDB_Role.getMe().isRoleAdvance(0));
		assertTrue(phone.hints().contains("碎片不足"));
		MyData_Props.propsNum[12] = 10;
		WeaponsTest.tap(phone, UP[0], UP[1], 0.3f);
		assertEquals(1, MyDB_Role.getMe().isRoleAdvance(0));
		assertEquals(0, MyData_Props.propsNum[12]);
		assertEquals(100000 - 20000, MyData.gameMoney);
	}
}
