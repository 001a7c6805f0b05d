package com.selrelio.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameEmeny.GameEnemy;
import com.selrelio.GameLogic.Mygroup.GameFuHuo;
import com.selrelio.GameLogic.Mygroup.GameGouMaiZiDan;
import com.selrelio.GameLogic.Mygroup.GameKengBaoXiang;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_GameGet;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.MyData.MyData_RankMap;
import com.selrelio.device.PhoneRunner;
import com.norsatia.tools.Tools;

/** The rules the play jobs rest on: hurt and death, ammo and cooldowns, winning, what a win opens, the boss's hold. */
@RunWith(PhoneRunner.class)
public class PlayRulesTest extends PlayBase {

	@Test
	public void hurtAndDeath() {
		level(0, 0);
		MyData.setRoleDef(20);
		int hp = MyData.getRoleHp();
		role().hurt(50);
		assertEquals("the armour takes the hurt first", 0, MyData.getRoleDef());
		assertEquals(hp - 30, MyData.getRoleHp());
		role().hurt(50);
		assertEquals("no hurt again at once", hp - 30, MyData.getRoleHp());

		GameEngineScreen.addEnemy(4, role().getX() + 60, 400);
		GameEnemy shield = GameEngineScreen.enemylist.get(GameEngineScreen.enemylist.size() - 1);
		tap(KNIFE);
		phone.waitSeconds(0.6f);
		assertEquals("a type 7 enemy loses 1 a knife hit", shield.enemyInterface.getMaxhp() - 1, shield.enemyInterface.getHp());

		GameEnemy enemy = GameEngineScreen.enemylist.get(0);
		int kills = MyData_GameGet.LieJIShaEnemyShu, money = MyData_GameGet.gameGetMoeny;
		enemy.setHp(-100000, 0, "");
		enemy.setHp(-1, 0, "");
		assertEquals("a death counts once", kills + 1, MyData_GameGet.LieJIShaEnemyShu);
		assertEquals(money + 5, MyData_GameGet.gameGetMoeny);
		assertTrue(enemy.isVisibleEnemy());
		phone.waitSeconds(1.2f);
		assertFalse(GameEngineScreen.enemylist.contains(enemy));

		phone.waitSeconds(0.5f);
		role().hurt(100000);
		assertTrue(role().isDie());
		assertEquals(0, MyData.getRoleHp());
		phone.waitSeconds(1.5f);
		assertTrue("death brings the revive offer", GameFuHuo.isFuHuo);
	}

	@Test
	public void ammoAndCooldowns() {
		MyDB_Qiang.qiangLv[1][2] = 1;
		MyData.equippedTank[2] = 1;
		level(0, 0);
		MyDB_Qiang.qiangLv[0][0] = 5;
		int rounds = MyDB_Qiang.getQiangDanJiafire(0);
		hold(FIRE, 0.7f);
		assertEquals("a five-star gun never runs dry", rounds, MyDB_Qiang.getQiangDanJiafire(0));
		MyDB_Qiang.qiangLv[0][0] = 0;
		MyDB_Qiang.setQiangDanJiafire(0, 50);
		phone.waitSeconds(0.4f);
		tap(FIRE);
		tap(FIRE);
		assertEquals("one shot a period however fast the taps", 49, MyDB_Qiang.getQiangDanJiafire(0));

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
		phone.waitSeconds(3);
		tap(GRENADE);
		assertEquals(grenades - 2, MyData_Props.propsNum[2]);

		int bombs = MyData_Props.propsNum[4];
		phone.waitSeconds(1);
		tap(JUMP);
		tap(BOMB);
		assertEquals("no bombing in the air", bombs, MyData_Props.propsNum[4]);
	}

	@Test
	public void winAndUnlock() {
		level(0, 0);
		MyData_RankMap.getMe().rankPT[0] = 7;
		killAll();
		phone.waitSeconds(1);
		assertFalse("not won away from the exit", GameEngineScreen.me.task.isGameWin);
		role().setX(3300);
		phone.waitSeconds(0.3f);
		assertTrue(GameEngineScreen.map.isAllSpawned());
		assertFalse("not won while enemies stand", GameEngineScreen.me.task.isGameWin);
		killAll();
		phone.waitSeconds(1);
		assertTrue(GameEngineScreen.me.task.isGameWin);
		assertTrue(GameKengBaoXiang.isWin);
		int money = MyData.gameMoney;
		GameEngineScreen.me.task.gameWin(true);
		GameEngineScreen.me.task.gameWin(true);
		assertEquals("booked once", money + MyData_GameGet.gameGetMoeny, MyData.gameMoney);
		assertEquals("the best rating stays", 7, MyData_RankMap.getMe().rankPT[0]);
		assertEquals(2, MyData_RankMap.getMe().rankPT[1]);
		assertEquals(0, MyData_RankMap.getMe().rankPT[2]);

		GameEngineScreen.me.resetPlayData();
		start(1, 0);
		int diamonds = MyData.gameZuanShi;
		role().setX(3300);
		phone.waitSeconds(0.3f);
		killAll();
		phone.waitSeconds(1);
		GameEngineScreen.me.task.gameWin(true);
		assertEquals("a first hard clear pays 5 diamonds", diamonds + 5, MyData.gameZuanShi);
		assertTrue(MyData_RankMap.getMe().rankDY[0] >= 3);
		assertEquals(2, MyData_RankMap.getMe().rankDY[1]);
	}

	@Test
	public void bossHoldsTheCamera() {
		level(0, 5);
		role().setX(1750);
		phone.waitSeconds(0.5f);
		assertTrue(MyData.isCardScreenBoss);
		float left = Tools.setOffX;
		GameEnemy boss = GameEngineScreen.enemylist.get(GameEngineScreen.enemylist.size() - 1);
		assertEquals(20, boss.type);
		hold(RIGHT, 2);
		assertEquals("the camera holds while the boss lives", left, Tools.setOffX, 0);
		assertTrue(role().getX() <= left + 848);
		killAll();
		phone.waitSeconds(1.2f);
		assertFalse(MyData.isCardScreenBoss);
		hold(RIGHT, 1);
		assertTrue(Tools.setOffX > left);
	}

	static void killAll() {
		for (GameEnemy enemy : GameEngineScreen.enemylist) {
			enemy.setHp(-100000, 0, "");
		}
	}
}
