/*
 * Shows the in-game pause panel. init marks the game as paused, puts a half-transparent
 * touch-blocking image on stage layer 9, builds the music and sound toggles and the end and
 * continue buttons, then slides the group in from one screen width to the right. Continue calls
 * back(), which slides the group out past the right edge. A per-frame action frees the group once
 * its x reaches that same spot. exit() returns control to the game screen, removes the overlay and
 * clears isPause. The end button frees the panel at once and switches screen by MyData.gameMode.
 */
package com.selrelio.GameLogic.Mygroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.GameUi.GameScreen.GameEndlessScreen;
import com.selrelio.GameUi.GameScreen.GameThroughScreen;
import com.selrelio.GameUi.GameScreen.GameVipBossScreen;
import com.selrelio.JiFeiABCDEF.NewBaoYue;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Sound;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.my.TanDaLibao;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.GSimpleAction;
import com.norsatia.Actors.GameAction;
import com.norsatia.Sound.GameSound;
import com.norsatia.tools.Tools;

public class GamePause extends MyGroup implements GameConstant{

	/**
	 * Set true in init and false in exit, so it stays true for as long as the panel is up.
	 */
	public static boolean isPause = false;

	ActorImage mengban;

	/**
	 * The target x here, setOffX + WIDTH + 150, must match the check in the per-frame action in
	 * init; if the two differ, the panel would stop off screen and never be freed.
	 */
	public void back() {
		// Discards any steps still queued in the static GameAction builder, so only this move is
		// started on this group.
		GameAction.clean();
		GameAction.moveTo(Tools.setOffX + GameStage.WIDTH + 150, Tools.setOffY, 0.6f,
				Interpolation.swingOut);
		GameAction.startAction(this, true, 1);
	}

	@Override
	public void exit() {
		GameEngineScreen.me.formMyGroupBackGame();
		mengban.clean();
		isPause = false;
		// Same condition as the showBanner call at the end of init, so the banner is cleared only
		// in the cases where it was shown.
		if (GameMain.kbz1 == 0 && !GameMain.isOppo) {
			GameMain.sdkInterface.clearBanner();
		}
	}

	@Override
	public void init() {
		if (GameMain.isYunQie) {
			GameMain.sdkInterface.pause();
		}
		isPause = true;
		// The overlay is added to the stage, not to this group, so it does not slide with the
		// panel and has to be cleaned in exit; being touchable, it keeps taps from reaching the
		// game underneath.
		mengban = new ActorImage(0, (int) Tools.setOffX, (int) Tools.setOffY);
		mengban.setScale(2);
		mengban.setTouchable(Touchable.enabled);
		mengban.setAlpha(0.5f);
		GameStage.addActor(mengban, 9);

		new ActorImage(1195, 210, 90, this);
		new ActorImage(381, 123, 100, this);
		new ActorImage(1188, 265, 60, this);// 游戏暂停

		ActorImage yinyue = new ActorImage(1189, 333, 162, this);
		final int baseX = (int) yinyue.getX();
		final int baseY = (int) yinyue.getY();
		// Knob offsets from baseX: index 0 (88) is the "on" spot and index 1 (116) is "off", so
		// with music off the knob starts at baseX + 116.
		final int[] musicx = { 88, 116 };// 开展关闭时候的偏移数组

		int musicIndex = 0;
		if (!GameSound.isMusicOpen) {
			musicIndex = 1;
		}
		final ActorImage music = new ActorImage(1190, baseX
				+ musicx[musicIndex], baseY + 19, this);
		music.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The state is read from the knob's x, not from the flag: at or past baseX + 116
				// means off, so a tap turns it on and moves the knob to +88, otherwise it turns
				// off.
				if (music.getX() >= baseX + musicx[1]) {
					music.setX(baseX + musicx[0]);
					GameSound.isMusicOpen = true;
					// Only music is restarted when turned back on; the sound toggle below just
					// sets its flag.
					MyData_Sound.getMe().musicbj();
				} else {
					music.setX(baseX + musicx[1]);
					GameSound.stopAllMusic();
					GameSound.isMusicOpen = false;
				}

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
		});

		int soundIndex = 0;
		if (!GameSound.isSoundOpen) {
			soundIndex = 1;
		}
		final ActorImage sound = new ActorImage(1190, baseX
				+ musicx[soundIndex], baseY + 57, this);
		sound.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Same toggle as music but for sound effects, 57 px below the base image and using
				// the same two offsets.
				if (sound.getX() >= baseX + musicx[1]) {
					sound.setX(baseX + musicx[0]);
					GameSound.isSoundOpen = true;
				} else {
					sound.setX(baseX + musicx[1]);
					GameSound.stopAllSound();
					GameSound.isSoundOpen = false;
				}

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
		});

		// 结束游戏
		final ActorSprite back = new ActorSprite(241, 301, this, new int[] {
				1192, 1191 });
		back.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Switches to the pressed texture only if it still shows texture 0.
				if (back.getCurTextureID() == 0) {
					back.setTexture(1);
				}
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The panel is freed first; while Teach.isTeach is set the handler returns here,
				// with no screen change and no data reset.
				GamePause.this.free();
				if(Teach.isTeach)return;
				GameMain.sdkInterface.clearBanner();
				GameEngineScreen.me.resetPlayData();
				// gameMode 2 goes to the endless screen and 3 to the VIP boss screen, both
				// followed by a daLiBaoTongYiCHuLi when isFA_NewCondition holds and isTanBaoYue is
				// false; any other mode goes to the through screen with jiFeiString set to "all".
				if (MyData.gameMode != 2) {
					if (MyData.gameMode != 3) {
						GameThroughScreen.jiFeiString = "all";
						GameMain.me.setScreen(new GameThroughScreen());
					} else {
						GameMain.me.setScreen(new GameVipBossScreen());
						if(GameMain.isFA_NewCondition()&&!NewBaoYue.isTanBaoYue()){
							new daLiBaoTongYiCHuLi(0, 0);
						}						
					}

				} else {
					GameMain.me.setScreen(new GameEndlessScreen());
					if(GameMain.isFA_NewCondition()&&!NewBaoYue.isTanBaoYue()){
						new daLiBaoTongYiCHuLi(0, 0);
					}					
				}

				super.touchUp(event, x, y, pointer, button);
			}
		});
