/*
 * Runs against a fresh player on the device runner. Before each test the game starts and the test
 * waits up to 60 s for the play screen, by which time the tables are loaded. The first test pins
 * the row counts that the screens index into. The other two spend gold, diamonds and props through
 * the MyDB classes and check that each purchase, strengthen and upgrade charges exactly what it
 * should and is refused when money runs short or a limit is reached.
 */
package com.selrelio.GameDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Dao;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.MyData.MyData_Stone;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;

/** The tables the loading reads, and the rules of guns, knives, wingmen and roles. */
@RunWith(PhoneRunner.class)
public class MyDBTest {

	@Before
	public void start() {
		// Asserting waitFor's result makes a slow or stuck start fail here rather than inside a
		// table check.
		assertTrue(Phone.newPlayer().waitFor("GameEngineScreen", 60));
	}

	@Test
	public void tablesHaveTheRowsTheScreensIndex() {
		// Ten guns with one cost row each and 60 power rows, six stars per gun; knives follow
		// below with 6, 6 and 36.
		assertEquals(10, DB_Qiang.qiang.size());
		assertEquals(10, DB_QiangUpGradeCost.costs.size());
		assertEquals(60, DB_QiangUpGradePower.powers.size());
		assertEquals(6, DB_Dao.dao.size());
		assertEquals(6, DB_DaoUpGradeCost.costs.size());
		assertEquals(36, DB_DaoUpGradePower.powers.size());
		for (int i = 0; i < 10; i++) {
			// getStone is non-null at level 10 and null at 11 for every weapon, which pins the
			// strengthen cap at 10.
			assertTrue(MyDB_Qiang.getStone(i, 10) != null && MyDB_Qiang.getStone(i, 11) == null);
		}
		for (int i = 0; i < 6; i++) {
			assertTrue(MyDB_Dao.getStone(i, 10) != null && MyDB_Dao.getStone(i, 11) == null);
		}
		assertEquals(24, DB_LiaoJiUpGrade.powers.size());
		assertEquals(20, DB_LiaoJiOrder.orders.size());
		assertEquals(18, DB_Role.roles.size());
		assertEquals(3, DB_RoleJieSuo.jiesuos.size());
		assertEquals(15, DB_RoleShengJie.shengjies.size());
		assertEquals(5, DB_online.lines.size());
		assertTrue(DB_EveryDayTask.tasks.size() >= 3);
		assertEquals(24, DB_Achievement.achievements.size());
		assertEquals(30, DB_Enemyrankinfo.enemyrankinfo.size());
		assertEquals(30, DB_Enemyrankinfo2.enemyrankinfo.size());
		// An exact text match on the first gun checks both the row order and how the text was
		// read.
		assertEquals("沙鹰手枪", DB_Qiang.qiang.get(0).name);
	}

	@Test
	public void gunsAndKnivesCostWhatTheySayAndStopAtTheirLimits() {
		MyData.gameMoney = 1000;
		// With 1000 gold, gun 1 is refused and nothing is charged; gun 3 is refused for gold but
		// unlocks once the flag is true.
		assertFalse(MyDB_Qiang.setQiangUnlock(1, false));
		assertEquals(1000, MyData.gameMoney);
		assertFalse(MyDB_Qiang.setQiangUnlock(3, false));
		assertTrue(MyDB_Qiang.setQiangUnlock(3, true));
		MyData.gameMoney = 11500;
		// 11500 covers the unlock and star 1 together: 9500 is spent, leaving 2000.
		assertTrue(MyDB_Qiang.setQiangUnlock(1, false));
		assertTrue(MyDB_Qiang.setQiangXingLv(1, 1, false, false));
		assertEquals(2000, MyData.gameMoney);
		// On 2000 gold, star 2 is refused; with the last flag true it goes through.
		assertFalse(MyDB_Qiang.setQiangXingLv(1, 2, false, false));
		assertTrue(MyDB_Qiang.setQiangXingLv(1, 2, false, true));
		assertFalse(MyDB_Qiang.isWuXianZiDan(1));
		// The third argument true reaches star 5 directly and star 6 is refused, so 5 is the top.
		// At star 5, gun 1 fires without limit and never reads as empty.
		assertTrue(MyDB_Qiang.setQiangXingLv(1, 5, true, false));
		assertFalse(MyDB_Qiang.setQiangXingLv(1, 6, true, false));
		assertTrue(MyDB_Qiang.isWuXianZiDan(1) && !MyDB_Qiang.isEmptyfire(1));

		// An empty clip lets one refill go through and brings gold to 1900. Once the clip is full,
		// isFillCartridge returns false and charges nothing.
		MyDB_Qiang.setQiangDanJiafire(0, 0);
		assertTrue(MyDB_Qiang.isEmptyfire(0));
		assertTrue(MyDB_Qiang.isFillCartridge(0));
		assertEquals(1900, MyData.gameMoney);
		assertTrue(MyDB_Qiang.isFullfire(0));
		assertFalse(MyDB_Qiang.isFillCartridge(0));

		// With no stones the strengthen fails and takes no gold.
		assertFalse(MyData_Stone.getMe().isQiangSuccess(1));
		assertEquals(1900, MyData.gameMoney);
		// Two of prop 5 and 2000 gold are exactly the first step of gun 1: the level becomes 1,
		// and the sum of 0 shows both were spent.
		MyData_Props.propsNum[5] = 2;
		MyData.gameMoney = 2000;
		assertTrue(MyData_Stone.getMe().isQiangSuccess(1));
		assertEquals(1, MyDB_Qiang.getQiangQiangHuaLv(1));
		assertEquals(0, MyData_Props.propsNum[5] + MyData.gameMoney);
		// Level 10 written straight into qiangLv makes the next strengthen fail, in line with the
		// tables ending at 10.
		MyDB_Qiang.qiangLv[1][1] = 10;
		assertFalse(MyData_Stone.getMe().isQiangSuccess(1));

		MyData.gameMoney = 5000;
		// Knife 1 costs 6000: 5000 is refused, and 6000 is spent down to 0.
		assertFalse(MyDB_Dao.setDaoUnlock(1, 1, false));
		MyData.gameMoney = 6000;
		assertTrue(MyDB_Dao.setDaoUnlock(1, 1, false));
		assertEquals(0, MyData.gameMoney);
		// Equipping sets Dao_ID, and init then takes power from the equipped knife, which must
		// match getPower(1).
		MyDB_Dao.setQiangQuip(1, 1);
		assertEquals(1, MyData.Dao_ID);
		MyData_Dao.getMe().init();
		assertEquals(MyDB_Dao.getPower(1), MyDB_Dao.power);
	}

