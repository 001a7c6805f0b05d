/*
 * Runs a step-by-step tutorial whose current step is held in the static teachIndex. TeachPoint
 * objects in points are checked each frame by run(). When the player reaches one, it sets
 * teachIndex and constructs a Teach. init then builds that step's overlay, hint actors and dialog
 * and adds the group to stage layer 4. A tap on the overlay, a tap on a step button, or the role
 * attacking or jumping in run(delta) calls free() and often calls runXianSHi to light the points
 * that lead to the next step. TeachBegin resets teachIndex and the public static isJieSou flags;
 * each step turns one of those flags back on.
 */
package com.selrelio.GameTeach.Mygroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.Mygroup.GameKengBaoXiang;
import com.selrelio.GameLogic.Mygroup.GamePause;
import com.selrelio.GameLogic.RoleStatus;
import com.selrelio.GameRecord.MyRecordData;
import com.selrelio.GameShot.RoleShouLei;
import com.selrelio.GameTeach.TeachPoint;
import com.selrelio.GameUi.GameScreen.GameMainScreen;
import com.selrelio.GameUi.MyGroup.GameTeachRole;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_MapScreen;
import com.selrelio.MyData.MyData_Particle;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.MyData.MyData_Role;
import com.selrelio.MyData.MyData_Sound;
import com.selrelio.MyData.Mydata_UI_JiaCheng;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.ActorMask2;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameAction;
import com.norsatia.Sound.GameSound;
import com.norsatia.tools.Tools;

import java.util.ArrayList;
import java.util.List;

public class Teach extends MyGroup implements GameConstant {

	/**
	 * Trigger points, visited newest-first by run() and removed once they set isdelete.
	 */
	public static List<TeachPoint> points = new ArrayList<TeachPoint>();

	/**
	 * These start true so play outside the tutorial has every flag on. TeachBegin clears all of
	 * them when isTeach is set, and init re-enables Move at step 1, Attack at 30, Tiao at 40, Dao
	 * at 50, Hp at 60 and ShouLei at 70. HongZha, HuanQiang and Top become true again only through
	 * the non-tutorial branch of TeachBegin.
	 */
	public static boolean isJieSouMove = true;
	public static boolean isJieSouTiao = true;
	public static boolean isJieSouAttack = true;
	public static boolean isJieSouDao = true;
	public static boolean isJieSouShouLei = true;
	public static boolean isJieSouHp = true;
	public static boolean isJieSouHongZha = true;
	public static boolean isJieSouHuanQiang = true;
	public static boolean isJieSouTop = true;
	public static boolean isTeach = true;

	/**
	 * shouzhi is the finger hint used only in step 1. mengban is built in every init, scaled 2x
	 * and made transparent so it catches taps over the whole screen.
	 */
	ActorImage shouzhi;
	ActorImage mengban;

	/**
	 * With isTeach set, it starts at step 0 in game mode 4 with every flag cleared. Otherwise it
	 * parks teachIndex at 1000, which matches no step in init, the tap listener or run(delta), and
	 * sets every flag true. The reward button calls it again after clearing isTeach.
	 */
	public static void TeachBegin() {

		if (isTeach) {
			MyData.gameMode = 4;//教学
			teachIndex = 0;
			isJieSouMove = false;
			isJieSouTiao = false;
			isJieSouAttack = false;
			isJieSouDao = false;
			isJieSouShouLei = false;
			isJieSouHp = false;
			isJieSouHongZha = false;
			isJieSouHuanQiang = false;
			isJieSouTop = false;
		}else {
			teachIndex = 1000;
			isJieSouMove = true;
			isJieSouTiao = true;
			isJieSouAttack = true;
			isJieSouDao = true;
			isJieSouShouLei = true;
			isJieSouHp = true;
			isJieSouHongZha = true;
			isJieSouHuanQiang = true;
			isJieSouTop = true;
		}
	}
	
	public static void run() {
		// Walking backwards means removing index i leaves the lower, not-yet-visited indices
		// unchanged.
		for (int i = points.size() - 1; i >= 0; i--) {
			TeachPoint p = points.get(i);
			p.run();
			if (p.isdelete) {
				p.clear();
				points.remove(i);
			}
		}

		if (isTeach) {
			// Step 30 sets isCardScreenBoss. Once the map reports no enemies, the flag is cleared
			// so this fires only once, and type-62 points are lit; reaching one of those leads to
			// step 40.
			if (teachIndex == 30 && MyData.isCardScreenBoss) {
				if (!MyData_MapScreen.getMe().isHaveEnemy()) {
					MyData.isCardScreenBoss = false;
					runXianSHi(62);
				}
			}
		}
	}

