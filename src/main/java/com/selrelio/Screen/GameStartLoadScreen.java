/*
 * Shows a loading screen with a background, a spinning image, an animated Spine character, a tip
 * that changes every 1.8 seconds and a percentage number, while textures, particle effects,
 * sounds, fonts, database tables and saved records are loaded. init builds these display actors
 * inside mygGroup, creates the number through testNum and then calls initLoadingGroup. That adds a
 * LoadingGroup whose listener does all the loading in begin and refreshes the percentage in update
 * on every frame. Once loading is finished, enterExhibitionScreen switches to the next screen, and
 * the static isonce flag keeps that switch to a single time. run only advances the Spine
 * animation, and dispose removes the loading group and clears the display group.
 */
package com.selrelio.Screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.selrelio.GameDatabase.DB_Achievement;
import com.selrelio.GameDatabase.DB_Dao;
import com.selrelio.GameDatabase.DB_Dao1Stone;
import com.selrelio.GameDatabase.DB_Dao2Stone;
import com.selrelio.GameDatabase.DB_Dao3Stone;
import com.selrelio.GameDatabase.DB_Dao4Stone;
import com.selrelio.GameDatabase.DB_Dao5Stone;
import com.selrelio.GameDatabase.DB_Dao6Stone;
import com.selrelio.GameDatabase.DB_DaoUpGradeCost;
import com.selrelio.GameDatabase.DB_DaoUpGradePower;
import com.selrelio.GameDatabase.DB_Enemy;
import com.selrelio.GameDatabase.DB_Enemyrankinfo;
import com.selrelio.GameDatabase.DB_Enemyrankinfo2;
import com.selrelio.GameDatabase.DB_EveryDayTask;
import com.selrelio.GameDatabase.DB_Goods;
import com.selrelio.GameDatabase.DB_LiaoJiOrder;
import com.selrelio.GameDatabase.DB_LiaoJiUpGrade;
import com.selrelio.GameDatabase.DB_Qiang;
import com.selrelio.GameDatabase.DB_Qiang10Stone;
import com.selrelio.GameDatabase.DB_Qiang1Stone;
import com.selrelio.GameDatabase.DB_Qiang2Stone;
import com.selrelio.GameDatabase.DB_Qiang3Stone;
import com.selrelio.GameDatabase.DB_Qiang4Stone;
import com.selrelio.GameDatabase.DB_Qiang5Stone;
import com.selrelio.GameDatabase.DB_Qiang6Stone;
import com.selrelio.GameDatabase.DB_Qiang7Stone;
import com.selrelio.GameDatabase.DB_Qiang8Stone;
import com.selrelio.GameDatabase.DB_Qiang9Stone;
import com.selrelio.GameDatabase.DB_QiangUpGradeCost;
import com.selrelio.GameDatabase.DB_QiangUpGradePower;
import com.selrelio.GameDatabase.DB_Role;
import com.selrelio.GameDatabase.DB_RoleJieSuo;
import com.selrelio.GameDatabase.DB_RoleShengJie;
import com.selrelio.GameDatabase.DB_online;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameRecord.GameUserData;
import com.selrelio.GameRecord.GameUserData2;
import com.selrelio.GameUi.GameScreen.GameExhibitionScreen;
import com.selrelio.GameUi.MyGroup.GameExit;
import com.selrelio.my.LandTimeUtils;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.sg.client.entity.Achievement;
import com.sg.client.entity.Dao;
import com.sg.client.entity.Dao1stone;
import com.sg.client.entity.Dao2stone;
import com.sg.client.entity.Dao3stone;
import com.sg.client.entity.Dao4stone;
import com.sg.client.entity.Dao5stone;
import com.sg.client.entity.Dao6stone;
import com.sg.client.entity.Daoupgradecost;
import com.sg.client.entity.Daoupgradepower;
import com.sg.client.entity.Enemy;
import com.sg.client.entity.Enemyrankinfo;
import com.sg.client.entity.Enemyrankinfo2;
import com.sg.client.entity.Goods;
import com.sg.client.entity.Liaojiorder;
import com.sg.client.entity.Liaojiupgrade;
import com.sg.client.entity.Online;
import com.sg.client.entity.Qiang;
import com.sg.client.entity.Qiang10stone;
import com.sg.client.entity.Qiang1stone;
import com.sg.client.entity.Qiang2stone;
import com.sg.client.entity.Qiang3stone;
import com.sg.client.entity.Qiang4stone;
import com.sg.client.entity.Qiang5stone;
import com.sg.client.entity.Qiang6stone;
import com.sg.client.entity.Qiang7stone;
import com.sg.client.entity.Qiang8stone;
import com.sg.client.entity.Qiang9stone;
import com.sg.client.entity.Qiangupgradecost;
import com.sg.client.entity.Qiangupgradepower;
import com.sg.client.entity.Role;
import com.sg.client.entity.Rolejiesuo;
import com.sg.client.entity.Roleshengjie;
import com.sg.client.entity.Task;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorText;
import com.norsatia.Actors.LoadingGroup;
import com.norsatia.AssetManger.GAssetsManager;
import com.norsatia.Sound.GameSound;
import com.norsatia.database.LoadDataBase;
import com.norsatia.spine.MySpine;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.PolygonHit;
import com.norsatia.tools.Tools;

