/*
 * Plays the game by tapping the device, one test per job: the tutorial from a new player, level
 * controls, pause and shop, a win and its replay, hurt, revive and loss, endless mode and the VIP
 * boss. Each test starts through PlayBase from a launch or the main screen and writes saved state
 * directly where it needs a weapon or VIP. It then checks static game state after timed taps. The
 * waits are sized to the game's animations, so changing those timings can break the asserts.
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
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.Mygroup.GameFuHuo;
import com.selrelio.GameLogic.Mygroup.GameGouMaiZiDan;
import com.selrelio.GameLogic.Mygroup.GameKengBaoXiang;
import com.selrelio.GameLogic.Mygroup.GameLose;
import com.selrelio.GameLogic.Mygroup.GamePause;
import com.selrelio.GameLogic.Mygroup.GameWin;
import com.selrelio.GameShot.FullFire;
import com.selrelio.GameShot.RoleJiGuangQiang;
import com.selrelio.GameShot.RoleShouLei;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.GameTeach.Mygroup.Teach2;
import com.selrelio.GameUi.GameScreen.Menus;
import com.selrelio.GameUi.MyGroup.GameShopGroup;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_GameGet;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.MyData.MyData_RankMap;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.MyData.MyData_VipBoss;
import com.selrelio.MyData.MyData_WuJin;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.device.PhoneRunner;
import com.norsatia.Sound.GameSound;
import com.sg.game.unity.SGUnity;

/** The play jobs (JOBS.md 25 to 31), each from the start through taps on the phone. */
@RunWith(PhoneRunner.class)
public class PlayJobsTest extends PlayBase {
	@Test
	public void tutorial() throws Exception {
		launch();
		assertTrue(phone.waitFor("GameEngineScreen", 60));
		// A new player's first level runs in mode 4.
		assertEquals(4, MyData.gameMode);
		// Two taps through the opening notes bring the lesson to step 2.
		phone.tap(300, 200);
		phone.tap(300, 200);
		assertEquals(2, Teach.teachIndex);
		// The lesson steps the walk must reach in order; each step gets the action it asks for.
		int[] steps = { 20, 30, 40, 50, 60, 70, 80, 100, 110 };
		for (int step : steps) {
			// Walks right until the lesson reaches the step, giving up after 100 holds so the
			// assert shows which step stalled.
			for (int i = 0; i < 100 && Teach.teachIndex != step; i++) {
				hold(RIGHT, 0.3f);
			}
			assertEquals(step, Teach.teachIndex);
			phone.waitSeconds(0.5f);
			switch (step) {
			case 30:
				// Step 30 wants the wave cleared; this loop fires until the enemy list is empty
				// and has no cap of its own.
				while (!GameEngineScreen.enemylist.isEmpty()) {
					hold(FIRE, 0.5f);
				}
				break;
			case 40:
				tap(JUMP);
				assertTrue(role().isJump());
				break;
			case 50:
				tap(KNIFE);
				assertTrue(role().isHuiDao());
				break;
			case 60:
				tap(HEAL);
				break;
			case 70:
				tap(GRENADE);
				assertNotNull(RoleShouLei.me);
				break;
			// By step 100 the lesson has handed over gun 9; a tap moves on.
			case 100:
				assertEquals(9, MyData.Qiang_ID);
				phone.tap(300, 200);
				break;
			// The remaining steps are notes, each closed by a tap.
			default:
				phone.tap(300, 200);
			}
		}
		phone.waitSeconds(0.5f);
		// Step 120 is the end panel; its button at 424,350 returns to the main screen and clears
		// both flags.
		assertEquals(120, Teach.teachIndex);
		phone.tap(424, 350);
		assertTrue(phone.waitFor("GameMainScreen", 5));
		assertFalse(Teach.isTeach);
		assertFalse(MyData.isGameIn);
	}