	/**
	 * Adds the highlight particle at every point whose collision type matches; nothing is removed
	 * here.
	 */
	public static void runXianSHi(int type) {
		for (int i = points.size() - 1; i >= 0; i--) {
			TeachPoint p = points.get(i);
			if (p.mapCollision.isThisType(type)) {
				p.addParticlePoint();
			}
		}
	}

	/**
	 * index counts run(delta) calls for the delayed pause and starts at 0 for each new Teach
	 * group.
	 */
	public static int teachIndex = 0;
	int index = 0;

	/**
	 * Builds the step named by teachIndex. It first sets isTouchDownButton to true and the role
	 * status to (1, 0). Steps that hand control back clear isTouchDownButton again, either
	 * directly (step 1) or from a listener or run(delta).
	 */
	@Override
	public void init() {

		// The overlay is created before the step's own actors. Its alpha of 0 keeps it invisible
		// until step 120 raises it to 0.8.
		mengban = new ActorImage(0, 0, 0, this);
		mengban.setScale(2f);
		mengban.setTouchable(Touchable.enabled);
		mengban.setAlpha(0);
		MyData.isTouchDownButton = true;
		GameEngineScreen.role.setStatus( 1, 0);
		String msg = "";

		switch (teachIndex) {
		case 0:
			msg = "新生的奥特战士，我将指引你战斗技巧";

			break;
		case 1:
			msg = "操作摇杆，走到指定位置";
			isJieSouMove = true;
			MyData.isTouchDownButton = false;
			// The finger is centred on x 82 with its bottom at y 412, then slides 100 px right and
			// back in 0.6 s legs, started with count -1.
			shouzhi = new ActorImage(1457, 132, 402, this);
			shouzhi.setPosition(82 - shouzhi.getWidth() / 2, 412
					- shouzhi.getHeight());

			GameAction.clean();
			GameAction.moveTo(shouzhi.getX() + 100, shouzhi.getY(), 0.6f);
			GameAction.moveTo(shouzhi.getX(), shouzhi.getY(), 0.6f);
			GameAction.startAction(shouzhi, true, -1);

			// Cuts a mask over the rectangle 43,358,177,90. runXianSHi(60) lights the first
			// points, and type 60 leads to step 20.
			new ActorMask2(0, new int[] { 43, 358, 177, 90 }, this, 0f);
			runXianSHi(60);
			break;
		case 20:
			msg = "还不错，继续往前吧";
			break;

		case 30:

			msg = "点击此处就会攻击敌人，消灭前面敌人吧";
			MyData.isCardScreenBoss = true;
			// Overlay touch is disabled here and in step 40 so taps reach the game controls.
			// run(delta) ends these steps when the role attacks or jumps.
			mengban.setTouchable(Touchable.disabled);
			isJieSouAttack = true;
			new ActorMask2(0, new int[] { 718, 350, 150, 150 }, this, 0f);

			MyData_Particle.getMe().particle_TecahShouZhi.create(this, 780f,
					413f);
			break;
		case 40:

			msg = "连续点击可以实现二连跳，试着跳上高台吧！";
			mengban.setTouchable(Touchable.disabled);
			isJieSouTiao = true;
			new ActorMask2(0, new int[] { 765, 290, 70, 70 }, this, 0f);
			MyData_Particle.getMe().particle_TecahShouZhi.create(this, 795f,
					320f);
			break;

		case 50:

			// Tapping this button unpauses the layers paused by run(delta), performs the Dao
			// action only if RoleStatus.isCanHuiDao allows it, and always lights type-64 points,
			// which lead to step 60. Returning false means this listener gets no touchUp for that
			// touch.
			final ActorImage shichuanjia = new ActorImage(240, 656, 402,
					false, this);
			shichuanjia.setOrigin(shichuanjia.getWidth() / 2,
					shichuanjia.getHeight() / 2);
			shichuanjia.addListener(new ClickListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					free();
					MyData.isTouchDownButton = false;
					isJieSouDao = true;

					GameStage.getLayer(GameLayer.ui).setPause(false);
					GameStage.getLayer(GameLayer.sprite).setPause(false);
					if (RoleStatus.isCanHuiDao()) {
						GameEngineScreen.role.setStatus(
								5, MyData_Role.getMe().getAnnimationid());
						GameEngineScreen.role.setHuiDap(true);

						MyData_Sound.getMe().sonudDao();
						int []myshurudao=MyData_Role.getMe().getDaoKuang();
						// Passes the four values from getDaoKuang to initHitPolygon in order.
						GameEngineScreen.me.gPlay.img_daokuang.initHitPolygon(
								myshurudao[0], myshurudao[1], myshurudao[2],
								myshurudao[3]);
						
					}
					runXianSHi(64);

					return false;
				}
			});

