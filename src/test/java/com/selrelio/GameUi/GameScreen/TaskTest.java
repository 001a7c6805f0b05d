/*
 * Drives the task screen's tabs by taps and checks that each reward is granted on the first tap
 * and not on a repeat. Player data is set in static fields before the task button is pressed, so
 * the screen opens with an online reward, a finished daily task, an activity draw and an
 * achievement all claimable. The helper twice taps one point two times, half a second apart. Each
 * tab's assertions then count the gain only once.
 */
package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameDatabase.DB_EveryDayTask;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Achievement;
import com.selrelio.MyData.MyData_Active;
import com.selrelio.MyData.MyData_EveryDayTask;
import com.selrelio.MyData.MyData_OnLine;
import com.sg.client.entity.Task;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;

@RunWith(PhoneRunner.class)
public class TaskTest {
	static void twice(Phone phone, float x, float y) {
		phone.tap(x, y);
		phone.waitSeconds(0.5f);
		phone.tap(x, y);
		phone.waitSeconds(0.5f);
	}

	/** Job 15: an online reward, a daily task, an activity draw and an achievement, each claimed once. */
	@Test
	public void claimsGrantOnce() {
		Phone phone = Menus.atMain();
		// MyDataTest shows that 5*60 already makes the first online reward claimable (canReceive
		// reads 1); after a claim it reads 2.
		MyData.inGameTime = 100000; // a long time played
		Task first = DB_EveryDayTask.tasks.get(MyData_EveryDayTask.everyDayTask[0][0]);
		// Progress adds up, so first.num in one call reaches the needed count. getCompleteInfo(0)
		// then moves from 0 to 1, and to 2 after the claim.
		MyData_EveryDayTask.setEveryDayTask(first.id, first.num); // today's first task done
		MyData_Achievement.ACHIEVEMENT[0][0] = 50; // 50 enemies killed
		MyData_Active.getMe().activeNum = 1; // one activity draw earned
		phone.tap("taskButton");
		assertTrue(phone.waitFor("GameTaskScreen", 5));
		phone.waitSeconds(1);
		twice(phone, 187, 422); // the first online reward
		assertEquals(2, MyData_OnLine.getMe().canReceive(0));
		assertEquals(1, phone.hints().size());
		phone.tap(65, 212); // the daily tasks
		phone.waitSeconds(1);
		int gold = MyData.gameMoney;
		twice(phone, 729, 185);
		assertEquals(2, MyData_EveryDayTask.getMe().getCompleteInfo(0));
		assertEquals(gold + first.rewardGold, MyData.gameMoney); // the plain claim counts once
		phone.tap(65, 302); // the activity wheel
		phone.waitSeconds(1);
		// Earlier hints are read off and dropped here, so the later check looks only at the
		// wheel's hints.
		phone.hints();
		twice(phone, 557, 300);
		assertEquals(0, MyData_Active.getMe().activeNum);
		List<String> prize = phone.hints();
		// Waits up to 40 half-second steps, 20 seconds in all, for the wheel's prize hint.
		for (int i = 0; i < 40 && prize.isEmpty(); i++) {
			phone.waitSeconds(0.5f); // the wheel turns
			prize = phone.hints();
		}
		assertTrue(prize.get(0).startsWith("获得"));
		phone.tap(65, 392); // the achievements
		phone.waitSeconds(1);
		int diamonds = MyData.gameZuanShi;
		twice(phone, 726, 151);
		assertEquals(diamonds + 10, MyData.gameZuanShi);
		assertEquals(1, MyData_Achievement.Acompletion[0]);
	}
}