	@Test
	public void levelControls() throws Exception {
		// Sets owned guns and equip slots directly in saved state, so the level starts with guns 1
		// and 6 without going through the shop.
		MyDB_Qiang.qiangLv[1][2] = 1;
		MyDB_Qiang.qiangLv[6][2] = 1;
		MyData.equippedTank[2] = 1;
		MyData.equippedTank[3] = 6;
		MyData.equippedTank[5] = 0;
		level(0, 0);
		assertNotNull("the wingman flies along", find(LiaoJi.class));
		// Level 0 uses a map 3400 px wide.
		assertEquals(3400, com.selrelio.map.GameMap.getMapWidth());
		assertFalse(GameEngineScreen.enemylist.isEmpty());
		float x = role().getX();
		hold(RIGHT, 0.5f);
		assertTrue(role().getX() > x + 50);
		x = role().getX();
		hold(LEFT, 0.3f);
		assertTrue(role().getX() < x);
		// Two quick jump taps make a double jump: status 101 and a jump count of 2.
		tap(JUMP);
		tap(JUMP);
		assertEquals(101, role().curStatus);
		assertEquals(2, role().getTiaoYueNum());
		// After 1.5 s the role has landed and the count is back to 0.
		phone.waitSeconds(1.5f);
		assertFalse(role().isJump());
		assertEquals(0, role().getTiaoYueNum());

		// One second of fire must use more than one round from the first slot's clip.
		int ammo = MyDB_Qiang.getQiangDanJiafire(0);
		hold(FIRE, 1);
		assertTrue(MyDB_Qiang.getQiangDanJiafire(0) < ammo - 1);
		// The knife sets status 5, and the swing is over within a second.
		tap(KNIFE);
		assertEquals(5, role().curStatus);
		phone.waitSeconds(1);
		assertFalse(role().isHuiDao());
		int grenades = MyData_Props.propsNum[2];
		// A grenade takes one of prop 2 and is gone within 3 s.
		tap(GRENADE);
		assertEquals(grenades - 1, MyData_Props.propsNum[2]);
		phone.waitSeconds(3);
		assertNull(RoleShouLei.me);
		int bombs = MyData_Props.propsNum[4];
		// The bomb, prop 4, calls support that ends within 4.5 s.
		tap(BOMB);
		assertEquals(bombs - 1, MyData_Props.propsNum[4]);
		assertTrue(role().isZhiYuan());
		phone.waitSeconds(4.5f);
		assertFalse(role().isZhiYuan());
		// HP is set to 100 so that the heal, one of prop 3, can be seen to raise it.
		MyData.setRoleHp(100);
		int medkits = MyData_Props.propsNum[3];
		tap(HEAL);
		phone.waitSeconds(1.5f);
		assertEquals(medkits - 1, MyData_Props.propsNum[3]);
		assertTrue(MyData.getRoleHp() > 100);

		// The gun button opens the switcher, where 549,345 picks gun 1; that also completes the
		// gun-switch lesson and play resumes.
		tap(GUN);
		phone.waitSeconds(0.5f);
		phone.tap(549, 345);
		phone.waitSeconds(1);
		assertEquals(1, MyData.Qiang_ID);
		assertEquals(1, GameEngineScreen.qiang.id);
		assertTrue("the gun lesson is done", Teach2.isTeachHuanQiang);
		assertFalse(MyData.isPauseGame);

		// With gun 1's clip empty, fire opens the buy-ammo panel; buying at 512,335 costs 20
		// diamonds, fills 1000 rounds and resumes play.
		MyDB_Qiang.setQiangDanJiafire(1, 0);
		tap(FIRE);
		assertNotNull(find(GameGouMaiZiDan.class));
		int diamonds = MyData.gameZuanShi;
		phone.tap(512, 335);
		assertEquals(diamonds - 20, MyData.gameZuanShi);
		assertEquals(1000, MyDB_Qiang.getQiangDanJiafire(1));
		assertFalse(MyData.isPauseGame);

		// Fights the way to x 1420, where the knife below opens a crate.
		play(() -> role().getX() > 1420, 60);
		assertTrue(MyData_GameGet.LieJIShaEnemyShu > 0);
		tap(KNIFE);
		phone.waitSeconds(0.3f);
		assertNotNull("the crate gives a full fire", FullFire.me);
		// During full fire, shots appear without using rounds from the clip.
		int rounds = MyDB_Qiang.getQiangDanJiafire(1);
		phone.waitSeconds(0.5f);
		assertNotNull("it fires by itself", find(Qiang.Bullet.class));
		assertEquals(rounds, MyDB_Qiang.getQiangDanJiafire(1));
		// Full fire ends within 8 s.
		phone.waitSeconds(8);
		assertNull(FullFire.me);

		// Gun 6, picked at 641,345, burns rounds while fire is held and leaves no laser object
		// once released.
		MyDB_Qiang.setQiangDanJiafire(6, 80);
		tap(GUN);
		phone.waitSeconds(0.5f);
		phone.tap(641, 345);
		phone.waitSeconds(1);
		assertEquals(6, MyData.Qiang_ID);
		hold(FIRE, 0.5f);
		assertTrue("the laser burns rounds", MyDB_Qiang.getQiangDanJiafire(6) < 80);
		assertNull(RoleJiGuangQiang.me);
	}