public class GameStartLoadScreen extends GameScreen {

	/**
	 * Set to true just before the screen switch so that later update frames do not start a second
	 * switch. It is static, so it stays set for any later instance of this screen as well.
	 */
	public static boolean isonce = false;
	
	private LoadingGroup loadingGroup;

	int index;

	/**
	 * Lowered by the frame delta on each update and used as a cap in the non-UC percentage
	 * formula. Because it is public and static, other code can set it to a positive value that
	 * holds the bar back.
	 */
	public static float timeZ = 0.0f;

	boolean isOver;

	/**
	 * Seconds counted since loading began, used only on the UC branch. There the shown percentage
	 * can rise by at most 10 per second, so reaching 100 takes at least 10 seconds.
	 */
	public float myLoadTime_UC = 0;

	/**
	 * One entry is picked at random for tipText when the screen opens, and again on each 1.8
	 * second timer.
	 */
	String[] tipString = { "提示:提升武器星数可以大大提高战力噢！", "提示:从高台掉落要小心受伤噢！",
			"提示:击碎箱子会掉落各种状态噢！", "提示:注意躲避不同的障碍物！",
			"提示:战前装备能让您大幅提高战力噢！", "提示:全面爆发可以造成巨大伤害，谁用谁知道！",
			"提示:升满5星的武器子弹无限！", "提示:获得王者级评价可以进行抽牌！",
			"提示:获得王者级评价可以进行抽牌！", "提示:冰属性武器会让僵尸迟缓！",
			"提示:终极武器对小兵有几率造成必死噢！", "提示:火属性武器会让僵尸灼烧！",
			"提示:贵族等级越高，获得的战斗状态越高！", "提示:升到满星的武器，可以强化！",
			"提示:强化过的武器有更强的战斗力！", "提示:噩梦模式虽难，但奖励非常高哦！",
			"提示:刚燃的近战能力很强哦！", "提示:不同的僚机会有不同的效果！",
			"提示:购买月卡，这样每天都可以获得钻石哦！", "提示:豪勇的伤害是最高的！" };

	MySpine myRole;

	/**
	 * Filled in begin from record slots 1 and 2. These fields are static, so the loaded records
	 * outlive this screen.
	 */
	public static GameUserData userData;
	public static GameUserData2 userData2;

	ActorText tipText;
	ActorImage bgImage;
	ActorImage rota;
	Group mygGroup;

	ActorNum num;

