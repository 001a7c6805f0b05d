/*
 * A prize-wheel overlay: a highlight frame steps around ten slot offsets relative to the wheel
 * image, advancing once each time the GameTimer fires. Pressing the draw button spends a spin from
 * the static zpNum; in ad mode a successful ad grants a spin instead, counted in spNum. A spin
 * picks stopID, then RunZuanDong, called from run each frame, raises or lowers the timer frequency
 * at fixed step counts and stops once zuanNum reaches yszdNum + 20 + stopID. fafangThing then
 * shows the hint for stopID, and the close and info controls come back. Closing frees the group
 * and unpauses the game layers; run also ticks a countdown on GameMainScreen and swaps the draw
 * button for the ad button.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.Mygroup.GamePause;
import com.selrelio.GameUi.GameScreen.GameMainScreen;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.BtnSP;
import com.selrelio.tools.GameTimer;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorText;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.Tools;

public class GameZQChouJiang extends MyGroup implements GameConstant {

	ActorImage xinxi;
	ActorImage zpdi;

	/**
	 * Holds -1 until ad spins begin; from 0 to 2 the ad button is shown, and at 3 or more it is
	 * not.
	 */
	public static int spNum=-1;
	ActorImage zpkuang;
	ActorImage cjbutton;

	int zuanDongType = 0;
	int zuanNum = 0;
	int yszdNum = 0;
	public static boolean isTijiaoGuoShoujiHaoMa = false,isChongZhi = false;
	/**
	 * Ten highlight offsets relative to zpdi; zuanDong walks them in order and wraps from the last
	 * back to the first.
	 */
	private static int[][] ponit = {

	{ 4, 76 },

	{ 143, 76 },

	{ 286, 76 },

	{ 428, 76 },

	{ 424, 156 },

	{ 428, 238 },

	{ 286, 238 },

	{ 143, 238 },

	{ 4, 238 },

	{ 4, 156 } };
	static int stopID;
	static int zpId = 0;
	/**
	 * Base step count for a spin; yszdNum is derived from it at spin start.
	 */
	public static int zdTnum = 60;

	public static int baginInGame = 0;

	public static int zpNum = 1;

	ActorButton zqclose;
	GameTimer timer;

	/**
	 * The switch on 4, 8 and 12 is read before zuanDong increments the count. Example: with
	 * yszdNum 57 and a new stopID of 5, the frequency changes at 57, 64, 71, 79 and 81, and the
	 * spin stops at step 82.
	 */
	private void RunZuanDong() {
		if (zuanDongType > 0) {
			if (timer.istrue()) {
				switch (zuanNum) {
				case 4:
					timer.setFrequency(0.08f);
					break;
				case 8:
					timer.setFrequency(0.05f);
					break;
				case 12:
					timer.setFrequency(0.03f);
					break;
				default:
					break;
				}
				zuanDong();
				if (zuanNum == yszdNum) {
					timer.setFrequency(0.05f);
				} else if (zuanNum == yszdNum + 7) {
					timer.setFrequency(0.1f);
				} else if (zuanNum == yszdNum + 14) {
					timer.setFrequency(0.18f);
				} else if (zuanNum == yszdNum + 20 + stopID - 3) {
					timer.setFrequency(0.4f);
				} else if (zuanNum == yszdNum + 20 + stopID - 1) {
					timer.setFrequency(0.5f);
				} else if (zuanNum == yszdNum + 20 + stopID) {
					zuanDongType = 0;
					fafangThing();
					zqclose.setVisible(true);
					
					xinxi.setTouchable(Touchable.enabled);
					// Writes a record once each spin completes.
					GameStartLoadScreen.userData.writeMyRecord(1);
				}
			}

		}

	}

	private void zuanDong() {
		zpId++;
		zuanNum++;
		// Wraps after the tenth slot, so zpId always stays within 0 to 9.
		if (zpId > ponit.length - 1) {
			zpId = 0;
		}
		zpkuang.setPosition((int) zpdi.getX() + ponit[zpId][0],
				(int) zpdi.getY() + ponit[zpId][1]);
	}

	public void addListen() {
		zqclose.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Besides freeing the overlay, this clears every pause flag the game set while the
				// wheel was open.
				free();
				GameEngineScreen.isPauseGame = false;
				GameEngineScreen.isTouchDownButton = false;
				GameStage.getLayer(GameLayer.sprite).setPause(false);
				GameStage.getLayer(GameLayer.ui).setPause(false);
				GamePause.isPause = false;
			}
		});

	}

	/**
	 * Maps a random result r to 2r + 1 (r = 2 gives 5), landing on the odd cases in fafangThing.
	 * In PAY_F mode, the first spin (baginInGame 0) instead forces stopID 0 and refunds the spin
	 * through zpNum++.
	 */
	public void cerat_stopID() {

		if (GameMain.payType != GameMain.PAY_F) {
			stopID = GameRandom.result(5);
			stopID = stopID * 2 + 1;
		} else {
			if (baginInGame != 0) {
				stopID = GameRandom.result(5);
				stopID = stopID * 2 + 1;
			} else {
				stopID = 0;
				zpNum++;
			}
		}

	}

	public void cj() {
		cjbutton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				cjbutton.setScale(0.95f);
				// Returns false while spinning, so the press is ignored and touchUp never fires;
				// with no spins left it only shows a toast.
				if (zuanDongType <= 0) {
					if(zpNum>0){
						zpNum--;
						zuanDongType = 1;
						zuanNum = 0;
						// yszdNum is computed before cerat_stopID runs, so it uses the stopID left
						// over from the previous spin.
						yszdNum = zdTnum - stopID;
						timer.setFrequency(0.1f);
						cerat_stopID();
						zqclose.setVisible(false);
						
						xinxi.setTouchable(Touchable.disabled);
						num.setNum(zpNum);
						if(GameMain.getBestirAd()){
							// The first press in ad mode moves spNum from -1 to 0, which makes run
							// show the ad button.
							if(spNum == -1){
								spNum = 0;
							}
						}
					}else{
						GameMain.sdkInterface.myMakeText("提示：每成功充值一次即可额外获取一次机会！");
					}
					return true;
				} else {
					return false;
				}
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				cjbutton.setScale(1);
				

			}
		});

	}

	@Override
	public void exit() {
		GameStage.removeLayerActor(GameLayer.ui, this);
	}

	public void fafangThing() {
		switch (stopID) {
		case 0:
			// Stop 0 gives no hint but sets baginInGame to 1; run then opens the gift pack on the
			// next timer tick and moves baginInGame to 2.
			baginInGame = 1;
			timer.setFrequency(0.3f);
			break;

		case 1:
			GameHirt.hint(MyData_GetThings.getMe().getString(new int[] { 2, 1 }), 40);
			break;
		case 3:
			GameHirt.hint(MyData_GetThings.getMe().getString(new int[] { 3, 2 }), 40);
			break;
		case 5:
			GameHirt.hint(MyData_GetThings.getMe().getString(new int[] { 0, 888 }), 40);
			break;
		case 7:
			GameHirt.hint(MyData_GetThings.getMe().getString(new int[] { 0, 100 }), 40);
			break;
		case 9:
			GameHirt.hint(MyData_GetThings.getMe().getString(new int[] { 1, 10 }), 40);
			break;

		}

	}

	@Override
	public void init() {
		// The overlay adds itself to the stage when init runs.
		GameStage.addActor(this, 9);
		ActorImage di = new ActorImage(0, 0, 0, this);
		di.setAlpha(0.8f);
		zqclose = new ActorButton(946, "zqclose", 803, 20, this);
		zqclose.setScale(1.5f);
		addListen();
		new ActorImage(1421, 434, 50, 1, this);
		xinxi = new ActorImage(1453, 10, 10, this);
		xinxi.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				xinxi.setScale(0.8f);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				xinxi.setScale(1f);
				// Three outcomes from the static flags: a toast for users who have not paid, the
				// SDK dialog if no phone number was submitted, otherwise a toast saying the info
				// was already sent.
				if(isChongZhi == false){
					GameMain.sdkInterface.myMakeText("您好！只有充值的用户才能参加活动！");
				}else if(isTijiaoGuoShoujiHaoMa == false){
					GameMain.sdkInterface.showAlertDialog();
				}else{
					GameMain.sdkInterface.myMakeText("您已提交过信息！");
				}
			}
			});
		zpdi = new ActorImage(1416, 424, 240, 1, this);

		cjbutton = new ActorImage(1418, 424, 261, 1, this);
		new ActorImage(1420, 414, 296, 1, this);

		num = new ActorNum(2, zpNum, 400, 286, this, (byte) 1);

		cj();

		zpkuang = new ActorImage(1417, (int) zpdi.getX() + ponit[zpId][0],
				(int) zpdi.getY() + ponit[zpId][1], this);

		timer = new GameTimer();
		timer.setFrequency(0.1f);

		ActorText tt = new ActorText("提示：每成功充值一次即可额外获取一次机会！",
				604, (int) (zpdi.getY() + zpdi.getHeight() + 10), 17, this);
		tt.setWarp(false);
		
		if(GameMain.getBestirAd()){
			if(zpNum<=0){
				if(spNum==-1){
					spNum=0;
				}else{
					if(spNum>=3){
						// With no paid spins left and three ad spins used, init returns early;
						// spGroup stays null and run skips the button swap.
						return;
					}
				}
			}
			spGroup = new Group();
			spbtn = new ActorImage(110, 420, 259, 1, spGroup);
			
			new BtnSP(spbtn, true, true, 0);
			this.addActor(spGroup);
			
			spbtn.addListener(new ClickListener(){
				public void clicked(InputEvent event, float x, float y) {
					GMessage.removeOnBuyEndListener();
					GuangGao.me.sendGuangGao(-1, 1, "denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {

						public void onBuyFail() {
							super.onBuyFail();
							
						}

						public void onBuySuccess() {
							super.onBuySuccess();
							// A spin starts only when none is running, and only spNum is counted,
							// so zpNum is untouched.
							if (zuanDongType <= 0) {
								spNum++;
								zuanDongType = 1;
								zuanNum = 0;
								yszdNum = zdTnum - stopID;
								timer.setFrequency(0.1f);
								cerat_stopID();
								zqclose.setVisible(false);
								xinxi.setTouchable(Touchable.disabled);
							}
						
						}

					});
				
				}
			});
		}
	}
	
	Group spGroup;
	ActorImage spbtn;
	ActorNum num;

	@Override
	public void run(float delta) {
		RunZuanDong();
		if (baginInGame == 1 && timer.istrue()) {
			GameMainScreen.daLiBao();
			baginInGame = 2;
		}

		// The group is re-anchored to the global Tools offset on every frame.
		setPosition((int) (Tools.setOffX), (int) (Tools.setOffY));

		if (GameMainScreen.isDaoJiShi02) {
			// daojishiindex1 counts calls to run: daojishi1 drops by one each call, and after 60
			// calls daojishi drops by one, pulses in scale and daojishi1 resets to 60; at zero the
			// countdown stops and the gift pack is freed.
			GameMainScreen.daojishiindex1++;

			GameMainScreen.daojishi1.setNum(GameMainScreen.daojishi1.getNum() - 1);
			if (GameMainScreen.daojishiindex1 >= 60) {
				GameMainScreen.daojishiindex1 = 0;

				GameMainScreen.daojishi.setNum(GameMainScreen.daojishi.getNum() - 1);
				GameMainScreen.daojishi1.setNum(60);
				SequenceAction sequenceAction = Actions.sequence(Actions.scaleTo(1.9f, 1.9f, 0.2f), Actions.scaleTo(2, 2, 0.2f));
				GameMainScreen.daojishi.addAction(sequenceAction);
				if (GameMainScreen.daojishi.getNum() == 0) {
					GameMainScreen.isDaoJiShi02 = false;
					daLiBaoTongYiCHuLi.free();
				}
			}
		}
		if(GameMain.getBestirAd() && spGroup!=null){
			if(spNum >= 0 && spNum<3){
				cjbutton.setVisible(false);
				spGroup.setVisible(true);
				// The number shows the ad spins left, so spNum 1 displays 2.
				num.setNum(3-spNum);
			}else{
				cjbutton.setVisible(true);
				spGroup.setVisible(false);
				num.setNum(zpNum);
			}
		}
	}

}
