/*
 * Builds and shows a UI-layer screen with a background, a menu bar, a column of gift and lottery
 * buttons, and thirty `through` actors that share one `vs` array. `init` clears the banner, keeps
 * `gameMode` below 2, builds the scene, and may pop a `TanDaLibao` offer with a purchase listener
 * before resetting `jiFeiString`. `initImage` creates the buttons, then `buttonAction` sets their
 * visibility, particles and pulse actions, then `addListen` attaches click handlers. The buttons
 * join the group only when `GameMain.getJiFei()` is true. `dispose` detaches and empties the
 * group.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.MyGroup.GameMenuBar;
import com.selrelio.GameUi.MyGroup.GameZQChouJiang;
import com.selrelio.JiFeiABCDEF.GiftChaoFanNew;
import com.selrelio.JiFeiABCDEF.GiftChaoShenNew;
import com.selrelio.JiFeiABCDEF.GiftTeHuiNew;
import com.selrelio.JiFeiABCDEF.NewBaoYue;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyMessage.GiftChaoZhiDaLiBao2;
import com.selrelio.MyMessage.GiftType;
import com.selrelio.my.CanRenJuJue;
import com.selrelio.my.GMessage;
import com.selrelio.my.TanDaLibao;
import com.selrelio.util.GameGotToWhichScreen;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameScreenType;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;

public class GameThroughScreen extends GameScreen{
	/**
	 * Static and reassigned on every `initImage`, so other classes always see the buttons of the
	 * most recently built screen.
	 */
	public static ActorButton chaoFanButton,chaoShenButton;
	private ActorButton chaoZhiButton,teHuiButton,chouJiangButton;
	private Group allGroup;
	/**
	 * Passed to the `TanDaLibao` offer and then reset at the end of `init`, so a value set before
	 * this screen opens is used for one showing only.
	 */
	public static String jiFeiString = "";
	public void init() {
		GameMain.sdkInterface.clearBanner();
		// Values 2 and above fall back to 0; 0 and 1 are kept.
		if(gameMode >= 2){
			gameMode = 0;
		}
		initImage();
		if(GameMain.isFA_NewCondition()){
			// Removes any earlier purchase listener so only the one registered below stays active.
			GMessage.removeOnBuyEndListener();
			new TanDaLibao(10,0,0.5f,jiFeiString,false).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
				@Override
				public void onBuySuccess() {
					super.onBuySuccess();
					GMessage.removeOnBuyEndListener();
				}
				@Override
				public void onBuyFail() {
					super.onBuyFail();
					// On failure the listener is removed if `isPopAd` is true or
					// `GiftChaoZhiDaLiBao2.isTip` is set; otherwise `CanRenJuJue.isTip()` runs and
					// the listener stays registered.
					if (GameMain.sdkInterface.isPopAd()) {
						GMessage.removeOnBuyEndListener();
					}else{
						if (GiftChaoZhiDaLiBao2.isTip) {
							GMessage.removeOnBuyEndListener();
						} else {
							CanRenJuJue.isTip();
						}
					}
				}
			});
		}
		jiFeiString = "";
	}
	public void run(float delta) {
	}
	public void initImage() {
		allGroup = new Group();
		new ActorImage(989, 0, 0, allGroup);
		// Each shop, task and ranking callback records `readyMapScreen2` as the screen to return
		// to and sets `isRankingChangeTask` before switching screens.
		allGroup.addActor(new GameMenuBar(){
			@Override
			public void addGold() {
				GameMainScreen.gameScreenType=GameScreenType.readyMapScreen2;
				GameSwitch.isRankingChangeTask = true;
				GameMain.me.setScreen(new GameShopScreen(1));
			}
			@Override
			public void addDiamond() {
				GameMainScreen.gameScreenType=GameScreenType.readyMapScreen2;
				GameSwitch.isRankingChangeTask = true;
				GameMain.me.setScreen(new GameShopScreen(2));
			}
			@Override
			public void taskButton() {
				GameMainScreen.gameScreenType=GameScreenType.readyMapScreen2;
				GameSwitch.isRankingChangeTask = true;
				GameMain.me.setScreen(new GameTaskScreen());
			}
			@Override
			public void rankingButton() {
				GameMainScreen.gameScreenType=GameScreenType.readyMapScreen2;
				GameSwitch.isRankingChangeTask = true;
				GameMain.me.setScreen(new GameRankingScreen());
			}
			@Override
			public void blackButton() {
				// With a recorded return screen, navigation is handed to `GameGotToWhichScreen`;
				// without one, the main screen opens.
				if(GameMainScreen.gameScreenType!=null){
					new GameGotToWhichScreen();
				}else{
					GameMain.me.setScreen(new GameMainScreen());
				}
			}
		});
		new ActorImage(158, 25, 104, allGroup);
		// These five buttons are not given a parent here; they join `allGroup` only in the
		// `getJiFei` branch below.
		chaoFanButton = new ActorButton(895, "chaofan", 751, 140);
		chaoShenButton = new ActorButton(899, "chaoshen", 751, 220);
		chaoZhiButton = new ActorButton(916, "chaozhi", 751, 300);
		teHuiButton = new ActorButton(943, "tehui", 754, 380);
		chouJiangButton = new ActorButton(1415, "choujiang", 765, 65);
		NewBaoYue.initBaoYue(allGroup);
		// Needs the buttons already constructed, because it reads their positions to centre
		// particles.
		buttonAction();
		addListen();
		// One array shared by all thirty actors.
		int[] vs = {30,115,100,58};
		for(int i=0;i<30;i++){
			allGroup.addActor(new through(i,vs,allGroup));
		}
		GameStage.addActor(allGroup, GameLayer.ui);
		GameMain.JIDIManager(chaoFanButton);
		GameMain.JIDIManager(teHuiButton);
		// When this is false the buttons never reach the stage, although their listeners are still
		// attached.
		if (GameMain.getJiFei()) {
			allGroup.addActor(chaoFanButton);
			allGroup.addActor(chaoShenButton);
			allGroup.addActor(chaoZhiButton);
			allGroup.addActor(teHuiButton);
			allGroup.addActor(chouJiangButton);
		}
		if (GameMain.isHuaWei) {
			chaoFanButton.setVisible(false);
			chaoShenButton.setVisible(false);
		}
	}
	private void addListen() {
		chaoFanButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				// Returning true claims the touch, so `touchUp` is delivered to this listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				new GiftChaoFanNew();
			}
		});
		chaoShenButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				new GiftChaoShenNew();
			}
		});
		teHuiButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				new GiftTeHuiNew();
			}
		});
		chaoZhiButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Both statics are set before construction, so they are already in place when the
				// gift handler is built.
				daLiBaoTongYiCHuLi.is_yuanlia29libao = true;
				daLiBaoTongYiCHuLi.myMiangiftType = GiftType.chaozhidalibao;
				new daLiBaoTongYiCHuLi(0, 0);
			}
		});
		chouJiangButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				new GameZQChouJiang();
			}
		});
	}
	private void buttonAction() {
		if (GameMain.isPingCe) {
			chouJiangButton.setVisible(false);
		}
		// An owned chao-fan gift hides its button; an unowned one gets a particle only when the
		// build is not Huawei, the pay type is `PAY_A`, `isTwenty` is false and `getJiFei` is
		// true.
		if (!MyData.giftChaoFanDaLiBao) {
			if (!GameMain.isHuaWei && GameMain.payType == GameMain.PAY_A) {
				if (!GameMain.isTwenty && GameMain.getJiFei()) {
					MyData_Particle_Ui.getMe().readychaoshenchaofan.create(allGroup, chaoFanButton.getX()+ chaoFanButton.getWidth() / 2,
							chaoFanButton.getY() + chaoFanButton.getHeight() / 2);
				}
			}
		}else{
			chaoFanButton.setVisible(false);
		}
		if (!MyData.giftChaoShenDaLiBao) {
			if (!GameMain.isHuaWei &&GameMain.payType == GameMain.PAY_A && GameMain.getJiFei()) {
				MyData_Particle_Ui.getMe().readychaoshenchaofan.create(allGroup, chaoShenButton.getX()+ chaoShenButton.getWidth() / 2,
						chaoShenButton.getY() + chaoShenButton.getHeight() / 2);
			}
		}else{
			chaoShenButton.setVisible(false);
		}
		// Any pay type other than `PAY_A` hides both buttons, overriding the checks above.
		if (GameMain.payType!= GameMain.PAY_A) {
			chaoShenButton.setVisible(false);
			chaoFanButton.setVisible(false);
		}
		if (GameMain.getJiFei()) {
			MyData_Particle_Ui.getMe().readychaoshenchaofan.create(allGroup, chaoZhiButton.getX()+ chaoZhiButton.getWidth() / 2,
					chaoZhiButton.getY() + chaoZhiButton.getHeight() / 2);
		}
		// Pulses between 1.1 and 0.9 scale, 0.6 s per step and 1.2 s per cycle; a count of -1
		// repeats forever. Each button gets its own sequence instance.
		SequenceAction sequenceAction = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.6f),Actions.scaleTo(0.9f, 0.9f, 0.6f));
		teHuiButton.addAction(Actions.repeat(-1, sequenceAction));
		SequenceAction sequenceAction2=Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.6f),Actions.scaleTo(0.9f, 0.9f, 0.6f));
		chouJiangButton.addAction(Actions.repeat(-1, sequenceAction2));
	}
	public void dispose() {
		// The null check plus nulling the field makes a second call a no-op.
		if (allGroup!=null) {
			allGroup.remove();
			allGroup.clear();
			allGroup=null;
		}
	}


}
