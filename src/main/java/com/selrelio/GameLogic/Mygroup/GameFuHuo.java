/*
 * Shows a revive offer over the round: a translucent overlay on stage layer 9, a panel that
 * bounces in, a revive button, and a 600-tick countdown shown as a label and a shrinking bar. The
 * button's artwork and tap result both follow GameMain.getBestirAd() and isNoOneFuHuo. Two of the
 * three tap paths close the panel, pause the game and open a gift dialog. The ad path keeps the
 * panel open until a purchase listener answers. When the countdown runs out, the panel frees
 * itself and GameLose is added.
 */
package com.selrelio.GameLogic.Mygroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.JiFeiABCDEF.GiftFuhuoDaLiBaoNew;
import com.selrelio.JiFeiABCDEF.GiftXinShouFuhuoNew;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Sound;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorText;
import com.norsatia.Actors.GSimpleAction;
import com.norsatia.Actors.GameAction;
import com.norsatia.tools.Tools;

public class GameFuHuo extends MyGroup implements GameConstant {
	public static boolean isNoOneFuHuo = false;
	
	/**
	 * Set in init and cleared in exit, so it reads true while this panel is shown.
	 */
	public static boolean isFuHuo = false;

	@Override
	public void exit() {
		// The overlay was added to stage layer 9 rather than to this group, so it is cleaned here
		// separately.
		mengban.clean();

		isFuHuo = false;	
		}

	ActorImage mengban;
	ActorImage fuhuodi;
	@Override
	public void init() {
		GameMain.getGuanggao();

		isFuHuo = true;

		MyData_Sound.getMe().sonudFuHuo();
		
		mengban = new ActorImage(0, (int) Tools.setOffX, (int) Tools.setOffY);

		mengban.setScale(2);

		// Touchable, so the overlay itself takes taps aimed at the dimmed area.
		mengban.setTouchable(Touchable.enabled);
		mengban.setAlpha(0.7f);

		GameStage.addActor(mengban, 9);

		new ActorImage(459, 259, 220, this);
		new ActorImage(460, 260 + 69, 14, this);

		// The button art follows the same flags the tap handler checks: no ad path or isNoOneFuHuo
		// gives one image, otherwise GuangGaoBtn picks between two.
		if (!GameMain.getBestirAd() || isNoOneFuHuo) {
			fuhuodi = new ActorImage(462, 260 + 51, 248, this);
		} else {
			if (GameMain.GuangGaoBtn != 0)
				fuhuodi = new ActorImage(59, 260 + 51, 248, this);
			else
				fuhuodi = new ActorImage(60, 260 + 51, 248, this);

		}
		
		
		int x = (int) fuhuodi.getX();
		int y = (int) fuhuodi.getY();

		// The progress bar is placed relative to the button and ignores touches, so taps over it
		// still reach fuhuodi.
		final ActorClipImage fuhuitiao = new ActorClipImage(463, x + 45,
				y + 63, this);
		fuhuitiao.setTouchable(Touchable.disabled);
		
		fuhuodi.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				if (!isNoOneFuHuo) {
					if (!GameMain.getBestirAd()) {
						free();

						new GameAnJianWuXiao();
						MyData.isPauseGame = true;

						if (!GameMain.suogou) {
							new GiftXinShouFuhuoNew();
						} else

							new GiftFuhuoDaLiBaoNew();

					} else {

						// On the ad path the panel stays up and the game is paused until the
						// listener reports; success frees it and opens GamePause, while failure
						// only unpauses.
						new GameAnJianWuXiao();
						MyData.isPauseGame = true;
						GuangGao.me.FuHuoLiBao().setOnBuyEndListener(
								new GMessage.OnBuyEndListener() {
									@Override
									public void onBuySuccess() {
										super.onBuySuccess();
										GameFuHuo.this.free();
										MyData.isPauseGame = false;
										GuangGao.me.isFuoHuoGoToPause = true;
										GameEngineScreen.me.changeToMyGroup(
												new GamePause(),
												9);
										GMessage.removeOnBuyEndListener();
									}

									@Override
									public void onBuyFail() {
										super.onBuyFail();
										MyData.isPauseGame = false;
										GMessage.removeOnBuyEndListener();
									}
								});

					}

				} else {
					free();
					new GameAnJianWuXiao();
					MyData.isPauseGame = true;
					new GiftFuhuoDaLiBaoNew();

				}

			}

		});

		ActorText text = new ActorText("10秒", x + 110, x - 3, this);
		setPosition(Tools.setOffX, Tools.setOffY);

		setTransform(true);
		setOrigin(424, 240);
		setScale(0);
		GameAction.clean();
		// The panel grows from scale 0 to 1 around (424, 240) over 0.6 s with a bouncing ease.
		GameAction.scaleTo(1, 1, 0.6f, Interpolation.bounceOut);
		GameAction.startAction(this, true, 1);

		addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			// Counts calls, not delta: one tick per run call, 600 ticks in total.
			int time = 600;

			@Override
			public boolean run(float delta, Actor actor) {
				time--;
				if (time > 0) {
					// The label shows time/60 + 1, so 599 reads 10秒, 60 reads 2秒 and 59 reads 1秒;
					// from 3 down it reads 0秒.
					if (time > 3)
					text.setText((time / 60 + 1) + "秒");
					else
						text.setText("0秒");
				} else {
					free();
					GameStage.addActor(new GameLose(), 9);
				}

				// The bar width shrinks in proportion to the remaining ticks; for example, 300 of
				// 600 leaves half the width.
				int newWidth = (int) ((time / 600f) * fuhuitiao.getWidth());
				fuhuitiao.setClip(0, 0, newWidth, fuhuitiao.getHeight());

				return false;
			}
		}));
	}

}