	/**
	 * Builds the loading group, which drives the actual loading. The num field must already exist,
	 * because update writes to it on every frame.
	 */
	private void initLoadingGroup() {
		loadingGroup = new LoadingGroup();
		loadingGroup.addLoadingListener(new LoadingGroup.LoadingListener() {

			@Override
			public void end() {

			}

			@Override
			public void begin() {

				// Queues texture atlases and particle effects by numeric id. The GAssetsManager
				// progress and isFinished values checked in update follow this work.
				Tools.loadTextureAtlas(12);
				Tools.loadTextureAtlas(14);
				Tools.loadTextureAtlas(13);

				Tools.loadParticleEffect(100);
				Tools.loadParticleEffect(101);
				Tools.loadParticleEffect(102);
				Tools.loadParticleEffect(103);

				Tools.loadParticleEffect(99);
				Tools.loadParticleEffect(140);

				Tools.loadParticleEffect(63);

				Tools.loadParticleEffect(132);

				Tools.loadParticleEffect(108);

				Tools.loadParticleEffect(66);
				Tools.loadParticleEffect(67);
				Tools.loadParticleEffect(68);
				Tools.loadParticleEffect(69);
				Tools.loadParticleEffect(79);
				Tools.loadParticleEffect(80);
				Tools.loadParticleEffect(142);
				Tools.loadParticleEffect(133);

				Tools.loadParticleEffect(141);

				Tools.loadParticleEffect(160);

				Tools.loadParticleEffect(149);
				Tools.loadParticleEffect(146);

				Tools.loadParticleEffect(150);
				Tools.loadParticleEffect(151);
				Tools.loadParticleEffect(152);

				Tools.loadParticleEffect(113);

				Tools.loadParticleEffect(162);
				Tools.loadParticleEffect(155);

				Tools.loadParticleEffect(161);

				Tools.loadParticleEffect(158);

				Tools.loadParticleEffect(153);

				Tools.loadParticleEffect(166);
				Tools.loadParticleEffect(165);

				Tools.loadParticleEffect(163);
				Tools.loadParticleEffect(164);

				Tools.loadParticleEffect(114);
				Tools.loadParticleEffect(115);
				Tools.loadParticleEffect(116);
				Tools.loadParticleEffect(117);
				Tools.loadParticleEffect(98);
				Tools.loadParticleEffect(111);
				Tools.loadParticleEffect(70);
				Tools.loadParticleEffect(118);
				Tools.loadParticleEffect(127);
				Tools.loadParticleEffect(130);
				Tools.loadParticleEffect(131);

				Tools.loadParticleEffect(168);
				Tools.loadParticleEffect(154);
				Tools.loadParticleEffect(156);
				Tools.loadParticleEffect(157);
				Tools.loadParticleEffect(113);

				Tools.loadParticleEffect(112);

				Tools.loadParticleEffect(76);
				Tools.loadParticleEffect(75);
				Tools.loadParticleEffect(77);

				Tools.loadParticleEffect(119);
				Tools.loadParticleEffect(120);
				Tools.loadParticleEffect(121);
				Tools.loadParticleEffect(122);
				Tools.loadParticleEffect(123);

				Tools.loadParticleEffect(136);
				Tools.loadParticleEffect(137);
				Tools.loadParticleEffect(65);

				Tools.loadParticleEffect(82);
				Tools.loadParticleEffect(83);
				Tools.loadParticleEffect(104);

				Tools.loadParticleEffect(86);
				Tools.loadParticleEffect(85);
				Tools.loadParticleEffect(84);
				Tools.loadParticleEffect(74);

				Tools.loadParticleEffect(87);

				Tools.loadParticleEffect(93);
				Tools.loadParticleEffect(96);

				Tools.loadParticleEffect(92);
				Tools.loadParticleEffect(91);
				Tools.loadParticleEffect(88);
				Tools.loadParticleEffect(89);
				Tools.loadParticleEffect(95);
				Tools.loadParticleEffect(94);
				Tools.loadParticleEffect(90);

				Tools.loadParticleEffect(109);

				Tools.loadParticleEffect(105);
				Tools.loadParticleEffect(81);
				Tools.loadParticleEffect(143);
				Tools.loadParticleEffect(144);
				Tools.loadParticleEffect(145);
				Tools.loadParticleEffect(147);
				Tools.loadParticleEffect(148);

				Tools.loadParticleEffect(135);
				Tools.loadParticleEffect(78);

				Tools.loadParticleEffect(167);

				Tools.loadParticleEffect(129);

				GameSound.loadAllMusic(PAK_ASSETS.MUSIC_NAME);
				GameSound.loadAllSound(PAK_ASSETS.SOUND_NAME);

				ActorText.initFont();

				// The database tables are loaded before the two user records are read, and all of
				// it runs inside begin, before any update frame.
				initDB();
				userData = new GameUserData();
				userData.readMyRecord(1);
				userData2 = new GameUserData2();
				userData2.readMyRecord(2);

				// 连续登录天数
				LandTimeUtils.getNumContinuousLand();

			}

			@Override
			public void update(float delta) {
				// Both timers move by the stage delta, not by the delta argument.
				timeZ -= GameStage.getDelta();

				myLoadTime_UC += GameStage.getDelta();

				// 非UC渠道
				if (!GameMain.isUC) {
					// Shows the smaller of the real progress and a time-based cap of 100 -
					// timeZ/(loadtime+20)*100. With timeZ at -5 the cap is above 100, so the real
					// progress is shown. With timeZ at 10 and loadtime at 20, the cap is 100 - 25
					// = 75.
					float temp = Math.min(GAssetsManager.getProgress(),
							100 - (timeZ / (GameMain.loadtime + 20)) * 100);
					// When payType equals PAY_A, the number shows the listener's delta argument
					// cut to an int instead of temp.
					if (GameMain.payType == GameMain.PAY_A) {
						num.setNum((int) delta);
					} else {
						num.setNum((int) temp);
					}
					// On this branch only the asset manager's finished state starts the switch,
					// whatever number is on show.
					if (GAssetsManager.isFinished()) {

						if (!isonce) {
							isonce = true;
							enterExhibitionScreen();
						}
					}
				} else {
					// Shows the smaller of elapsed seconds times 10 and the real progress. For
					// example, after 4 seconds with progress at 80, it shows 40.
					if (myLoadTime_UC * 10 < GAssetsManager.getProgress()) {
						num.setNum((int) (myLoadTime_UC * 10));
					} else {
						num.setNum((int) GAssetsManager.getProgress());
					}
					// Waits for both finished loading and a shown value of at least 100, so on the
					// UC branch the switch never happens sooner than about 10 seconds.
					if (GAssetsManager.isFinished() && num.getNum() >= 100&&!isonce) {
						isonce=true;
						enterExhibitionScreen();
						
					}
				}
			}

		});

		// Added on layer 2, while mygGroup goes on layer 3.
		GameStage.addActor(loadingGroup, 2);
	}

