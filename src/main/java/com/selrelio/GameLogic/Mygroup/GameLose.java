/*
 * Shows the defeat panel, and may first open a purchase pop-up depending on the GameMain flags.
 * initImage sets isLose, puts a dim overlay on stage layer 9, and builds buttons on this group.
 * Each navigation button calls GameEngineScreen.me.resetPlayData() and free() before switching
 * screens. The three buy buttons spend 20 of a currency to grant props and leave the panel open.
 * The panel starts at scale 0 and bounces up to full size. exit uses bianQiangBlack1, so initImage
 * (through init) must run before it.
 */
package com.selrelio.GameLogic.Mygroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameUi.GameScreen.GameChoiceGunScreen;
import com.selrelio.GameUi.GameScreen.GameChoiceRoleScreen;
import com.selrelio.GameUi.GameScreen.GameEndlessScreen;
import com.selrelio.GameUi.GameScreen.GameMainScreen;
import com.selrelio.GameUi.GameScreen.GameThroughScreen;
import com.selrelio.GameUi.GameScreen.GameVipBossScreen;
import com.selrelio.JiFeiABCDEF.NewBaoYue;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.my.GMessage;
import com.selrelio.my.TanDaLibao;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameAction;
import com.norsatia.tools.Tools;

public class GameLose extends MyGroup implements GameConstant {
	/**
	 * Static flag that is true from initImage until exit, so other code can check whether the
	 * defeat panel is up.
	 */
	public static boolean isLose = false;

	/* 是否游戏失败 */

	ActorButton arms1, arms2, arms3, arms4, replay, countinue, buy1,
			buy2, buy3, close;
	/**
	 * Added straight to the stage rather than to this group, so it stays out of the scale
	 * animation and needs its own clean() in exit.
	 */
	ActorImage bianQiangBlack1;
	ActorImage bianQiangBlack2;
	ActorImage bianQiangBlack3;

	public void init() {
		initImage();
	}

	public void exit() {
		isLose = false;
		bianQiangBlack1.clean();
	}

	public void initImage() {
		// Pop-up choice when isPingCe is false: if getGuanggao() is not 1, a daLiBaoTongYiCHuLi is
		// created only when getJiFei() holds; if it is 1, a TanDaLibao is created whose listener
		// passes both results to the base callbacks.
		if (!GameMain.isPingCe) {
			if (GameMain.getGuanggao()!=1) {

				if(GameMain.getJiFei()){
					new daLiBaoTongYiCHuLi(0, 0);
				}
				
			} else {
				TanDaLibao am = new TanDaLibao(-1, true);
				am.setOnBuyEndListener(new GMessage.OnBuyEndListener() {

					@Override
					public void onBuySuccess() {
						super.onBuySuccess();
					}

					@Override
					public void onBuyFail() {
						super.onBuyFail();
					}
				});
			}
		}

		isLose = true;

		bianQiangBlack1 = new ActorImage(0, (int) Tools.setOffX,
				(int) Tools.setOffY);
		// At 0.7 alpha the overlay dims the scene behind the panel without hiding it.
		bianQiangBlack1.setAlpha(0.7f);
		GameStage.addActor(bianQiangBlack1, 9);

		bianQiangBlack2 = new ActorImage(441, 147, 63, this);
		arms1 = new ActorButton(985, "arms1", 176, 125, this);
		arms1.addListener(new InputListener() {
			// Returning true from touchDown is what makes libGDX deliver the matching touchUp to
			// this listener; the same holds for every button below.
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("我要变强近战");
				GameEngineScreen.me.resetPlayData();
				free();
				// thatScreen is assigned before the GameChoiceGunScreen is built, so the value is
				// in place for the new screen. arms1, arms2 and arms3 set it to 1, 0 and 2.
				GameMainScreen.thatScreen = 1;
				GameMain.me.setScreen(new GameChoiceGunScreen());
			}
		});