// 继续游戏
		final ActorSprite continueGame = new ActorSprite(451, 301, this,
				new int[] { 1193, 1194 });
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
				// Continue only starts the slide-out; the game resumes once the per-frame action
				// frees the panel.
				GamePause.this.back();
				super.touchUp(event, x, y, pointer, button);
			}
		});

		// Starts one screen width to the right, so the move below slides it in over 0.5 s.
		setPosition(Tools.setOffX + GameStage.WIDTH, Tools.setOffY);

		GameAction.clean();
		GameAction.moveTo(Tools.setOffX, Tools.setOffY, 0.5f, Interpolation.swing);
		GameAction.startAction(this, true, 1);

		addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				// Returns false every frame until x reaches the back() target, and then frees the
				// panel and ends the action; during the slide-in this check has no effect.
				if (getX() >= Tools.setOffX + GameStage.WIDTH + 150) {
					GamePause.this.free();
					return true;
				}
				return false;
			}
		}));
		
		// 插屏广告
		if (!GuangGao.me.isFuoHuoGoToPause)
			if (!GameMain.sdkInterface.isPopAd_Pause()) {
				// Reached only when isFuoHuoGoToPause is false and isPopAd_Pause returns false;
				// the buy listener only forwards to its base methods.
				if (GameMain.isFA_NewCondition()) {
					new TanDaLibao(0, 0, 0, "pause", false).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
						public void onBuySuccess() {
							super.onBuySuccess();
						}
						public void onBuyFail() {
							super.onBuyFail();
						}
					});
				}

			} else {
				// When isPopAd_Pause is true, any registered buy listener is dropped before
				// isTanGuangGao is called.
				GMessage.removeOnBuyEndListener();
				GuangGao.me.isTanGuangGao();

			}

		// The revive paths set this flag before opening the pause panel: the revive gives the HP
		// back, and the role stands up when the game goes on. The flag only lasts for one pause.
		if (GuangGao.me.isFuoHuoGoToPause) {
			MyData.setRoleHp(MyData.getRoleMaxHp());
		}
		// Cleared only after the check above has read it, so the same init that uses the flag also
		// skips the branch above.
		GuangGao.me.isFuoHuoGoToPause = false;

		if (GameMain.kbz1 == 0 && !GameMain.isOppo) {
			GameMain.sdkInterface.showBanner(0);
		}
		
	}

}
