/*
 * Shows the online-time reward panel: a progress bar filled to the completion ratio and five
 * reward slots whose state comes from MyData_OnLine.canReceive (1 = claimable, 2 = already
 * claimed). Claiming through the button, or through an ad when GameMain.getBestirAd() is on, goes
 * to getReward. getReward marks the slot claimed, shows the reward text, and lowers the shared
 * counters on GameTaskScreen and GameMenuBar. exit clears MyData_OnLine.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.GameScreen.GameTaskScreen;
import com.selrelio.MyData.MyData_OnLine;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.tools.BtnSP;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorSprite;

// 在线奖励
public class GameOnlineGroup extends MyGroup{
	ActorImage clipBlack;
	ActorClipImage clipImage;
	//互斥关系按钮
	ActorSprite []getRewordButton;//ActorSprite
	ActorImage []onlineCompete;
	ActorImage []onlineImage;
	ActorImage onlineReward;
	ActorImage[] spbtn;
	final int rewordMuch=5;//奖励多少个
	@Override
	public void init() {
		initImage();
	}
	@Override
	public void exit() {
		MyData_OnLine.getMe().clear();
	}
	@Override
	public void run(float pDelta) {
		super.run(pDelta);
	}
	public void initImage() {
		// The task-screen data is refreshed first, then the menu bar badge is recounted, so that
		// onlineImage and taskNum hold current values before this panel reads and later decrements
		// them.
		GameTaskScreen.initAchievement();
		GameTaskScreen.initActive();
		GameTaskScreen.initOnline();
		GameTaskScreen.initTask();
		GameMenuBar.initTiShi();
		GameSwitch.isOnline=true;

		if (GameSwitch.isOnline) {
			if (MyData_OnLine.getMe().getOnlineMuch()<=0) {
				GameTaskScreen.onlineImage.setVisible(false);
			}
		}
		//进度条
		clipBlack=new ActorImage(1150, 180, 123, this);
		clipImage=new ActorClipImage(1151, 188, 165, this);
		// The visible width is the full width times the completion ratio. For example, a width of
		// 400 at 0.5 shows 200 px. The light particle sits at that width + 190, near the clip
		// image's left edge at 188.
		clipImage.setClip(0, 0, clipImage.getWidth()*MyData_OnLine.getMe().getCompleteDegree(),clipImage.getHeight());
		//进度条粒子
		MyData_Particle_Ui.getMe().taskOnlineLoadingLight.create(this, (clipImage.getWidth()*MyData_OnLine.getMe().getCompleteDegree()+190), clipImage.getY()+4);
		
		final int[] textures={1154,1155,1156,1152,1153};
		//领取：0，已完成：1
		getRewordButton=new ActorSprite[5];
		onlineCompete=new ActorImage[5];
		onlineImage=new ActorImage[5];
		spbtn=new ActorImage[5];
		// Each slot is offset about 142–143 px from the previous one. The ad layout puts the claim
		// button lower, at y 425 instead of 400, to leave room for the ad button.
		for (int i = 0; i < rewordMuch; i++) {
			//奖品
			onlineReward=new ActorImage(textures[i], 27+142*i+77+5, 171, this);
			onlineReward.setScale(0.8f);
			//按钮
			if (!GameMain.getBestirAd()) {
				getRewordButton[i]=new ActorSprite(58+143*i+77, 400,this, new int[]{197,1158});
			}else {
				getRewordButton[i]=new ActorSprite(58+143*i+77, 425,this, new int[]{120,1158});				
			}
			getRewordButton[i].setVisible(false);
			//已领取
			onlineImage[i]=new ActorImage(1159, 31+142*i+77+5, 175, this);
			onlineImage[i].setVisible(false);
			onlineImage[i].setScale(0.8f);
			//关卡完成
			onlineCompete[i]=new ActorImage(1157, 60+142*i+77+5, 233, this);
			onlineCompete[i].setVisible(false);			
			
			// A claimed slot gets frame 1, is made untouchable and shifted by (7, 4), and shows
			// its completion and received marks.
			if (MyData_OnLine.getMe().canReceive(i)==1) {
				getRewordButton[i].setVisible(true);
			}else if (MyData_OnLine.getMe().canReceive(i)==2) {
				getRewordButton[i].setTexture(1);
				getRewordButton[i].setTouchable(Touchable.disabled);
				getRewordButton[i].setVisible(true);
				getRewordButton[i].setPosition(getRewordButton[i].getX()+7, getRewordButton[i].getY()+4);
				
				//关卡完成
				onlineCompete[i].setVisible(true);
				//已领取
				onlineImage[i].setVisible(true);
			}	
			// Any state other than 1 hides the claim button, including the claimed-state button
			// set up just above, so only claimable slots show a button.
			if (MyData_OnLine.getMe().canReceive(i)!=1) {
				getRewordButton[i].setVisible(false);
			}
			if (GameMain.getBestirAd()) {
				// The ad button is shown only for claimable slots. A successful ad claims the slot
				// with type 2, while the plain button uses type 1, and the type selects the reward
				// text.
				spbtn[i]=new ActorImage(127, i*143+127, 376, this);	
				if (MyData_OnLine.getMe().canReceive(i)!=1) {
					spbtn[i].setVisible(false);
				}
				new BtnSP(spbtn[i], true,true, 0);
				final int onlineNum=i;
				spbtn[i].addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						// Any existing buy-end listener is removed before this slot's listener is
						// registered.
						GMessage.removeOnBuyEndListener();
						GuangGao.me.sendGuangGao(-1, 1, "denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
							@Override
							public void onBuyFail() {
								super.onBuyFail();
							}
							@Override
							public void onBuySuccess() {
								super.onBuySuccess();
								getReward(onlineNum,2);
							}
						});
					}
				});
			}
			final int onlineNum=i;
			getRewordButton[i].addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GameUiSoundUtil.lingQuSound();
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					System.out.println("奖励"+onlineNum);
					getReward(onlineNum,1);
				}
			});
		}	
		
	}
	/**
	 * num is the slot index 0–4. Both counters drop by one per claim; at 0 the task screen's
	 * online marker and the menu bar spot are hidden.
	 */
	public void getReward(int num,int type) {
		System.out.println("奖励"+num);
		getRewordButton[num].setTexture(1);
		getRewordButton[num].setPosition(getRewordButton[num].getX()+7, getRewordButton[num].getY()+4);
		getRewordButton[num].setTouchable(Touchable.disabled);
		//关卡完成
		onlineCompete[num].setVisible(true);
		//已领取
		onlineImage[num].setVisible(true);
		//恭喜获得  ...
		GameHirt.hint(MyData_OnLine.getMe().getString(num,type), 30);
		// 任务减少
		GameTaskScreen.onlineNum.setNum(GameTaskScreen.onlineNum.getNum()-1);
		GameMenuBar.taskNum.setNum(GameMenuBar.taskNum.getNum()-1);
		System.out.println("GameTaskScreen.onlineNum.getNum()="+GameTaskScreen.onlineNum.getNum());
		if (GameTaskScreen.onlineNum.getNum()==0) {
			GameTaskScreen.onlineImage.setVisible(false);
			GameTaskScreen.onlineNum.setVisible(false);
		}
		if (GameMenuBar.taskNum.getNum()==0) {
			GameMenuBar.taskSpot.setVisible(false);
			GameMenuBar.taskNum.setVisible(false);
		}
		// spbtn entries are created only in ad mode, so they stay null otherwise.
		if (spbtn[num]!=null) {
			spbtn[num].setVisible(false);
		}
		// canReceive is read again after the claim, so the button is hidden once the data no
		// longer reports the slot as claimable.
		if (MyData_OnLine.getMe().canReceive(num)!=1) {
			getRewordButton[num].setVisible(false);
		}
	}
}
