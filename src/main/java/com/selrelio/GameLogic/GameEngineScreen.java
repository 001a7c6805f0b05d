/*
 * Runs one level. init clears the previous level, resets the round's gains and the role's HP and
 * armour, picks map, enemy strength and music by mode, then builds the actors that the per-frame
 * run drives. Most state is static and shared with the role, gun, bullets, beam, grenade, wingman
 * and task, so init must run before any of them acts. While unpaused, run ticks the map, the
 * endless waves, the task and the HUD; it then prunes dead enemies, lifts the boss screen lock,
 * moves the camera and offers a revive. Panels pause play through changeToMyGroup, and
 * formMyGroupBackGame resumes it.
 */
package com.selrelio.GameLogic;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selrelio.GameEmeny.GameEnemy;
import com.selrelio.GameLogic.Mygroup.GameAnJianWuXiao;
import com.selrelio.GameLogic.Mygroup.GameFuHuo;
import com.selrelio.GameLogic.Mygroup.GameKengBaoXiang;
import com.selrelio.GameLogic.Mygroup.GameLose;
import com.selrelio.GameShot.FullFire;
import com.selrelio.GameShot.RoleJiGuangQiang;
import com.selrelio.GameShot.RoleShouLei;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.GameTeach.Mygroup.Teach2;
import com.selrelio.MyData.MyData_GameGet;
import com.selrelio.MyData.MyData_VipBoss;
import com.selrelio.MyData.MyData_WuJin;
import com.selrelio.MyData.MyData_Qiang;
import com.selrelio.map.GameMap;
import com.selrelio.my.GGtryQiang;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GamePlayHirt;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.sg.client.entity.Enemyrankinfo;
import com.norsatia.Sound.GameSound;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.Tools;

/**
 * The level being played: builds the map, the role, the gun, the knife, the joystick and the HUD
 * for gameMode (0 normal, 1 hard, 2 endless, 3 VIP boss, 4 tutorial) and GameRank, moves the
 * camera (Tools.setOffX/Y), spawns the endless layers, and opens the revive offer on death.
 */
public class GameEngineScreen extends GameScreen {
	/**
	 * Set in init; addEnemy reads hpPercent through it, so enemies can only be added once a level
	 * has started.
	 */
	public static GameEngineScreen me;
	public static GameRole role;
	public static Qiang qiang;
	public static Dao dao;
	/**
	 * Shared list scanned by bullets, beam, grenade, wingman and the goal check; entries leave it
	 * in run once they are off the stage.
	 */
	public static List<GameEnemy> enemylist = new ArrayList<GameEnemy>();
	public static GameEffect effect;
	public static GameMap map;
	public static GameRocker gameRocker;
	public GameTask task = new GameTask();
	public GamePlay gPlay;
	/** Enemy strength in percent for this level. */
	int hpPercent;
	boolean isWaveOut;