	/**
	 * Prints the stage's game time, makes GameMain show a new GameExhibitionScreen and then starts
	 * music index 0.
	 */
	private void enterExhibitionScreen() {
		 System.out.println("GStage.getGameTime()"+GameStage.getGameTime());
		GameMain.me.setScreen(new GameExhibitionScreen());
		GameSound.playMusic(0);
	}

	@Override
	public void dispose() {
		// Takes the loading group off the stage and empties the display group, then calls clean on
		// the number actor.
		GameStage.removeActor(loadingGroup);
		mygGroup.clear();
		num.clean();

	}

	@Override
	public void init() {
		GameMain.initABCDE();

		// None of these constructed objects is stored or given a group here, so these lines are
		// kept only for what their constructors do.
		new GameExit(false);
		new ActorImage(144, 0, 0);
		new ActorImage(140, 0, 0);
		new ActorImage(145, 0, 0);

		new ActorImage(137, 0, 0);
		new ActorImage(138, 0, 0);
		new ActorImage(139, 0, 0);
		new ActorImage(141, 0, 0);
		new ActorImage(142, 0, 0);
		new ActorImage(143, 0, 0);

		new ActorImage(104, 0, 0);
		new ActorImage(105, 0, 0);
		new ActorImage(103, 0, 0);

		// Every visible part of the screen is a child of this group, so clearing it in dispose
		// removes them all together.
		mygGroup = new Group();
		new ActorImage(957, 0, 0, mygGroup);
		new ActorImage(958, 329, 311, mygGroup);
		rota = new ActorImage(959, 338, 154, mygGroup);

		myRole = new MySpine();
		// The Spine role is set up in order: init with the name, create at scale 0.7, load the
		// motions, then set status 2. Its animation advances only through run.
		myRole.init(SPINE_NAME);
		myRole.createSpineRole(33, 0.7f);
		myRole.initMotion(motion_role);
		myRole.setStatus(2);
		myRole.setPosition(430, 281);
		mygGroup.addActor(myRole);

		GameStage.addActor(mygGroup, 3);

		// In libGDX a repeat count of -1 means forever, and rotateBy without a duration acts at
		// once. So the image turns 15 degrees on every frame.
		rota.addAction(Actions.repeat(-1, Actions.rotateBy(15)));

		tipText = new ActorText(
				tipString[GameRandom.result(0, tipString.length)], 750, 460, 18,
				mygGroup);
		tipText.setWarp(false);

		// Delay then run, repeated forever on the group, swaps the tip text every 1.8 seconds
		// until the group is cleared.
		DelayAction delayAction = Actions.delay(1.8f);
		RunnableAction runnableAction = Actions.run(new Runnable() {
			@Override
			public void run() {
				tipText.setText(tipString[GameRandom.result(0, tipString.length)]);
			}
		});

		mygGroup.addAction(Actions.repeat(
				-1,
				Actions.sequence(delayAction,
						runnableAction)));
		// Must come before initLoadingGroup, because the listener's update calls num.setNum.
		testNum();
		isOver = false;

		PolygonHit.setShowRect(false);

		initLoadingGroup();

		new ActorText("奥特曼联盟之百变超人", 10, 10, mygGroup);
	}

