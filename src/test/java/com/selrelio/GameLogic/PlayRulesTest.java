/*
 * Plays one level through PlayBase's helpers (level, hold, tap, find, role, killAll) and checks
 * each rule by reading static game state directly: MyDB_Qiang's round counts,
 * MyData_Props.propsNum, MyData's flags and Tools.setOffX. Records a test relies on are written
 * first, and timed waits separate actions so that cooldowns either lapse or still hold when the
 * next tap lands.
 */
package com.selrelio.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameEmeny.GameEnemy;
import com.selrelio.GameLogic.Mygroup.GameGouMaiZiDan;
import com.selrelio.GameLogic.Mygroup.GameLose;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.device.PhoneRunner;
import com.norsatia.tools.Tools;

/** The rules the play jobs rest on: ammo and cooldowns, the boss's hold, a level's end. */
@RunWith(PhoneRunner.class)
public class PlayRulesTest extends PlayBase {

	@Test
	public void ammoAndCooldowns() {
		// Both records are written before level(0, 0) opens the level, while the gun's
		// qiangLv[0][0] is changed only once play is running.
		MyDB_Qiang.qiangLv[1][2] = 1;
		MyData.equippedTank[2] = 1;
		level(0, 0);
		MyDB_Qiang.qiangLv[0][0] = 5;
		// The count is taken after the five-star setting, so that 0.7 seconds of held fire can be
		// compared with it and must leave it unchanged.
		int rounds = MyDB_Qiang.getQiangDanJiafire(0);
		hold(FIRE, 0.7f);
		assertEquals("a five-star gun never runs dry", rounds, MyDB_Qiang.getQiangDanJiafire(0));
		MyDB_Qiang.qiangLv[0][0] = 0;
		MyDB_Qiang.setQiangDanJiafire(0, 50);
		// The wait lets any earlier firing period lapse, so the first of the two quick taps fires
		// and the second falls inside the period: 50 becomes 49, not 48.
		phone.waitSeconds(0.4f);
		tap(FIRE);
		tap(FIRE);
		assertEquals("one shot a period however fast the taps", 49, MyDB_Qiang.getQiangDanJiafire(0));

		// With zero rounds the shot opens the ammo purchase panel instead. Declining it at 256,335
		// must switch to Qiang_ID 1, show the hint and leave the game unpaused.
		MyDB_Qiang.setQiangDanJiafire(0, 0);
		phone.waitSeconds(0.4f);
		tap(FIRE);
		assertNotNull(find(GameGouMaiZiDan.class));
		phone.tap(256, 335);
		assertEquals("declining takes a loaded gun", 1, MyData.Qiang_ID);
		assertTrue(phone.hints().contains("子弹不足，已自动切换至标准装备。"));
		assertFalse(MyData.isPauseGame);

		int grenades = MyData_Props.propsNum[2];
		tap(GRENADE);
		tap(GRENADE);
		assertEquals("one grenade until it has burst and cooled", grenades - 1, MyData_Props.propsNum[2]);
		// Three seconds covers the grenade's burst and cooldown, so the next tap spends a second
		// one and the count reads grenades - 2.
		phone.waitSeconds(3);
		tap(GRENADE);
		assertEquals(grenades - 2, MyData_Props.propsNum[2]);

		int bombs = MyData_Props.propsNum[4];
		// The wait clears the grenade actions, then the jump puts the bomb tap in the air, so
		// propsNum[4] must not change.
		phone.waitSeconds(1);
		tap(JUMP);
		tap(BOMB);
		assertEquals("no bombing in the air", bombs, MyData_Props.propsNum[4]);
	}

	@Test
	public void bossHoldsTheCamera() {
		level(0, 5);
		// Placing the role at x 1750 in level (0, 5) must start the boss hold within half a
		// second, and the last entry in enemylist must be the boss, of type 20.
		role().setX(1750);
		phone.waitSeconds(0.5f);
		assertTrue(MyData.isCardScreenBoss);
		float left = Tools.setOffX;
		GameEnemy boss = GameEngineScreen.enemylist.get(GameEngineScreen.enemylist.size() - 1);
		assertEquals(20, boss.type);
		hold(RIGHT, 2);
		// While the boss lives, two seconds of moving right leave setOffX exactly at its captured
		// value (delta 0) and keep the role within left + 848.
		assertEquals("the camera holds while the boss lives", left, Tools.setOffX, 0);
		assertTrue(role().getX() <= left + 848);
		killAll();
		// After killAll the hold must release within 1.2 seconds, and moving right then scrolls
		// the camera past left.
		phone.waitSeconds(1.2f);
		assertFalse(MyData.isCardScreenBoss);
		hold(RIGHT, 1);
		assertTrue(Tools.setOffX > left);
	}

	/** Killed while a tutorial message stands, then the lose panel's gift cancelled: the main screen shows neither, and later levels get every control. */
	@Test
	public void leavingALevelTakesItsPanelsAlong() {
		launch();
		assertTrue(phone.waitFor("GameEngineScreen", 60));
		role().hurt(100000);
		// Polls once a second for up to 15 seconds and stops as soon as the lose panel is found;
		// the Teach panel must still be standing at that point.
		for (int i = 0; i < 15 && find(GameLose.class) == null; i++) {
			phone.waitSeconds(1);
		}
		assertNotNull(find(Teach.class));
		phone.waitSeconds(1);
		phone.tap(478, 398); // the gift offer's cancel
		assertTrue(phone.waitFor("GameMainScreen", 5));
		assertNull(find(Teach.class));
		assertNull(find(GameLose.class));
		assertFalse("the next level can open its revive and lose panels", GameLose.isLose);
		assertTrue("the next levels show the gun switch, pause and shop", Teach.isJieSouHuanQiang && Teach.isJieSouTop);
	}
}