	@Override
	public void init() {
		me = this;
		// Clears whatever a previous level left and sets isGameIn false, so it must come before
		// isGameIn is set true.
		resetPlayData();
		isGameIn = true;
		MyData_GameGet.gameGetMoeny = 0;
		MyData_GameGet.gameGetScore = 0;
		MyData_GameGet.gameGetGameTime = 0;
		MyData_GameGet.LieJIShaEnemyShu = 0;
		setRoleHp(getRoleMaxHp());
		setRoleDef(getRoleMaxDef());
		setRoleHpAddNum(0);
		// Music starts at 1, and normal or hard add the rank row's type, so a row of type 1 plays
		// music 2.
		int mapId, music = 1;
		hpPercent = 100;
		switch (gameMode) {
		case 0:
		case 1:
			Enemyrankinfo info = rankRow(GameRank);
			mapId = info.map;
			hpPercent = info.hp;
			music += info.type;
			break;
		case 2:
			mapId = 4;
			break;
		case 3:
			mapId = 5;
			// Each boss mode step adds 100 percent: boss mode 2 gives enemies 300 percent
			// strength.
			hpPercent = 100 + 100 * MyData_VipBoss.getMe().getBossMode();
			music = 2;
			break;
		default:
			mapId = 0;
		}
		map = new GameMap(mapId);
		role = new GameRole(map.startX, map.startY);
		dao = new Dao();
		qiang = new Qiang();
		effect = new GameEffect();
		// Slot 5 of equippedTank holds the wingman's id; a negative value means none is equipped.
		if (equippedTank[5] >= 0) {
			new LiaoJi(equippedTank[5]);
		}
		gameRocker = new GameRocker();
		gPlay = new GamePlay();
		gPlay.initUI(role);
		moveCamera();
		if (Teach.isTeach && Teach.teachIndex == 0) {
			new Teach();
		} else if (!Teach2.isTeachHuanQiang && gameMode < 2) {
			int n = 0;
			for (int id : MyData_Qiang.getMe().getCarryQiangID()) {
				if (id >= 0) {
					n++;
				}
			}
			// The gun-switch lesson shows only in normal or hard, when at least two carried slots
			// hold a gun (id 0 or more).
			if (n > 1) {
				new Teach2();
			}
		}
		if (GGtryQiang.isShow()) {
			new GGtryQiang();
		}
		GameSound.playMusic(music);
	}

	/** Adds an enemy of table row id, standing at (x, y), at this level's strength. */
	public static void addEnemy(int id, float x, float y) {
		enemylist.add(new GameEnemy(id, x, y, me.hpPercent));
	}

	@Override
	public void run(float delta) {
		if (!isGameIn) {
			return;
		}
		if (!isPauseGame) {
			MyData_GameGet.gameGetGameTime += delta;
			map.run();
			if (gameMode == 2) {
				runWuJin();
			}
			task.run();
			gPlay.run();
		}
		// Runs even while paused, counting from the end so removing an entry skips none.
		for (int i = enemylist.size() - 1; i >= 0; i--) {
			if (enemylist.get(i).getParent() == null) {
				enemylist.remove(i);
			}
		}
		// The boss screen lock lifts only outside the tutorial, after every spawn has come and no
		// enemy is left.
		if (isCardScreenBoss && !Teach.isTeach && enemylist.isEmpty() && map.isAllSpawned()) {
			isCardScreenBoss = false;
		}
		Teach.run();
		moveCamera();
		if (role.isDie() && role.dieTime > 1 && !GameFuHuo.isFuHuo && !GameLose.isLose && !isPauseGame) {
			// dieTime waits one second after death. Setting it far below zero keeps the revive
			// offer from opening again each frame during this death, since hurt resets it to 0
			// only at the next death.
			role.dieTime = -1000;
			changeToMyGroup(new GameFuHuo(), 9);
		}
	}

	/** Endless: when a layer is cleared the next one comes, one enemy more every second layer. */
	void runWuJin() {
		if (!enemylist.isEmpty() || role.isDie()) {
			return;
		}
		MyData_WuJin wuJin = MyData_WuJin.getMe();
		// isWaveOut is false on the first call of a level, so the starting layer is not counted as
		// cleared; later calls record the best layer reached and move to the next.
		if (isWaveOut) {
			wuJin.layer_number = Math.max(wuJin.layer_number, wuJin.gameLayer_number);
			wuJin.gameLayer_number++;
		}
		isWaveOut = true;
		int n = wuJin.gameLayer_number;
		// Layer 5, for example, gives 160 percent strength and 2 + 5/2 = 4 enemies, the first of
		// them kind 5; the count caps at 8 from layer 12.
		hpPercent = 100 + 15 * (n - 1);
		GamePlayHirt.hint("第" + n + "层", 40);
		for (int i = 0; i < 2 + n / 2 && i < 8; i++) {
			// Even-numbered spawns enter beyond the right of the view and odd ones beyond the
			// left, each 30 px further out. They are clamped 20 px inside the map, at height 400.
			float x = i % 2 == 0 ? Tools.setOffX + 888 + i * 30 : Tools.setOffX - 40 - i * 30;
			addEnemy(n % 5 == 0 && i == 0 ? 5 : GameRandom.result(0, 5), Math.max(20, Math.min(GameMap.getMapWidth() - 20, x)), 400);
		}
	}

