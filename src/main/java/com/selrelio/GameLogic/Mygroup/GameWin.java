/*
 * Shows the level-won panel. init saves the current rank, counts an activity, plays the win sound,
 * and adds two full-screen overlays to the stage: an invisible touch blocker on layer 5 and a dark
 * one on layer 9. It then builds the title, background, rating image and buttons and scales the
 * group from 0 to 1. A per-frame action waits for the full scale, drops in the title, rolls score
 * and money up over the timer period, then stamps the rating onto layer 9 and disables the lower
 * blocker. The replay button re-inits the same level. The continue path depends on getBestirAd and
 * GuangGao.me.isWin.
 */
package com.selrelio.GameLogic.Mygroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameUi.GameScreen.GameMainScreen;
import com.selrelio.GameUi.GameScreen.GameThroughScreen;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Active;
import com.selrelio.MyData.MyData_GameGet;
import com.selrelio.MyData.MyData_Sound;
import com.selrelio.MyData.MyData_Win;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.my.WinKeng;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.BtnSP;
import com.selrelio.tools.GameTimer;
import com.selrelio.tools.MyGroup;
import com.selrelio.tools.drawGameTime;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.GSimpleAction;
import com.norsatia.Actors.GameAction;
import com.norsatia.tools.Tools;

public class GameWin extends MyGroup implements GameConstant {

	/**
	 * The array is read from its end: index length - 1 - getPingJia(), so a rating of 0 shows 384
	 * and 4 shows 388; getPingJia must be 0 to 4.
	 */
	final static int[] pinjiaImg = { 388, 387, 386, 385, 384 };
	/**
	 * Static, so when isShouBan holds, shouban runs only on the first win panel while the class
	 * stays loaded.
	 */
	static boolean isShowShouBan = false;

	ActorImage mengban;
	ActorImage mengban1;
	ActorImage pinjia;
	GameTimer timer;
	/**
	 * Saved in init so the replay button can put MyData.GameRank back to this value before the
	 * engine screen is inited again.
	 */
	int chongWanRank;

	/**
	 * Empty: this panel has no slide-out and leaves only through free.
	 */
	public void back() {

	}

	@Override
	public void exit() {
		// The two overlays and the rating image live on the stage rather than in this group, so
		// they are cleaned here one by one.
		GameEngineScreen.me.formMyGroupBackGame();
		mengban.clean();
		mengban1.clean();
		pinjia.clean();
	}

