/*
 * Title screen. init sets up GameMain and a new GuangGao, then shows the title: background, spine
 * animation, optional name image and a blinking prompt. In teaching mode it instead starts the
 * tutorial and switches to GameToEngineScreen. While GameMain.startgame is set, a gift-pack popup
 * opens once, and its purchase listener unregisters itself on success or failure. A tap anywhere
 * on allGroup moves to GameMainScreen.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.my.TanDaLibao;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.spine.MySpine;

public class GameExhibitionScreen extends GameScreen {
	ActorImage cilkStartGame;
	ActorImage blackGround;
	/**
	 * Set to 1 when the startup gift pack is shown; it is static, so the value outlives this
	 * screen.
	 */
	public static int isOneTanLiBao = 0;
	Group allGroup;
	ActorImage gameName;
	public MySpine showBoss;
	@Override
	public void init() {
		GameMain.initABCDE();
		GuangGao.me = new GuangGao();
		
		if(!Teach.isTeach){
			System.out.println("Loading结束选择界面GameExhibitionScreen");
		
			allGroup = new Group();
			initImage();
		} else {
			Teach.TeachBegin();
			GameMain.me.setScreen(new GameToEngineScreen());
		}

		if (!GameMain.isFA_NewCondition()) {
			if (GameMain.isFA_NewCondition() && GameMain.startgame) {
				isOneTanLiBao = 1;
				GameMain.startgame = false;
				new daLiBaoTongYiCHuLi(0, 0);
			}
		} else {
			// startgame is cleared before the popup opens, so it appears only once until something
			// sets the flag again.
			if (GameMain.startgame) {
				GameMain.startgame = false;
				isOneTanLiBao = 1;
				new TanDaLibao(0, 0, 0, "all", true).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
					@Override
					public void onBuySuccess() {
						super.onBuySuccess();
						GMessage.removeOnBuyEndListener();
					}

					@Override
					public void onBuyFail() {
						super.onBuyFail();
						GMessage.removeOnBuyEndListener();
					}
				});
			}
		}
	}
	
	@Override
	public void run(float timer) {
		// showBoss is created only on the non-teaching path. It is updated every frame, and
		// statusToAnimation is called whenever isEnd reports true.
		if(showBoss!=null){
		showBoss.updata();
		if(showBoss.isEnd()){
			showBoss.statusToAnimation();
		}}
	}

	@Override
	public void dispose() {
		GameStage.removeLayerActor(GameLayer.ui, allGroup);
	}
	
	public void initImage(){
		blackGround = new ActorImage(37, 0, 0, allGroup);

		showBoss = new MySpine();
		showBoss.setPosition(424, 240);
		showBoss.init(SPINE_NAME);
		showBoss.createSpineRole(10, 1);
		showBoss.initMotion(motion_kaiji);
		showBoss.setStatus(1, 0);
		allGroup.addActor(showBoss);
		
		if(GameMain.isGaiMing){
			gameName = new ActorImage(42, 0, 0, allGroup);
		}
		cilkStartGame = new ActorImage(38, 424,400, 1, allGroup);
		

		initAction();
		initListen();

		
		GameStage.addActor(allGroup, GameLayer.ui);
	}
	
	public void initAction(){
		// repeat(-1) loops without end: the prompt fades to 0.2 alpha over 0.7 s, then back to 1
		// over 0.7 s.
		cilkStartGame.addAction(Actions.repeat(-1, Actions.sequence(Actions.alpha(0.2f,0.7f),Actions.alpha(1, 0.7f))));
	}
	
	public void initListen(){
		allGroup.addListener(new InputListener() {
			// Returning true claims the touch so that touchUp fires; releasing anywhere in
			// allGroup leaves for GameMainScreen.
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
			    return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				GameMain.me.setScreen(new GameMainScreen());
			}
		});
	}
}