	@Test
	public void pauseAndShop() {
		level(0, 0);
		// Pause freezes the level: an enemy's x stays the same over half a second.
		tap(PAUSE);
		phone.waitSeconds(0.8f);
		assertTrue(GamePause.isPause);
		assertTrue(MyData.isPauseGame);
		GameEnemy enemy = GameEngineScreen.enemylist.get(0);
		float x = enemy.getX();
		phone.waitSeconds(0.5f);
		assertEquals("the level stands still", x, enemy.getX(), 0);
		// 473,203 toggles music and 473,241 toggles sound; each tap flips its flag, and music is
		// turned back on.
		phone.tap(473, 203);
		assertFalse(GameSound.isMusicOpen);
		phone.tap(473, 241);
		assertFalse(GameSound.isSoundOpen);
		phone.tap(473, 203);
		assertTrue(GameSound.isMusicOpen);
		// 503,323 resumes play, and the enemy moves again.
		phone.tap(503, 323);
		phone.waitSeconds(1);
		assertFalse(GamePause.isPause);
		assertFalse(MyData.isPauseGame);
		phone.waitSeconds(0.3f);
		assertTrue("the level goes on", enemy.getX() != x);

		// The in-level shop pauses play; its close button at 825,42 resumes.
		tap(SHOP);
		phone.waitSeconds(1);
		assertTrue(GameShopGroup.isGameShop);
		assertTrue(MyData.isPauseGame);
		phone.tap(825, 42);
		phone.waitSeconds(1);
		assertFalse(GameShopGroup.isGameShop);
		assertFalse(MyData.isPauseGame);

		tap(PAUSE);
		phone.waitSeconds(0.8f);
		// The pause panel's button at 269,329 leaves for the level map and ends the level.
		phone.tap(269, 329);
		assertTrue(phone.waitFor("GameThroughScreen", 5));
		assertFalse(MyData.isGameIn);
	}