	@Test
	public void wingmenAndRolesNeedTheirFragmentsAndStars() {
		MyDB_LiaoJi w = MyDB_LiaoJi.getMe();
		// openLock(2) takes 10 of prop 11: 9 is short, and 30 leaves 20.
		MyData_Props.propsNum[11] = 9;
		assertFalse(w.openLock(2));
		MyData_Props.propsNum[11] = 30;
		assertTrue(w.openLock(2) && w.isLock(2));
		assertEquals(20, MyData_Props.propsNum[11]);
		MyData.gameMoney = 1500;
		// Advancing is refused at the starting star; one setLev then spends the whole 1500.
		assertFalse(w.setAdvanceLev(2));
		assertTrue(w.setLev(2, false, false));
		assertEquals(0, MyData.gameMoney);
		// With no gold the next star is refused; the second argument true lifts the wingman
		// straight to star 5.
		assertFalse(w.setLev(2, false, false));
		assertTrue(w.setLev(2, true, false));
		assertEquals(5, w.getLev(2));
		MyData.gameMoney = 10000;
		// At star 5 the advance goes through and takes 10 fragments (20 to 10); a second advance
		// is then refused.
		assertTrue(w.setAdvanceLev(2));
		assertEquals(1, w.getAdvanceLev(2));
		assertEquals(10, MyData_Props.propsNum[11]);
		assertFalse(w.setAdvanceLev(2));

		MyDB_Role r = MyDB_Role.getMe();
		// Role 1 costs 200 diamonds: 50 is short, and 300 leaves 100.
		MyData.gameZuanShi = 50;
		assertFalse(r.buyRole(1));
		MyData.gameZuanShi = 300;
		assertTrue(r.buyRole(1) && r.isUnlock(1));
		assertEquals(100, MyData.gameZuanShi);
		// After zhuangBei(1), role 1 is the equipped role; isUnZhuangBei reads true for it and
		// false for role 0.
		r.zhuangBei(1);
		assertEquals(1, MyDB_Role.getRoleId());
		assertTrue(r.isUnZhuangBei(1) && !r.isUnZhuangBei(0));
		MyData.gameMoney = 100000;
		// The advance is refused at star 0. Five setRoleLev calls then succeed and a sixth is
		// refused, so five steps reach the top.
		assertFalse(r.setRoleAdvance(1));
		for (int i = 0; i < 5; i++) {
			assertTrue(r.setRoleLev(1));
		}
		assertFalse(r.setRoleLev(1));
		// At the top star the advance is still refused without fragments; 10 of prop 13 lets it
		// through and uses all 10.
		assertFalse(r.setRoleAdvance(1));
		MyData_Props.propsNum[13] = 10;
		assertTrue(r.setRoleAdvance(1));
		assertEquals(1, r.isRoleAdvance(1));
		assertEquals(0, MyData_Props.propsNum[13]);
	}
}
