/*
 * Plays a treasure-chest opening after a level, then shows a reward panel whose collect button
 * ends the level. A Spine chest on stage layer 9 and particles on a layer-10 group run on a timed
 * sequence; afterwards the chest is removed and the hidden panel scales in. The collect tap grants
 * props on first use. Depending on GameMain.isD(), rank, teaching mode and ad flags, it then ends
 * the level directly, re-shows the panel once, or opens a gift offer. That offer's listener
 * resumes the layers, calls task.gameWin(true) and shows GameWin when isWin is set. isLingqu marks
 * the panel as open.
 */
package com.selrelio.GameLogic.Mygroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.GameUi.GameScreen.GameMainScreen;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.my.GMessage;
import com.selrelio.my.MyLog;
import com.selrelio.my.TanDaLibao;
import com.selrelio.my.WinKeng;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameAction;
import com.norsatia.spine.MySpine;
import com.norsatia.tools.Tools;

public class GameKengBaoXiang extends MyGroup implements GameConstant {
	/**
	 * Lives on the stage, not in this group, so run advances its animation each frame.
	 */
	MySpine thingsBox;
	public static boolean isLingqu = false;
	/**
	 * Chooses the panel headline and whether GameWin follows the level end.
	 */
	public static boolean isWin = false;
	Group groupLingQu;
	ActorImage thingsBlack;

	@Override
	public void run(float delta) {
		thingsBox.updata();
		thingsBox.run();

	}

	@Override
	public void exit() {
		isLingqu = false;
	}

	/**
	 * Counts how often the panel was re-shown after failing the rank check; it also gates the
	 * one-time prop grant.
	 */
	public int tanchuNum = 0;