		arms2 = new ActorButton(986, "arms2", 300, 125, this);
		arms2.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("我要变强枪械");
				GameEngineScreen.me.resetPlayData();
				free();
				GameMainScreen.thatScreen = 0;
				GameMain.me.setScreen(new GameChoiceGunScreen());
			}
		});

		arms3 = new ActorButton(987, "arms3", 423, 125, this);
		arms3.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("我要变强僚机");
				GameEngineScreen.me.resetPlayData();
				free();
				GameMainScreen.thatScreen = 2;
				GameMain.me.setScreen(new GameChoiceGunScreen());
			}
		});

		arms4 = new ActorButton(988, "arms4", 544, 125, this);
		arms4.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("我要变强角色");
				GameEngineScreen.me.resetPlayData();
				free();
				// Unlike the other three arms buttons, this one leaves GameMainScreen.thatScreen
				// as it was and opens the role screen.
				GameMain.me.setScreen(new GameChoiceRoleScreen());
			}
		});

		bianQiangBlack3 = new ActorImage(393, 283, 23, this);

		ActorImage bi1 = new ActorImage(394, 164, 250, this);
		ActorImage bi2 = new ActorImage(395, 341, 250, this);
		ActorImage bi3 = new ActorImage(396, 518, 250, this);

		/* 道具1按钮 */
		buy1 = new ActorButton(397, "buy1", 231, 252, this);
		buy1.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// The prop is granted only when isCostZuanShi(20, true) returns true. On false,
				// nothing is granted and no hint is shown here.
				if (MyData.isCostZuanShi(20, true)) {
					GameHirt.hint("雷炎爆*10", 30);
					// The buy buttons differ only in the slot and count passed to setPropsNum:
					// buy1 uses 2 and 10, buy2 uses 3 and 10, buy3 uses 4 and 5.
					MyData_Props.getMe().setPropsNum(2, 10);
				}
			}
		});

		/* 道具2按钮 */
		buy2 = new ActorButton(397, "buy2", 408, 252, this);
		buy2.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				if (MyData.isCostZuanShi(20, true)) {
					GameHirt.hint("医疗包*10", 30);
					MyData_Props.getMe().setPropsNum(3, 10);
				}
			}
		});

		/* 道具3按钮 */
		buy3 = new ActorButton(397, "buy3", 587, 252, this);
		buy3.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				if (MyData.isCostZuanShi(20, true)) {
					GameHirt.hint("全面爆发*5", 30);
					MyData_Props.getMe().setPropsNum(4, 5);
				}
			}
		});

		countinue = new ActorButton(399, "countinue", 190, 350, this);
		countinue.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				free();
				GameEngineScreen.me.resetPlayData();
				// Mode routing: gameMode 2 opens GameEndlessScreen, 3 opens GameVipBossScreen, and
				// any other value opens GameThroughScreen. For 2 and 3 only, a pop-up follows when
				// isPingCe is false, NewBaoYue.isTanBaoYue() is false and isFA_NewCondition() is
				// true.
				if (MyData.gameMode != 2)
					if (MyData.gameMode != 3) {
						GameMain.me.setScreen(new GameThroughScreen());
					} else {
						GameMain.me.setScreen(new GameVipBossScreen());
						if (!GameMain.isPingCe) {
							if (!NewBaoYue.isTanBaoYue()) {
								if (GameMain.isFA_NewCondition()) {
									new daLiBaoTongYiCHuLi(0, 0);
								}
							}
						}
					}
				else {
					GameMain.me.setScreen(new GameEndlessScreen());
					if (!GameMain.isPingCe) {
						if (!NewBaoYue.isTanBaoYue()) {
							if (GameMain.isFA_NewCondition()) {
								new daLiBaoTongYiCHuLi(0, 0);
							}
						}
					}
				}
				// Here the base touchUp runs after the screen switch, whereas the other listeners
				// call it first.
				super.touchUp(event, x, y, pointer, button);
			}
		});

		replay = new ActorButton(401, "replay", 465, 350, this);
		replay.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				free();
				GameEngineScreen.me.resetPlayData();
				// gameMode 2 restarts in GameEndlessScreen and every other mode gets a fresh
				// GameEngineScreen.
				if (MyData.gameMode != 2)
					GameMain.me.setScreen(new GameEngineScreen());
				else
					GameMain.me.setScreen(new GameEndlessScreen());

				// This check looks only at isFA_NewCondition(), not at isPingCe or NewBaoYue as
				// the continue button does.
				if (GameMain.isFA_NewCondition()) {
					new daLiBaoTongYiCHuLi(0, 0);
				}
			}
		});

		setPosition(Tools.setOffX, Tools.setOffY);

		setTransform(true);
		// The origin (424, 240) is the pivot for the scale. The group grows from 0 to 1 over 0.6
		// seconds with bounceOut easing.
		setOrigin(424.0f, 240.0f);
		setScale(0);
		GameAction.clean();
		GameAction.scaleTo(1, 1, 0.6f, Interpolation.bounceOut);
		GameAction.startAction(this, true, 1);
	}
}