	@Override
	public void init() {
		GameMain.getGuanggao();
		if (GameMain.isShouBan && !isShowShouBan) {
			GuangGao.me.shouban();
			isShowShouBan = true;
		}

		chongWanRank = MyData.GameRank;
		timer = new GameTimer();
		// 1.2 s is how long the score and money numbers take to roll up to their totals.
		timer.setFrequency(1.2f);

		MyData_Active.getMe().addActive(1);
		MyData_Sound.getMe().sonudWin();
		mengban1 = new ActorImage(0, (int) Tools.setOffX, (int) Tools.setOffY);
		mengban1.setScale(2);
		mengban1.setTouchable(Touchable.enabled);
		// Fully transparent but touchable on layer 5, so it blocks taps under the panel until the
		// rating is shown, when it is made untouchable.
		mengban1.setAlpha(0);
		GameStage.addActor(mengban1, 5);

		mengban = new ActorImage(0, (int) Tools.setOffX, (int) Tools.setOffY);
		mengban.setScale(2);
		mengban.setTouchable(Touchable.enabled);
		mengban.setAlpha(0.85f);
		GameStage.addActor(mengban, 9);

		new ActorImage(1195, 210, 90, this);
		new ActorImage(381, 123, 100, this);

		// Created hidden above the top edge at y -200; the per-frame action shows it and drops it
		// to y 56.
		final ActorImage wint = new ActorImage(382, 265, -200,
				this);
		wint.setVisible(false);

		ActorImage bg = new ActorImage(390, 270, 167, this);
		float bgx = bg.getX();
		float bgy = bg.getY();

		// Built with no parent, so it is not scaled with the group; it is added to stage layer 9
		// only when the rating is revealed.
		pinjia = new ActorImage(pinjiaImg[pinjiaImg.length - 1
				- MyData_Win.getMe().getPingJia()], 450, 290);
		pinjia.setOrigin(pinjia.getWidth() / 2, pinjia.getHeight() / 2);// 设置评价origin
		pinjia.setVisible(false);

		final ActorSprite refresh = new ActorSprite(241, 301, this, new int[] {
				391, 392 });
		if (GameMain.getBestirAd()) {
			refresh.setVisible(false);
		}
		refresh.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (refresh.getCurTextureID() == 0) {
					refresh.setTexture(1);
				}
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Replays the level: restores the rank saved in init, frees the panel, resets play
				// data and inits the engine screen again.
				MyData.GameRank = chongWanRank;
				GameWin.this.free();
				GameEngineScreen.me.resetPlayData();
				GameEngineScreen.me.init();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		ActorSprite sprite;
		// Without getBestirAd the continue button has a normal and a pressed texture; with it,
		// both textures are 1184, it is scaled to 0.9, it is hidden for 2.5 s unless payType is
		// PAY_A, and a lingkai button is added.
		if (!GameMain.getBestirAd()) {
			sprite = new ActorSprite(451, 298, this, new int[] {
					1185, 1184 });
		} else {
			sprite = new ActorSprite(363, 375, this, new int[] {
					1184, 1184 });
			sprite.setScale(0.9f);
			if (GameMain.payType != GameMain.PAY_A) {
				sprite.setVisible(false);
				final ActorSprite hidden = sprite;
				// Adds up frame time and, once the total reaches 2.5 s, shows the button and
				// returns true so the action is removed.
				sprite.addAction(new Action() {
					float time = 0;

					@Override
					public boolean act(float delta) {
						time += delta;
						if (time >= 2.5f) {
							hidden.setVisible(true);
							return true;
						}
						return false;
					}
				});
			}
			ActorImage lingkai = new ActorImage(131, 381, 326,
					this);
			new BtnSP(lingkai, true, true, 0);
			lingkai.addListener(new ClickListener() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					GMessage.removeOnBuyEndListener();
					// On success the money total grows by twice gameGetMoeny (for example, 30
					// earned adds 60) and the panel leaves: teachIndex 9 goes to the main screen
					// and any other value to the through screen; on fail only the base method
					// runs.
					GuangGao.me.sendGuangGao(-1, 1, "denglu")
							.setOnBuyEndListener(new GMessage.OnBuyEndListener() {
								public void onBuySuccess() {
									super.onBuySuccess();
									MyData.gameMoney += MyData_GameGet.gameGetMoeny * 2;
									GameWin.this.free();
									GameEngineScreen.me.resetPlayData();
									if (MyData.teachIndex != 9) {
										GameMain.me
												.setScreen(new GameThroughScreen());
									} else {
										GameMain.me
												.setScreen(new GameMainScreen());
									}
								}

								public void onBuyFail() {
									super.onBuyFail();
								}
							});
				}
			});

		}

		final ActorSprite continueGame = sprite;
		continueGame.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (continueGame.getCurTextureID() == 0) {
					continueGame.setTexture(1);
				}
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Leaves at once when getBestirAd is false or isWin is false; otherwise
				// sendGuangGao(80, ...) is sent, and its success and fail callbacks run the same
				// leave steps.
				if (!GameMain.getBestirAd()
						|| !GuangGao.me.isWin()) {
					GameWin.this.free();
					// Play data is reset and the screen is changed when isD is false or either
					// WinKeng flag is set; otherwise a new WinKeng is created and the screen
					// stays. is_guoguan is cleared in both cases.
					if (!GameMain.isD() || WinKeng.is_winzhuanpan || WinKeng.is_guoguan) {
						GameEngineScreen.me.resetPlayData();
						if (MyData.teachIndex != 9) {
							GameMain.me.setScreen(new GameThroughScreen());
						} else {
							GameMain.me.setScreen(new GameMainScreen());
						}
					} else
						WinKeng.winKeng = new WinKeng();
					WinKeng.is_guoguan = false;
				} else {
					GuangGao.me.sendGuangGao(80, 1, "guoguan").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
								public void onBuySuccess() {
									super.onBuySuccess();
									GameWin.this.free();
									if (!GameMain.isD() || WinKeng.is_winzhuanpan || WinKeng.is_guoguan) {
										GameEngineScreen.me.resetPlayData();
										if (MyData.teachIndex != 9) {
											GameMain.me.setScreen(new GameThroughScreen());
										} else {
											GameMain.me.setScreen(new GameMainScreen());
										}
									} else
										WinKeng.winKeng = new WinKeng();
									WinKeng.is_guoguan = false;
								}

								@Override
								public void onBuyFail() {
									super.onBuyFail();
									GameWin.this.free();
									if (!GameMain.isD() || WinKeng.is_winzhuanpan || WinKeng.is_guoguan) {
										GameEngineScreen.me.resetPlayData();
										if (MyData.teachIndex != 9) {
											GameMain.me.setScreen(new GameThroughScreen());
										} else {
											GameMain.me.setScreen(new GameMainScreen());
										}
									} else
										WinKeng.winKeng = new WinKeng();
									WinKeng.is_guoguan = false;									
								}
							});
				}

				super.touchUp(event, x, y, pointer, button);
			}
		});

		setPosition(Tools.setOffX, Tools.setOffY);
		// Transform has to be on for the group's scale to apply to its children; the scale-in
		// grows from point (424, 240) of the group.
		setTransform(true);
		setOrigin(424, 240);
		setScale(0);

		GameAction.clean();
		GameAction.scaleTo(1, 1, 0.6f, Interpolation.bounceOut);
		GameAction.startAction(this, true, 1);

		final ActorNum numMoney = new ActorNum(5, 0, 422, 222, this, (byte) 1);
		final ActorNum numScore = new ActorNum(5, 0, 422, 261, this, (byte) 1);
		final drawGameTime drawTime = new drawGameTime();
		drawTime.drawTime(5, 362, 183, this, false);

		// run always returns false, so this action lasts as long as the group; drawTime.run is
		// called every frame whatever the scale.
		addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			int money = 0;
			int score = 0;
			int time = 0;
			int p = 200;
			boolean isMoenyGunDongOver = false;
			boolean isScoreGunDongOver = false;

			@Override
			public boolean run(float delta, Actor actor) {
				// 缩放动画结束后开始滚数字，最后显示评价图片

				if (getScaleX() == 1) {// 动画结束
					// Runs once, on the first frame at full scale, because wint stays visible from
					// then on.
					if (!wint.isVisible()) {
						wint.setVisible(true);
						GameAction.clean();
						GameAction.moveTo(wint.getX(), 56, 0.4f,
								Interpolation.bounce);
						GameAction.startAction(wint, true, 1);
						MyData_Sound.getMe().sonudWinShuLiGunDong();
						// wint移动到指定点
					}
					if (!pinjia.isVisible()) {
						if (!isScoreGunDongOver || !isMoenyGunDongOver) {

							// Each shown number is the fraction getCdTime / getFrequency of its
							// total, truncated to int; for example a score of 500 at a fraction of
							// 0.6 shows 300.
							float f1 = timer.getCdTime()
									/ timer.getFrequency()
									* MyData_GameGet.gameGetScore;
							float f2 = timer.getCdTime()
									/ timer.getFrequency()
									* MyData_GameGet.gameGetMoeny;
							numScore.setNum((int) f1);
							numMoney.setNum((int) f2);
							// Both flags are always set together here, and the exact totals
							// replace the last rolled values.
							if (timer.istrue()) {
								isScoreGunDongOver = true;
								isMoenyGunDongOver = true;
								numScore.setNum(MyData_GameGet.gameGetScore);
								numMoney.setNum(MyData_GameGet.gameGetMoeny);
							}
						} else {
							// 移动，开始显示
							pinjia.setPosition(Tools.setOffX + 450,
									Tools.setOffY + 137);
							// Runs on the frame after the roll ends, and only once because pinjia
							// is then visible; it is placed in stage coordinates since it is not
							// in the group, and shrinks from 4x to 1x.
							pinjia.setVisible(true);
							pinjia.setScale(4);

							GameAction.clean();
							GameAction.scaleTo(1, 1, 0.4f,
									Interpolation.bounceOut);
							GameAction.startAction(pinjia, true, 1);
							GameStage.addActor(pinjia, 9);
							// From here on, taps pass through the layer-5 blocker.
							mengban1.setTouchable(Touchable.disabled);

						}
					}

				}
				drawTime.run(MyData_GameGet.gameGetGameTime);
				return false;
			}
		}));

	}
}