	/**
	 * Fills each static table of a DB_ class with LoadDataBase.getData, which takes the entity
	 * class and a numeric table id. The tables are set up here, in begin, before the screen
	 * switch.
	 */
	public void initDB() {

		// 初始化
		DB_Qiang.qiang = LoadDataBase.getData(Qiang.class, 17);
		DB_Goods.goods = LoadDataBase.getData(Goods.class, 13);
		DB_Enemy.enemys = LoadDataBase.getData(Enemy.class, 10);
		// 枪升级花费
		DB_QiangUpGradeCost.costs = LoadDataBase.getData(Qiangupgradecost.class,
				28);
		// 枪升级威力
		DB_QiangUpGradePower.powers = LoadDataBase.getData(
				Qiangupgradepower.class, 29);
		// 枪一星
		DB_Qiang1Stone.stones = LoadDataBase.getData(Qiang1stone.class, 19);
		// 枪二星
		DB_Qiang2Stone.stones = LoadDataBase.getData(Qiang2stone.class, 20);
		// 枪三星
		DB_Qiang3Stone.stones = LoadDataBase.getData(Qiang3stone.class, 21);
		// 枪四星
		DB_Qiang4Stone.stones = LoadDataBase.getData(Qiang4stone.class, 22);
		// 枪五星
		DB_Qiang5Stone.stones = LoadDataBase.getData(Qiang5stone.class, 23);
		// 枪六星
		DB_Qiang6Stone.stones = LoadDataBase.getData(Qiang6stone.class, 24);
		// 枪七星
		DB_Qiang7Stone.stones = LoadDataBase.getData(Qiang7stone.class, 25);
		// 枪八星
		DB_Qiang8Stone.stones = LoadDataBase.getData(Qiang8stone.class, 26);
		// 枪九星
		DB_Qiang9Stone.stones = LoadDataBase.getData(Qiang9stone.class, 27);
		// 枪十星
		DB_Qiang10Stone.stones = LoadDataBase.getData(Qiang10stone.class, 18);

		// 刀
		DB_Dao.dao = LoadDataBase.getData(Dao.class, 1);
		// 刀升级花费
		DB_DaoUpGradeCost.costs = LoadDataBase
				.getData(Daoupgradecost.class, 8);
		// 刀升级威力
		DB_DaoUpGradePower.powers = LoadDataBase.getData(
				Daoupgradepower.class, 9);
		// 刀一星
		DB_Dao1Stone.stones = LoadDataBase.getData(Dao1stone.class, 2);
		// 刀二星
		DB_Dao2Stone.stones = LoadDataBase.getData(Dao2stone.class, 3);
		// 刀三星
		DB_Dao3Stone.stones = LoadDataBase.getData(Dao3stone.class, 4);
		// 刀四星
		DB_Dao4Stone.stones = LoadDataBase.getData(Dao4stone.class, 5);
		// 刀五星
		DB_Dao5Stone.stones = LoadDataBase.getData(Dao5stone.class, 6);
		// 刀六星
		DB_Dao6Stone.stones = LoadDataBase.getData(Dao6stone.class, 7);

		// 角色
		DB_Role.roles = LoadDataBase.getData(Role.class, 30);
		// 角色解锁
		DB_RoleJieSuo.jiesuos = LoadDataBase.getData(Rolejiesuo.class, 31);
		// 角色升阶
		DB_RoleShengJie.shengjies = LoadDataBase.getData(Roleshengjie.class, 32);

		// 僚机升级
		DB_LiaoJiUpGrade.powers = LoadDataBase.getData(Liaojiupgrade.class, 15);
		// Loaded right after the upgrade table, under a different id and entity class.
		DB_LiaoJiOrder.orders = LoadDataBase.getData(Liaojiorder.class, 14);

		// 在线礼包
		DB_online.lines = LoadDataBase.getData(Online.class, 16);
		// 每日任务数据库
		DB_EveryDayTask.tasks = LoadDataBase.getData(Task.class, 33);
		// 成就数据库
		DB_Achievement.achievements = LoadDataBase
				.getData(Achievement.class, 0);

		// The two enemy rank tables use separate entity classes and ids 11 and 12.
		DB_Enemyrankinfo.enemyrankinfo = LoadDataBase.getData(
				Enemyrankinfo.class, 11);

		DB_Enemyrankinfo2.enemyrankinfo = LoadDataBase.getData(
				Enemyrankinfo2.class, 12);

	}

	@Override
	public void run(float delta) {
		// The check covers frames that could run before init has created the role.
		if (myRole != null) {
			myRole.updata();
		}
	}

	/**
	 * Builds the percentage number inside mygGroup at (451, 329). Its starting value comes from
	 * index, which this class never assigns, so it begins at 0. The two local pay values read here
	 * are not used.
	 */
	public void testNum() {

		num = new ActorNum(15, index, 451, 329, mygGroup, (byte) 1);
		int payType = GameMain.payType;
		int payF = GameMain.PAY_F;
	}
}
