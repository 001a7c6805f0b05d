/*
 * Lays out one row of the achievement list at a vertical offset of i*68, with a difficulty icon, a
 * reward icon and a progress bar. The row's completion state picks what else is added: state 1
 * adds a claim button, and also an ad button when GameMain.getBestirAd() is true, while states 0
 * and 2 add a status image. Both claim paths call getReward and then lower the unclaimed counters
 * held in static fields of GameMenuBar and GameTaskScreen, hiding each badge when its count
 * reaches zero.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameDatabase.MyDB_Achievement;
import com.selrelio.GameDatabase.My_Achievement;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.GameScreen.GameTaskScreen;
import com.selrelio.MyData.MyData_Active;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.BtnSP;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorSprite;

/**
 * 成就类
 *
 */
class Achievement implements GameConstant{
	ActorImage achieveBlack,achieveDiamondImage,achieveRewardType,
	achieveClipBlack,achieveNowOrComplete,spbtn;
	ActorSprite achieveGetButton;
	ActorClipImage achieveClipImage;
	My_Achievement achievement;
	public Achievement(My_Achievement achievement,int i,Group group){
		this.achievement = achievement;
		achieveBlack = new ActorImage(191, 130, 123+i*68, group);
		// Only difficulties 1 to 3 get an icon; any other value leaves achieveDiamondImage null.
		if(achievement.getDifficulty() == 3){
			achieveDiamondImage = new ActorImage(188,131, 121+i*68,group);
		}else if(achievement.getDifficulty() == 2){
			achieveDiamondImage = new ActorImage(189,131, 121+i*68,group);
		}else if(achievement.getDifficulty() == 1){
			achieveDiamondImage = new ActorImage(190,131, 121+i*68,group);
		}
		achieveRewardType = new ActorImage(193,172, 107+i*68,group);
		achieveClipBlack = new ActorImage(192,268, 154+i*68,group);
		achieveClipImage = new ActorClipImage(194,312,160+i*68,group);
		// The bar is clipped to completeDegree*248 px, so 0.5 shows 124 px. It reads
		// MyDB_Achievement's list at i, so i must be this achievement's index in that list.
		achieveClipImage.setClip(0,0,(int)(MyDB_Achievement.getMe().list.get(i).getCompleteDegree()*248),11);
		if(achievement.getCompletion() == 1){
			// With ads enabled the claim sprite moves to x 694 and uses frames 120/195, leaving
			// room for the ad button at x 575.
			if(GameMain.getBestirAd()){
				achieveGetButton = new ActorSprite(694,131+i*68,group, new int[]{120,195});
			}else{
				achieveGetButton = new ActorSprite(674,129+i*68,group, new int[]{197,195});
			}
			achieveGetButton.addListener(new InputListener(){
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
					// Type 1 reports the base reward; the counters below are decremented once per
					// claim.
					getReward(1);
					GameMenuBar.taskNum.setNum(GameMenuBar.taskNum.getNum()-1);
					GameTaskScreen.achievementNum.setNum(GameTaskScreen.achievementNum.getNum()-1);
					if(GameTaskScreen.achievementNum.getNum()==0){
						GameTaskScreen.achievementImage.setVisible(false);
						GameTaskScreen.achievementNum.setVisible(false);
					}
					if(GameMenuBar.taskNum.getNum()==0){
						GameMenuBar.taskSpot.setVisible(false);
						GameMenuBar.taskNum.setVisible(false);
					}
					// After a normal claim the ad button is hidden, so the same row cannot be
					// claimed again through the ad.
					if(spbtn!=null){
						spbtn.setVisible(false);
					}
				}
			});

			if(GameMain.getBestirAd()){
				spbtn = new ActorImage(127,575,132+i*68, group);
				new BtnSP(spbtn, true, true, 0);
				spbtn.addListener(new ClickListener() {

					@Override
					public void clicked(InputEvent event, float x, float y) {
						GMessage.removeOnBuyEndListener();
						GuangGao.me.sendGuangGao(-1,1,"denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
							@Override
							public void onBuySuccess() {
								super.onBuySuccess();
								// Type 2 doubles the reported amount: a reward of 50 is shown as
								// 100.
								getReward(2);
								GameMenuBar.taskNum.setNum(GameMenuBar.taskNum.getNum()-1);
								GameTaskScreen.achievementNum.setNum(GameTaskScreen.achievementNum.getNum()-1);
								if(GameTaskScreen.achievementNum.getNum()==0){
									GameTaskScreen.achievementImage.setVisible(false);
									GameTaskScreen.achievementNum.setVisible(false);
								}
								if(GameMenuBar.taskNum.getNum()==0){
									GameMenuBar.taskSpot.setVisible(false);
									GameMenuBar.taskNum.setVisible(false);
								}
								spbtn.setVisible(false);
							}

							@Override
							public void onBuyFail() {
								super.onBuyFail();
							}
						});
					}
				});
			}
		}else if(MyDB_Achievement.getMe().list.get(i).getCompletion() == 0){
			achieveNowOrComplete = new ActorImage(196, 716, 138+i*68, group);
		}else if(MyDB_Achievement.getMe().list.get(i).getCompletion() == 2){
			achieveNowOrComplete = new ActorImage(195, 720, 128+i*68, group);
		}
	}
	
	/**
	 * Adds 9 to the active value, switches the button to frame 1 at x 720 and disables it, marks
	 * the achievement completed (2), and shows a hint for item kind 1 with amount
	 * getRewardDiamod()*type. achieveGetButton exists only for rows built in state 1, so this is
	 * called only from those rows' listeners.
	 */
	public void getReward(int type){
		System.out.println("将获得钻石="+achievement.getRewardDiamod());
		MyData_Active.getMe().addActive(9);
		achieveGetButton.setTexture(1);
		achieveGetButton.setX(720);
		achieveGetButton.setTouchable(Touchable.disabled);
		achievement.setCompletion(2);
		GameHirt.hint(MyData_GetThings.getMe().getString(new int[]{1, achievement.getRewardDiamod()*type}), 30);
	}

}
