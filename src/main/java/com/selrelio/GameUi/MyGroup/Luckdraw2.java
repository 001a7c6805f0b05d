/*
 * Shows a spinning-pointer lottery on stage layer 9 and, when the spin ends, hands off to a gift
 * offer. getLuckdraw returns a single shared instance. initUI must run before any click, since it
 * creates the pointer and buttons. A click on the free button or anywhere on the screen-sized
 * allbuy actor spins the pointer. At the end, execute opens either daLiBaoTongYiCHuLi or, when
 * initUI was given goGame, a paused TanDaLibao offer, and the group removes itself from the stage.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.Mygroup.GamePause;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.MyMessage.GiftChaoZhiDaLiBao2;
import com.selrelio.my.CanRenJuJue;
import com.selrelio.my.GMessage;
import com.selrelio.my.TanDaLibao;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.tools.Tools;

public class Luckdraw2 extends Group implements GameConstant {

	private ActorImage pointer;// 指针
	private ActorImage freeButton;
	private static Luckdraw2 luckdraw = null;
	private Actor allbuy;
	private boolean isRun;
	/**
	 * Set by initUI and read once by execute, which clears it.
	 */
	private static boolean gogame;

	public void initUI(boolean goGame) {
		Luckdraw2.gogame = goGame;
		allbuy = new Actor();
		allbuy.setBounds(0, 0, GameMain.sceenWidth, GameMain.sceenHeight);
		this.addActor(allbuy);
		ActorImage turntable = new ActorImage(39, 236, 53,this);
		pointer = new ActorImage(41, 383, 161,this);
		// Rotation pivot for the pointer image.
		pointer.setOrigin(41, 79);

		freeButton = new ActorImage(40, 341, 417,this);
		
		
		freeButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				lottery();
			}

			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Refusing the touch while isRun is true means clicks during a spin never reach
				// clicked, so a spin cannot be restarted midway.
				if (!isRun) {
					return super.touchDown(event, x, y, pointer, button);
				} else {
					return false;
				}

			};

		});
		allbuy.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				lottery();
			}
			
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (!isRun) {
					return super.touchDown(event, x, y, pointer, button);
				} else {
					return false;
				}
				
			};
			
		});
		
		GameStage.addActor(this, 9);
	}

	private void lottery() {

		click();

	}

	public static Luckdraw2 getLuckdraw() {
		if (luckdraw == null) {
			luckdraw = new Luckdraw2();
		}
		return luckdraw;
	}

	private void click() {
		isRun = true;
		// 2850 degrees is seven full turns plus 330, eased with circleOut over GameMain.dialTime +
		// 3 seconds. The rotation is reset first so each spin ends at the same angle.
		pointer.setRotation(0);
		// 抽奖动作载这里
		pointer.addAction(Actions.sequence(Actions.rotateBy(2850, (GameMain.dialTime + 3),Interpolation.circleOut), 

		Actions.run(new Runnable() {
			public void run() {
				// isRun clears only after execute has run, and then the group leaves the stage.
				execute();
				isRun = false;
				ClearThis();

			};

		})));

	}

	private void ClearThis() {
		remove();
	}

	private void execute() {
		
		if (!gogame) {
			new daLiBaoTongYiCHuLi(0, 0);
		} else {
			gogame = false;
			setVisible(false);

			// The game stays paused while the offer is shown. Both purchase callbacks unpause it,
			// except a failure without GiftChaoZhiDaLiBao2.isTip, which calls CanRenJuJue.isTip()
			// and leaves the pause set.
			GamePause.isPause = true;
			new TanDaLibao(10, 0, 0, "", false)
					.setOnBuyEndListener(new GMessage.OnBuyEndListener() {
						@Override
						public void onBuyFail() {
							super.onBuyFail();

							if (GiftChaoZhiDaLiBao2.isTip) {
								GamePause.isPause = false;
								GameMain.me.setScreen(new GameEngineScreen());
								GMessage.removeOnBuyEndListener();
							} else {
								CanRenJuJue.isTip();
							}

						}

						@Override
						public void onBuySuccess() {
							// Unlike the tutorial path below, success here unpauses without
							// switching screens.
							super.onBuySuccess();
							GamePause.isPause = false;
							GMessage.removeOnBuyEndListener();

						}

					});
			
			System.out.println(Teach.isTeach+"=Teach.isTeach");
			// Tutorial extra: two images on layer 9 at the Tools offsets share one listener. The
			// first touch on either runs the branch on GameMain.isD() and isFA_NewCondition(),
			// then removes both images.
			if (GameMain.payType != GameMain.PAY_A && GameMain.startgame && Teach.isTeach) {
				final ActorImage LEFT = new ActorImage(42, (int) Tools.setOffX, (int) Tools.setOffY,9);
				final ActorImage RIGHT = new ActorImage(38, (int) Tools.setOffX + 424 - 112, (int) Tools.setOffY + 400,9);
				System.out.println("LAYER10_MAX_6LAYER10_MAX_6");
				InputListener listener = new InputListener() {
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						if (!GameMain.isD()) {

							if (!GameMain.isFA_NewCondition()) {
								GameMain.me.setScreen(new GameEngineScreen());
							} else {
								new daLiBaoTongYiCHuLi(0, 0);
							}

						} else {
							if (!GameMain.isFA_NewCondition()) {
								GameMain.me
										.setScreen(new GameEngineScreen());
							} else {
								GamePause.isPause = true;

								new TanDaLibao(10, 0, 0, "", false)
										.setOnBuyEndListener(new GMessage.OnBuyEndListener() {
											@Override
											public void onBuyFail() {
												super.onBuyFail();
												if (GiftChaoZhiDaLiBao2.isTip) {
													GamePause.isPause = false;
													GameMain.me
															.setScreen(new GameEngineScreen());
													GMessage.removeOnBuyEndListener();
												} else {
													CanRenJuJue.isTip();
												}
											}

											@Override
											public void onBuySuccess() {
												super.onBuySuccess();
												GamePause.isPause = false;
												GameMain.me
														.setScreen(new GameEngineScreen());
												GMessage.removeOnBuyEndListener();
											}

										});

							}
						}
						LEFT.remove();
						RIGHT.remove();
						return super.touchDown(event, x, y, pointer, button);
					};
				};
				RIGHT.addListener(listener);
				LEFT.addListener(listener);
			} 
		}
	}

}