	@Override
	public void init() {
		isLingqu = true;
		ActorImage bei = new ActorImage(0, 0, 0);
		// A scaled, touchable overlay that dims the scene and takes taps outside the panel.
		bei.setScale(3);
		bei.setTouchable(Touchable.enabled);
		bei.setAlpha(0.8f);
		addActor(bei);
		
		thingsGroup = new Group();
		groupLingQu = new Group();
		thingsBox = new MySpine();
		thingsBox.init(SPINE_NAME);
		thingsBox.createSpineRole(8, 1);
		thingsBox.initMotion(motion_box);
		thingsBox.setStatus(31);
		thingsBox.setPosition(Tools.setOffX + 845 / 2, Tools.setOffY + 653 / 2);
		thingsBox.setOrigin(thingsBox.getWidth() / 2, thingsBox.getHeight() / 2);
		GameStage.addActor(thingsBox, 9);
		 
		// The particle group sits one layer above the chest.
		GameStage.addActor(thingsGroup, 10);

		switch (0) {
		case 0:
			RunnableAction runnableAction = Actions
					.run(new Runnable() {
						@Override
						public void run() {
							MyData_Particle_Ui.getMe().treasureMask.create(thingsGroup, Tools.setOffX + 848 / 2, Tools.setOffY + 618 / 2);
							MyData_Particle_Ui.getMe().treasureBoxOpen.create(thingsGroup, thingsBox.getX() + thingsBox.getWidth() / 2 + 5,
									thingsBox.getY() + thingsBox.getHeight() / 2 - 3);
						}
					});
			RunnableAction runnableAction2 = Actions
					.run(new Runnable() {
						@Override
						public void run() {
							thingsGroup.clear();
							thingsBox.remove();
							groupLingQu.setVisible(true);
							GameAction.clean();
							GameAction.scaleTo(1f, 1f, 0.2f, Interpolation.swing);
							GameAction.startAction(groupLingQu, true, 1);
						}
					});

			// Timeline: 0.555 s after start, the mask and opening particles spawn around the
			// chest; 0.5 s later (1.055 s in) they are cleared, the chest is removed and the panel
			// grows to full size over 0.2 s.
			DelayAction delayA1 = Actions.delay(0.555f);
			DelayAction delayA2 = Actions.delay(0.5f);
			thingsBox.addAction(Actions.sequence(delayA1, runnableAction,delayA2,runnableAction2));

			break;

		default:

			break;
		}

		ActorImage shul = new ActorImage(184, 150, 55, groupLingQu);// LingQuHead
		ActorImage zi = new ActorImage((!isWin) ? 182 : 183, 320, 68, groupLingQu);

		final ActorImage get = new ActorImage(923, 471, 385, groupLingQu);
		get.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// The chest's props come with the first tap only: a tap that fails the rank check
				// below leaves the panel open, and the next one ends the level.
				if (tanchuNum == 0) {
				MyData_Props.getMe().setPropsNum(0, 100);
				MyData_Props.getMe().setPropsNum(3, 1);
				MyData_Props.getMe().setPropsNum(2, 1);
				MyData_Props.getMe().setPropsNum(5, 1);
				MyData_Props.getMe().setPropsNum(6, 1);
				MyData_Props.getMe().setPropsNum(7, 1);
				}

				if (!GameMain.isD()) {// 如果是其它渠道
					// Rank threshold: a won level outside PAY_A needs rank 0, anything else needs
					// rank 2. For example, a loss with GameRank 1 fails: the first tap re-pops the
					// panel and the second ends the level.
					int added1;
					if(isWin&&GameMain.payType != GameMain.PAY_A)
						added1 = 0;
					else
					added1 = 2;

				if (MyData.GameRank >= added1) {
					groupLingQu.clear();
					free();
					
					// A getGuanggao() value other than 1 hands off to daLiBaoTongYiCHuLi; 1 shows
					// a gift offer whose success and failure paths both resume and end the level.
					if (GameMain.getGuanggao() != 1) {
						new daLiBaoTongYiCHuLi(0, 0);
					} else {// 谈大礼包
						// Drops any listener still registered before this offer sets its own.
						GMessage.removeOnBuyEndListener();
						new TanDaLibao(0, 0, 0f, "", false)
								.setOnBuyEndListener(new GMessage.OnBuyEndListener() {

							@Override
							public void onBuySuccess() {
								super.onBuySuccess();
								GMessage.removeOnBuyEndListener();

								// Unpauses the data flags and the ui and sprite layers before
								// handing control back to the game.
								MyData.isPauseGame = false;
								MyData.isTouchDownButton = false;
								GameStage.getLayer(GameLayer.ui).setPause(false);
								GameStage.getLayer(GameLayer.sprite).setPause(false);
								GameEngineScreen.me.formMyGroupBackGame();

								GameEngineScreen.me.task.gameWin(true);
								
								if (isWin) {
									GameEngineScreen.me.changeToMyGroup(new GameWin(), 9);
								}

							}

							@Override
							public void onBuyFail() {
								super.onBuyFail();

								GMessage.removeOnBuyEndListener();

								MyData.isPauseGame = false;

								MyData.isTouchDownButton = false;
								GameStage.getLayer(GameLayer.ui).setPause(false);
								GameStage.getLayer(GameLayer.sprite).setPause(false);
								GameEngineScreen.me.formMyGroupBackGame();

								GameEngineScreen.me.task.gameWin(true);
								if (isWin) {
									GameEngineScreen.me.changeToMyGroup(new GameWin(), 9);
								}

							}
						});
					}
				} else if(tanchuNum!=0) {// 不能显示且已经弹出过
					// The rank check failed on a later tap: close and end the level without an
					// offer.
					groupLingQu.clear();

					free();

					// 结束游戏

					GameEngineScreen.me.formMyGroupBackGame();

					GameEngineScreen.me.task.gameWin(true);
					if (isWin) {
						GameEngineScreen.me.changeToMyGroup(new GameWin(), 9);
					}

				}
				else
				{//不能显示且未弹过
					// First failed check: count it and replay the panel's scale-in from 0.1 to 1
					// over 0.2 s.
					tanchuNum++;
					groupLingQu.setScale(0.1f);
					GameAction.clean();
					GameAction.scaleTo(1f, 1f, 0.2f, Interpolation.swing);
					GameAction.startAction(groupLingQu, true, 1);
					
				}
				} else {
					// On the isD channel the panel always closes and a gift offer follows, with
					// separate offers for normal and teaching levels.
					groupLingQu.clear();
					free();
					if (!Teach.isTeach) {
						// Cleared until the offer succeeds; the success handler sets it back to
						// true.
						WinKeng.is_guoguan = false;
						new TanDaLibao(0, 0, 0f, "", false)
								.setOnBuyEndListener(new GMessage.OnBuyEndListener() {

							@Override
							public void onBuySuccess() {
								super.onBuySuccess();
								GMessage.removeOnBuyEndListener();
								WinKeng.is_guoguan = true;
								// On success, the resume and level end run only when getGuanggao()
								// returns 1.
								if (GameMain.getGuanggao() == 1) {
									MyData.isPauseGame = false;
									MyData.isTouchDownButton = false;
									GameStage.getLayer(GameLayer.ui).setPause(false);
									GameStage.getLayer(GameLayer.sprite).setPause(false);
									GameEngineScreen.me.task.gameWin(true);
									if (isWin) {
										MyLog.Log("=======================胜利==========");
										GameEngineScreen.me.changeToMyGroup(new GameWin(), 9);
									}
								}
							}

							@Override
							public void onBuyFail() {
								super.onBuyFail();
								GMessage.removeOnBuyEndListener();
								// Failure always returns to the game and ends the level; the
								// layers are resumed only when getGuanggao() returns 1.
								GameEngineScreen.me.formMyGroupBackGame();
								if (GameMain.getGuanggao() == 1) {
									MyData.isPauseGame = false;
									MyData.isTouchDownButton = false;
									GameStage.getLayer(GameLayer.ui).setPause(false);
									GameStage.getLayer(GameLayer.sprite).setPause(false);
								}
								GameEngineScreen.me.task.gameWin(true);
								if (isWin) {
									MyLog.Log("=======================胜利==========");
									GameEngineScreen.me.changeToMyGroup(new GameWin(), 9);
								}
							}
						});
					} else {// 教学关
						// Teaching level: success ends teaching and restarts at the main screen
						// with play data reset; failure creates a new WinKeng.
						new TanDaLibao(10, 0, 0f, "", false)
								.setOnBuyEndListener(new GMessage.OnBuyEndListener() {

							@Override
							public void onBuySuccess() {
								super.onBuySuccess();
								Teach.isTeach = false;
								Teach.TeachBegin();
								GameEngineScreen.me.resetPlayData();
								GameMain.me.setScreen(new GameMainScreen());
								GMessage.removeOnBuyEndListener();
							}

							@Override
							public void onBuyFail() {
								super.onBuyFail();
								WinKeng.winKeng = new WinKeng();
								GMessage.removeOnBuyEndListener();
							}
						});
					}
				}

			}

		});
		// The particle effect is centred on the collect button and sits inside the panel, so it
		// appears and scales with it.
		MyData_Particle_Ui.getMe().teachParticle.create(groupLingQu,  get.getX() + get.getWidth() / 2, get.getY()
				+ get.getHeight() / 2);
		// Hidden and at scale 0 about (424, 240) until the opening sequence reveals it and scales
		// it to 1.
		groupLingQu.setVisible(false);

		groupLingQu.setOrigin(424, 240);
		groupLingQu.setScale(0);
		this.addActor(groupLingQu);
		this.setPosition((int) Tools.setOffX, (int) Tools.setOffY);
	}

	/**
	 * Holds the chest-opening particles; it is cleared once the panel appears.
	 */
	Group thingsGroup;
}