			MyData_Particle.getMe().particle_TecahShouZhi.create(this,
					shichuanjia.getX() + 30, shichuanjia.getY() + 30);

			msg = "小心，附近随时都会出现僵尸，点击这里击退僵尸！";
			break;
		case 60:
			isJieSouHp = true;
			// Invisible heal button. It heals only when HP is not full and propsNum[3] is above 0,
			// and it lights type-65 points (leading to step 70) either way. touchDown returns true
			// so touchUp runs and clears isTouchDownButton.
			final ActorImage img_xue = new ActorImage(248, 20, 100, false, this);

			img_xue.setOrigin(img_xue.getWidth() / 2, img_xue.getHeight() / 2);
			img_xue.setAlpha(0f);
			img_xue.addListener(new ClickListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					free();
					if (MyData.isRoleFullHp()) {

					} else if (MyData_Props.propsNum[3] > 0) {
						MyData_Particle.getMe().start_addHp(0, 0,
								GameEngineScreen.role.roleGroup);
						MyData.setRoleHpAddNum(MyData.getRoleHpAddNum()
								+ Mydata_UI_JiaCheng.getMe().getAddYiLiaoHp(3));
						MyData_Sound.getMe().sonudXuebao();
						MyRecordData.useYiLiaoBao();

					}
					runXianSHi(65);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					MyData.isTouchDownButton = false;

					super.touchUp(event, x, y, pointer, button);
				}

			});

			MyData_Particle.getMe().particle_TecahShouZhi.create(this, img_xue.getX() + 30,
					img_xue.getY() + 30);

			msg = "受伤了吧，点击这里可以补充生命，试着回复下吧！";
			break;
		case 70:
			isJieSouShouLei = true;
			// Invisible button for the step-70 action. It always unpauses both layers and clears
			// isTouchDownButton, even when isCanDOray is false. Unlike steps 50 and 60, it lights
			// no further point.
			ActorImage img_DOray = new ActorImage(241, 681, 321, false, this);

			img_DOray.setOrigin(img_DOray.getWidth() / 2, img_DOray.getHeight() / 2);
			img_DOray.setAlpha(0f);
			img_DOray.addListener(new ClickListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					free();

					if (RoleStatus.isCanDOray()) {
						GameEngineScreen.role.setStatus(
								6, 0);
						GameEngineScreen.role.setDoRay(true);
						RoleShouLei.getMe();
						MyRecordData.useShouLei();
						
					}

					GameStage.getLayer(GameLayer.ui).setPause(false);
					GameStage.getLayer(GameLayer.sprite).setPause(false);
					MyData.isTouchDownButton = false;

					return false;
				}

			});
			MyData_Particle.getMe().particle_TecahShouZhi.create(this, img_DOray.getX() + 30,
					img_DOray.getY() + 30);

			msg = "又一群僵尸来袭，试试手雷，点击这里消灭僵尸！";
			break;
		case 80:

			msg = "通过前面这里,距离实验室出口已经不远了";
			break;
		case 90:
			msg = "前面有一把武器，争取过来，对你闯过实验室有帮助";
			break;
		case 100:
			msg = "顿时高大上了，快试试它的火力吧！";
			break;
		case 110:
			msg = "教学结束，这是给你的奖励！";
			break;
		case 120:
			// Dims the screen. When GameMain.isD() is true, a GameKengBaoXiang group is shown with
			// code 8 instead, and the break skips building the reward panel.
			mengban.setAlpha(0.8f);
			GameSound.stopAllMusic();
			if (GameMain.isD()) {
				GamePause.isPause = true;
				GameEngineScreen.me.changeToMyGroup(new GameKengBaoXiang(),8);
				break;
			}
			ActorImage jiangLiDi = new ActorImage(372, 424, 240, 1, this);
			ActorImage lingQu = new ActorImage(380, 424, 350, 1, this);

			// touchDown returns true so touchUp runs. touchUp clears isTouchDownButton and ends
			// tutorial mode: TeachBegin now takes the non-tutorial branch, so teachIndex becomes
			// 1000. It then sets the counts of prop slots 0, 3, 2 and 4 to 2000, 5, 5 and 1,
			// resets play data and opens GameMainScreen.
			lingQu.addListener(new ClickListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {

					free();
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					MyData.roleType = 0;
					isTeach = false;
					TeachBegin();
					MyData_Props.getMe().setPropsNum(0, 2000);
					MyData_Props.getMe().setPropsNum(3, 5);
					MyData_Props.getMe().setPropsNum(2, 5);
					MyData_Props.getMe().setPropsNum(4, 1);

					MyData.isTouchDownButton = false;
					isTeach = false;
					GameEngineScreen.me.resetPlayData();
					GameMain.me.setScreen(new GameMainScreen());
					super.touchUp(event, x, y, pointer, button);
				}
			});

			// Both images start at scale 0 and bounce up to 1 over 0.4 s. clean() before each set
			// keeps the two action lists apart.
			jiangLiDi.setScale(0);
			lingQu.setScale(0);
			GameAction.clean();
			GameAction.scaleTo(1, 1, 0.4f, Interpolation.bounceOut);
			GameAction.startAction(jiangLiDi, true, 1);
			GameAction.clean();
			GameAction.scaleTo(1, 1, 0.4f, Interpolation.bounceOut);
			GameAction.startAction(lingQu, true, 1);

			msg = "";
			break;

		default:
			break;
		}
		// A tap on the overlay advances only the steps that wait for a tap. Step 0 re-runs init as
		// step 1 on this same group, and 1 becomes 2, which has no init case. Step 20 only returns
		// input, 80 sets 90 without rebuilding, 90 and 100 unpause the layers, and 110 re-runs
		// init as step 120. Other steps ignore the tap.
		mengban.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				switch (teachIndex) {
				case 0:
					free();
					teachIndex = 1;
					init();
					break;
				case 1:
					free();
					teachIndex = 2;
					break;
				case 20:
					free();
					MyData.isTouchDownButton = false;
					break;
				case 80:
					free();
					MyData.isTouchDownButton = false;
					teachIndex = 90;
					break;
				case 90:
				case 100:
					free();
					MyData.isTouchDownButton = false;
					GameStage.getLayer(GameLayer.ui).setPause(false);
					GameStage.getLayer(GameLayer.sprite).setPause(false);
					break;
				case 110:
					teachIndex = 120;
					free();
					init();
					break;

				default:
					break;
				}

				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				super.touchUp(event, x, y, pointer, button);
			}
		});

		// GameTeachRole gets first argument 0 for steps 40, 50, 70, 80 and 110 and 2 for the
		// others. Step 120 gets no dialog, and its empty msg is never shown.
		if (teachIndex == 40 || teachIndex == 50 || teachIndex == 70
				|| teachIndex == 80 || teachIndex == 110) {
			addActor(new GameTeachRole(0, msg));
		} else if (teachIndex != 120) {
			addActor(new GameTeachRole(2, msg));
		}
		GameStage.addActor(this, 4);
	}

	/**
	 * For steps 30, 50, 70, 90, 100 and 120, the ui and sprite layers are paused once, on the call
	 * where index equals 10 (the 11th call); later calls only keep incrementing index. The group
	 * is moved to the Tools offsets on every call.
	 */
	@Override
	public void run(float delta) {
		if (teachIndex == 30 || teachIndex == 50 || teachIndex == 70
				|| teachIndex == 90 || teachIndex == 100 || teachIndex == 120) {
			if (index++ == 10) {
				GameStage.getLayer(GameLayer.ui).setPause(true);
				GameStage.getLayer(GameLayer.sprite).setPause(true);
			}
		}
		setPosition(Tools.setOffX, Tools.setOffY);
		switch (teachIndex) {
		case 30:
			// Step 30 ends on the first call where the role is attacking, and it undoes the pause.
			// Step 40 does no unpause because 40 is not in the pause list above.
			if (GameEngineScreen.role.isAttack()) {

				free();
				MyData.isTouchDownButton = false;
				GameStage.getLayer(GameLayer.ui).setPause(false);
				GameStage.getLayer(GameLayer.sprite).setPause(false);
			}
			break;
		case 40:
			if (GameEngineScreen.role.isJump()) {

				free();
				MyData.isTouchDownButton = false;
			}
		}
	}

	@Override
	public void exit() {

	}

}