	/** Keeps the role at a third of the screen, held still while isCardScreenBoss is set. */
	void moveCamera() {
		if (!isCardScreenBoss) {
			// The view's left edge trails the role by 300 px, clamped to the map: a role at x 250
			// gives offset 0.
			Tools.setOffX = Math.max(0, Math.min(GameMap.getMapWidth() - GameStage.WIDTH, role.getX() - 300));
		}
		Tools.setOffY = Math.max(0, Math.min(GameMap.getMapHight() - GameStage.HEIGHT, role.getY() - 400));
	}

	@Override
	public void dispose() {
		resetPlayData();
	}

	public void changeToMyGroup(MyGroup group, int layer) {
		PauseGame();
		GameStage.addActor(group, layer);
	}

	public void formMyGroupBackGame() {
		// Undoes PauseGame and also unpauses the ui layer, then removes the buttons-off cover if
		// one is up.
		isPauseGame = false;
		isTouchDownButton = false;
		GameStage.getLayer(GameLayer.sprite).setPause(false);
		GameStage.getLayer(GameLayer.ui).setPause(false);
		if (GameAnJianWuXiao.me != null) {
			GameAnJianWuXiao.me.free();
		}
	}

	public void PauseGame() {
		isPauseGame = true;
		isTouchDownButton = true;
		// Stops walking and recentres the joystick, so a touch held when the panel opened does not
		// keep the role moving after return.
		role.setMove(false, true);
		gameRocker.rockerReduction();
		GameStage.getLayer(GameLayer.sprite).setPause(true);
	}

	/** Ends the level and removes all it put on the stage; safe to call more than once. */
	public void resetPlayData() {
		isGameIn = false;
		isPauseGame = false;
		isTouchDownButton = false;
		isCardScreenBoss = false;
		isWaveOut = false;
		GameKengBaoXiang.isWin = false;
		task = new GameTask();
		GameStage.getLayer(GameLayer.sprite).setPause(false);
		GameStage.getLayer(GameLayer.ui).setPause(false);
		GameStage.getLayer(GameLayer.map).clear();
		GameStage.getLayer(GameLayer.sprite).clear();
		enemylist.clear();
		for (int i = Teach.points.size() - 1; i >= 0; i--) {
			Teach.points.get(i).clear();
		}
		Teach.points.clear();
		// Cleared so the next level makes fresh ones; RoleShouLei.getMe would otherwise hand back
		// this level's grenade.
		RoleShouLei.me = null;
		RoleJiGuangQiang.me = null;
		FullFire.me = null;
		// The level's panels (GameAnJianWuXiao among them) and Teach's messages (layers max to
		// max_6) go too: each panel closes as it does itself (its exit clears its flag and its
		// masks), then what is left is removed.
		for (int layer = GameLayer.max.ordinal(); layer <= GameLayer.max_6.ordinal(); layer++) {
			// Loops over a snapshot of the children, so panels that leave the layer while freeing
			// do not disturb the loop.
			for (Actor actor : GameStage.getLayer(GameLayer.values()[layer]).getChildren().toArray()) {
				if (actor instanceof MyGroup) {
					((MyGroup) actor).free();
				}
			}
			GameStage.getLayer(GameLayer.values()[layer]).clear();
		}
		// gPlay is null after the first teardown, so later calls skip removing the HUD and
		// joystick again.
		if (gPlay != null) {
			gPlay.group.remove();
			gPlay.group_top.remove();
			gPlay.qiangGroup.remove();
			gPlay.p.remove();
			gameRocker.remove();
			gPlay = null;
		}
		Tools.setOffX = 0;
		Tools.setOffY = 0;
	}
}
