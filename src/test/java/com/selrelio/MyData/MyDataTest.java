/*
 * Calls the player-data classes directly, with no taps. Before each test, a new player is started
 * and the tutorial level is awaited. Each test reads a balance or state, calls the grant or claim
 * method and checks the change. It then tries a repeat or an edge case: a cost equal to the
 * balance, days missed from the sign-in, a gift claimed twice, an achievement once claimed.
 */
package com.selrelio.MyData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameDatabase.MyDB_Achievement;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameDatabase.My_Achievement;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;
import com.selrelio.my.LandTimeUtils;

/** The rules of the player's daily things, VIP, achievements and rewards. */
@RunWith(PhoneRunner.class)
public class MyDataTest {

	@Before
	public void start() {
		assertTrue(Phone.newPlayer().waitFor("GameEngineScreen", 60));
	}

	@Test
	public void rewardsAreGrantedAndNamed() {
		int money = MyData.gameMoney, diamonds = MyData.gameZuanShi, grenades = MyData_Props.propsNum[2];
		// The array is read in pairs of kind and amount: 0,100 gold; 1,10 diamonds; 2,1
		// propsNum[2]; 8,1 gun 1; and 10,1 a wingman. The returned hint names each in that order.
		String hint = MyData_GetThings.getMe().getString(new int[] { 0, 100, 1, 10, 2, 1, 8, 1, 10, 1 });
		assertEquals(money + 100, MyData.gameMoney);
		assertEquals(diamonds + 10, MyData.gameZuanShi);
		assertEquals(grenades + 1, MyData_Props.propsNum[2]);
		assertTrue(MyDB_Qiang.isQiangUnlock(1));
		assertEquals("获得 金币*100 钻石*10 雷炎爆*1 冲锋枪 僚机*1", hint);
		// A cost above the balance is refused. One equal to it is allowed and leaves exactly 0.
		assertFalse(MyData.isCostZuanShi(MyData.gameZuanShi + 1, true));
		assertTrue(MyData.isCostMoeny(MyData.gameMoney));
		assertEquals(0, MyData.gameMoney);
	}

	@Test
	public void signInDaysMissedDaysAndBoxes() {
		MyData_Sign s = MyData_Sign.getMe();
		s.initSign();
		// Day states as read here and in SaveTest: 2 is today not yet signed, 3 is signed, and 1
		// is a missed day.
		assertEquals(2, s.getTodaySignInfo(0));
		assertFalse(s.nowDaySign());
		s.setSignInfo(0);
		s.setSignID();
		s.setSignDay();
		assertTrue(s.nowDaySign());
		s.initSign();
		assertTrue(s.nowDaySign());
		// Moving the stored day back three days makes initSign mark days 1 and 2 as missed and day
		// 3 as today, so the sign id becomes 3.
		MyData_Sign.datatime = String.valueOf(LandTimeUtils.getDay() - 3);
		s.initSign();
		assertEquals(1, s.getTodaySignInfo(1));
		assertEquals(1, s.getTodaySignInfo(2));
		assertEquals(2, s.getTodaySignInfo(3));
		assertEquals(3, s.getSignID());
		assertTrue(s.isBuQian());
		// isAction(0) turns true after a sign day is added, and false again once box 0 is taken;
		// getSignBox(0) then reports it taken.
		assertFalse(s.isAction(0));
		s.setSignDay();
		assertTrue(s.isAction(0));
		s.setSignBox(0);
		assertFalse(s.isAction(0));
		assertTrue(s.getSignBox(0));
	}

	@Test
	public void tasksOnlineRewardsAndActivity() {
		MyData_EveryDayTask t = MyData_EveryDayTask.getMe();
		int id = com.selrelio.GameDatabase.DB_EveryDayTask.tasks.get(MyData_EveryDayTask.everyDayTask[0][0]).id;
		int need = com.selrelio.GameDatabase.DB_EveryDayTask.tasks.get(MyData_EveryDayTask.everyDayTask[0][0]).num;
		// Progress adds up: need - 1 leaves the task unfinished (0), one more makes it 1, and the
		// claim makes it 2.
		MyData_EveryDayTask.setEveryDayTask(id, need - 1);
		assertEquals(0, t.getCompleteInfo(0));
		MyData_EveryDayTask.setEveryDayTask(id, 1);
		assertEquals(1, t.getCompleteInfo(0));
		assertTrue(t.getTaskMuch() >= 1);
		int money = MyData.gameMoney;
		t.setCompleteInfo(0);
		t.getString(0, 1);
		assertEquals(money + t.getTaskReward(0), MyData.gameMoney);
		assertEquals(2, t.getCompleteInfo(0));

		MyData_OnLine o = MyData_OnLine.getMe();
		// After 300 seconds of play, reward 0 can be taken (1) and reward 1 not yet (0). After
		// taking reward 0 it reads 2, and a second getString returns an empty string and gives no
		// gold.
		MyData.inGameTime = 5 * 60;
		assertEquals(1, o.canReceive(0));
		assertEquals(0, o.canReceive(1));
		money = MyData.gameMoney;
		assertFalse(o.getString(0, 2).isEmpty());
		assertEquals(money + 1000, MyData.gameMoney);
		assertEquals(2, o.canReceive(0));
		assertEquals("", o.getString(0, 1));
		assertEquals(money + 1000, MyData.gameMoney);

		MyData_Active a = MyData_Active.getMe();
		// Adding activity earns draws: the total reads 70, then 40, then 0, while activeNum goes
		// to 1, then 2.
		assertEquals(70, a.getActive());
		a.addActive(0);
		assertEquals(40, a.getActive());
		assertEquals(1, a.activeNum);
		a.addActive(0);
		a.addActive(5);
		assertEquals(0, a.getActive());
		assertEquals(2, a.activeNum);
	}

	@Test
	public void vipLevelsGiftsAndAchievementsAreClaimedOnce() {
		MyData_Vip v = MyData_Vip.getMe();
		v.setVipExperience(59);
		assertFalse(v.isVip());
		v.setVipExperience(2000);
		assertEquals(5, v.getVipLv());
		assertEquals(2, v.getFree_LuckyNum());
		assertTrue(v.isVipFinsh(1) && v.isVipFinsh(5) && !v.isVipFinsh(6));
		int diamonds = MyData.gameZuanShi;
		// Claiming a gift takes two calls: getString grants it (here 20 diamonds) and setVipFinsh
		// marks it taken. The page stays visible afterwards, and from VIP 5 the next level needs
		// 3000.
		MyData_GetThings.getMe().getString(v.getVipThings(1));
		v.setVipFinsh(1);
		assertEquals(diamonds + 20, MyData.gameZuanShi);
		assertFalse(v.isVipFinsh(1));
		assertTrue(v.isVipVisable(1));
		assertEquals(3000, v.getNeedMoneyNextVip());

		MyDB_Achievement list = MyDB_Achievement.getMe();
		list.clear();
		int before = list.getAchievementMuch();
		My_Achievement draws = list.list.get(3);
		// getAchievementMuch counts entries at completion 1. It rises by one when
		// setAchievement(1, 5) completes entry 3, and falls back once that entry is set to 2, a
		// value clear keeps.
		assertEquals(0, draws.getCompletion());
		MyData_Achievement.setAchievement(1, 5);
		assertEquals(1, draws.getCompletion());
		assertEquals(before + 1, list.getAchievementMuch());
		draws.setCompletion(2);
		list.clear();
		assertEquals(2, list.list.get(3).getCompletion());
		assertEquals(before, list.getAchievementMuch());
	}
}