	@Test
	public void win() throws Exception {
		level(0, 0);
		int money = MyData.gameMoney;
		// Plays until the win, allowing up to 90 s.
		play(() -> GameEngineScreen.me.task.isGameWin, 90);
		phone.waitSeconds(1.5f);
		assertTrue(GameKengBaoXiang.isWin);
		assertNotNull(find(GameKengBaoXiang.class));
		int medkits = MyData_Props.propsNum[3];
		// Two taps at 523,407 open the chest, which pays one medkit and then closes.
		phone.tap(523, 407);
		phone.waitSeconds(0.5f);
		phone.tap(523, 407);
		phone.waitSeconds(1);
		assertNull(find(GameKengBaoXiang.class));
		assertEquals("the chest gives its props once", medkits + 1, MyData_Props.propsNum[3]);
		assertNotNull(find(GameWin.class));
		assertTrue(MyData_GameGet.gameGetScore > 0);
		// At least the booked money, since other gains can add to the gold.
		assertTrue(MyData.gameMoney >= money + MyData_GameGet.gameGetMoeny);
		// Level 0 is rated 3 or more, and level 1 is set to 2, which opens it.
		assertTrue("rated", MyData_RankMap.getMe().rankPT[0] >= 3);
		assertEquals("the next level opens", 2, MyData_RankMap.getMe().rankPT[1]);
		phone.waitSeconds(2.5f);
		GameEngineScreen screen = GameEngineScreen.me;
		// Retry at 269,329 keeps the same screen object but resets the win, the role to x 150 and
		// the rank.
		phone.tap(269, 329);
		phone.waitSeconds(1);
		assertEquals("retry plays the level again", screen, GameMain.me.getScreen());
		assertNull(find(GameWin.class));
		assertTrue(MyData.isGameIn);
		assertFalse(GameEngineScreen.me.task.isGameWin);
		assertEquals(150, role().getX(), 1);
		assertEquals(0, MyData.GameRank);

		// The replay: a win needs the exit and no enemy standing, and books once.
		MyData_RankMap.getMe().rankPT[0] = 7;
		// rankPT[0] is raised to 7, above anything this replay earns, so the end asserts can show
		// a lower rating does not overwrite it. Killing everyone at the start gives no win,
		// because the exit has not been reached.
		killAll();
		phone.waitSeconds(1);
		assertFalse("not won away from the exit", GameEngineScreen.me.task.isGameWin);
		// x 3300 lies near the 3400 map end; reaching it spawns the remaining enemies, so enemies
		// stand again.
		role().setX(3300);
		phone.waitSeconds(0.3f);
		assertTrue(GameEngineScreen.map.isAllSpawned());
		assertFalse("not won while enemies stand", GameEngineScreen.me.task.isGameWin);
		killAll();
		phone.waitSeconds(1);
		assertTrue(GameEngineScreen.me.task.isGameWin);
		assertTrue(GameKengBaoXiang.isWin);
		money = MyData.gameMoney;
		// Calling gameWin twice books the money only once.
		GameEngineScreen.me.task.gameWin(true);
		GameEngineScreen.me.task.gameWin(true);
		assertEquals("booked once", money + MyData_GameGet.gameGetMoeny, MyData.gameMoney);
		// The 7 set earlier stays, so the replay keeps the higher stored rating, and level 2 stays
		// closed.
		assertEquals("the best rating stays", 7, MyData_RankMap.getMe().rankPT[0]);
		assertEquals(2, MyData_RankMap.getMe().rankPT[1]);
		assertEquals(0, MyData_RankMap.getMe().rankPT[2]);

		phone.waitSeconds(1.5f);
		phone.tap(523, 407); // the chest, which asks twice below rank 2
		phone.waitSeconds(0.5f);
		phone.tap(523, 407);
		phone.waitSeconds(3.5f);
		phone.tap(479, 326); // the win panel's continue, to the level map
		// Plays level 0 in hard mode, starting from the level map.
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
	public void hurtReviveAndLose() {
		level(0, 0);
		// Armour 20 against a hit of 50: the armour falls to 0 and HP loses the remaining 30.
		MyData.setRoleDef(20);
		int hp = MyData.getRoleHp();
		role().hurt(50);
		assertEquals("the armour takes the hurt first", 0, MyData.getRoleDef());
		assertEquals(hp - 30, MyData.getRoleHp());
		// A second hit straight after does nothing, because the role is briefly immune.
		role().hurt(50);
		assertEquals("no hurt again at once", hp - 30, MyData.getRoleHp());

		// Enemy kind 4 is placed 60 px ahead, and the assert below treats it as type 7.
		GameEngineScreen.addEnemy(4, role().getX() + 60, 400);
		GameEnemy shield = GameEngineScreen.enemylist.get(GameEngineScreen.enemylist.size() - 1);
		tap(KNIFE);
		phone.waitSeconds(0.6f);
		assertEquals("a type 7 enemy loses 1 a knife hit", shield.enemyInterface.getMaxhp() - 1, shield.enemyInterface.getHp());

		GameEnemy enemy = GameEngineScreen.enemylist.get(0);
		int kills = MyData_GameGet.LieJIShaEnemyShu, money = MyData_GameGet.gameGetMoeny;
		// A second setHp on a dead enemy adds no kill; the one kill paid 5 gold.
		enemy.setHp(-100000, 0, "");
		enemy.setHp(-1, 0, "");
		assertEquals("a death counts once", kills + 1, MyData_GameGet.LieJIShaEnemyShu);
		assertEquals(money + 5, MyData_GameGet.gameGetMoeny);
		assertTrue(enemy.isVisibleEnemy());
		// The body leaves the enemy list within 1.2 s.
		phone.waitSeconds(1.2f);
		assertFalse(GameEngineScreen.enemylist.contains(enemy));

		phone.waitSeconds(0.5f);
		// A fatal hit leaves HP at 0, and the revive offer comes within 1.8 s.
		role().hurt(100000);
		assertTrue(role().isDie());
		assertEquals(0, MyData.getRoleHp());
		phone.waitSeconds(1.8f);
		assertTrue("death brings the revive offer", GameFuHuo.isFuHuo);
		// With setPaid(true), 363,270 buys the revive, which passes through the pause panel;
		// resuming at 503,323 leaves full HP. setPaid(false) then sets it back before the loss
		// that follows.
		SGUnity.setPaid(true);
		phone.tap(363, 270);
		phone.waitSeconds(1);
		phone.tap(282, 392);
		phone.waitSeconds(1);
		assertTrue("revived through the pause panel", GamePause.isPause);
		phone.tap(503, 323);
		phone.waitSeconds(1);
		assertFalse(role().isDie());
		assertEquals(MyData.getRoleMaxHp(), MyData.getRoleHp());
		assertFalse("the level goes on", MyData.isPauseGame);
		SGUnity.setPaid(false);

		// Letting the offer run out: after 10.5 s the loss panel replaces it.
		die();
		phone.waitSeconds(10.5f);
		assertFalse(GameFuHuo.isFuHuo);
		assertTrue(GameLose.isLose);
		// 478,398 is tapped first, as for the offer's cancel in start; 517,372 then retries,
		// building a new play screen with the role back at x 150.
		phone.tap(478, 398);
		GameEngineScreen screen = GameEngineScreen.me;
		phone.tap(517, 372);
		phone.waitSeconds(1);
		assertFalse(GameLose.isLose);
		assertTrue(GameEngineScreen.me != screen);
		assertEquals(150, role().getX(), 1);
		assertFalse(role().isDie());
	}

	/** Leaves the role at 1 HP until an enemy kills it, then waits for the revive offer. */
	void die() {
		// HP 1 and no armour, so the next enemy hit kills; the wait allows up to 20 s.
		MyData.setRoleHp(1);
		MyData.setRoleDef(0);
		for (int i = 0; i < 40 && !role().isDie(); i++) {
			phone.waitSeconds(0.5f);
		}
		assertTrue(role().isDie());
		phone.waitSeconds(1.8f);
		assertTrue(GameFuHuo.isFuHuo);
		// The revive offer pauses play.
		assertTrue(MyData.isPauseGame);
	}

	@Test
	public void endless() {
		phone = Menus.atMain();
		MyData.GamePTOpenMaxRank = 6; // the first chapter cleared
		phone.tap(458, 280); // the endless button, above the gift icons
		assertTrue(phone.waitFor("GameEndlessScreen", 5));
		phone.waitSeconds(1);
		// 596,368 starts the run: endless is mode 2 and opens with two enemies.
		phone.tap(596, 368);
		assertTrue(phone.waitFor("GameEngineScreen", 20));
		assertEquals(2, MyData.gameMode);
		phone.waitSeconds(0.5f);
		assertEquals(2, GameEngineScreen.enemylist.size());
		// Up to 60 rounds: step right if any live enemy is to the right, otherwise left, then
		// fire; the loop stops once layer 2 begins.
		for (int i = 0; i < 60 && MyData_WuJin.getMe().gameLayer_number == 1; i++) {
			boolean right = false;
			for (GameEnemy enemy : GameEngineScreen.enemylist) {
				right |= !enemy.isVisibleEnemy() && enemy.getX() > role().getX();
			}
			tap(right ? RIGHT : LEFT);
			hold(FIRE, 0.4f);
		}
		assertEquals("the next layer comes", 2, MyData_WuJin.getMe().gameLayer_number);
		assertFalse(GameEngineScreen.enemylist.isEmpty());
		// After layer 1 is cleared, the best layer is 1 and the best score equals the running
		// score.
		int score = MyData_headAndName.myWujinScore;
		assertTrue(score > 0);
		assertEquals(1, MyData_WuJin.getMe().layer_number);
		assertEquals(score, MyData_WuJin.getMe().scroe);
		die();
		phone.waitSeconds(10.5f);
		assertTrue(GameLose.isLose);
		// After death and the lapsed offer, 478,398 and then 242,372 lead back to the endless
		// screen with the best results kept.
		score = MyData_headAndName.myWujinScore;
		phone.tap(478, 398);
		phone.tap(242, 372);
		assertTrue(phone.waitFor("GameEndlessScreen", 5));
		assertTrue("the best layer is kept", MyData_WuJin.getMe().layer_number >= 1);
		assertEquals("the best score is kept", score, MyData_WuJin.getMe().scroe);
	}

	/**
	 * Jobs 17 and 31: the VIP boss is refused without VIP; with it, the difficulty toggles, a start
	 * says when no free challenge is left or takes one and loads the fight, and a hard win pays.
	 */
	@Test
	public void vipBoss() {
		// Gun 3 is set to star 5, owned, placed in slot 1 and equipped for the boss fight below.
		MyDB_Qiang.qiangLv[3][0] = 5;
		MyDB_Qiang.qiangLv[3][2] = 1;
		MyData.equippedTank[1] = 3;
		MyData.Qiang_ID = 3;
		phone = Menus.atMain();
		// Without VIP the button only shows a hint, and the game stays on the main screen.
		phone.tap("bossVipButton");
		phone.waitSeconds(1);
		assertEquals("GameMainScreen", phone.screen());
		assertTrue(phone.hints().contains("成为贵族即可开启"));
		// VIP level 1, with no free challenges left.
		MyData_Vip.getMe().setVipLv(1);
		MyData_Vip.getMe().setFree_ChallengeNum(0);
		phone.tap("bossVipButton");
		assertTrue(phone.waitFor("GameVipBossScreen", 5));
		phone.waitSeconds(1);
		int mode = MyData_VipBoss.getMe().getBossMode();
		// 52,367 toggles the difficulty; the asserts show it started at 0, so one tap reaches
		// hard.
		phone.tap(52, 367);
		phone.waitSeconds(0.5f);
		assertEquals(1 - mode, MyData_VipBoss.getMe().getBossMode());
		assertEquals("hard", 1, MyData_VipBoss.getMe().getBossMode());
		// With no challenges left, start shows a hint instead of loading the fight.
		phone.tap("downVipBossStart");
		phone.waitSeconds(0.5f);
		assertTrue(phone.hints().contains("挑战次数已用完,明天再来吧!"));
		MyData_Vip.getMe().setFree_ChallengeNum(1);
		// With one challenge, start loads mode 3 and uses that challenge.
		phone.tap("downVipBossStart");
		assertTrue(phone.waitFor("GameEngineScreen", 20));
		assertEquals(3, MyData.gameMode);
		assertEquals(0, MyData_Vip.getMe().getFree_ChallengeNum());
		phone.waitSeconds(0.5f);
		// The boss is type 21, within the boss range of 20 and above.
		GameEnemy boss = GameEngineScreen.enemylist.get(0);
		assertEquals(21, boss.type);
		assertEquals("hard doubles its HP", 12000, boss.enemyInterface.getMaxhp());
		int diamonds = MyData.gameZuanShi, bombs = MyData_Props.propsNum[4];
		// HP is refilled each round so the role outlasts the boss, across at most 60 half-second
		// bursts of fire.
		for (int i = 0; i < 60 && !GameEngineScreen.me.task.isGameWin; i++) {
			MyData.setRoleHp(MyData.getRoleMaxHp());
			hold(FIRE, 0.5f);
		}
		assertTrue(GameEngineScreen.me.task.isGameWin);
		phone.waitSeconds(1.5f);
		// Two taps on the chest, then the win panel; a hard win pays 60 diamonds and 5 bombs.
		phone.tap(523, 407);
		phone.waitSeconds(0.5f);
		phone.tap(523, 407);
		phone.waitSeconds(1);
		assertNotNull(find(GameWin.class));
		assertEquals("the rewards of a hard win", diamonds + 60, MyData.gameZuanShi);
		assertEquals(bombs + 5, MyData_Props.propsNum[4]);
		phone.waitSeconds(2.5f);
		// Continue at 479,326 goes to the level map.
		phone.tap(479, 326);
		assertTrue(phone.waitFor("GameThroughScreen", 5));
	}

}
