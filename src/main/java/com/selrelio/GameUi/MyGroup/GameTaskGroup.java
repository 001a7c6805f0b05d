/*
 * Builds the daily-task panel: each of three rows gets a reward number, a progress bar clipped to
 * the task's completion degree, a claim sprite and a marker image, and their visibility follows
 * getCompleteInfo (0 not done, 1 claimable, 2 claimed). A claim comes either from a touch on the
 * claim sprite or, when GameMain.getBestirAd() holds, from an ad's success callback, and both
 * routes end in getReward. getReward locks the row, records completion, shows a hint, and
 * decrements the shared pending-task counters on GameMenuBar and GameTaskScreen, hiding their
 * badges at zero. initImage runs the GameTaskScreen init calls first, before it touches
 * GameTaskScreen.taskImage.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.GameScreen.GameTaskScreen;
import com.selrelio.MyData.MyData_Active;
import com.selrelio.MyData.MyData_EveryDayTask;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.tools.BtnSP;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;

public class GameTaskGroup extends MyGroup{
	
	ActorClipImage taskclipprogress;
	ActorImage taskreward,taskblack,taskprogress,tasknow,tasktotaldiamond;
	ActorText text;
	ActorNum taskNum;
	ActorSprite []taskgetgold;
	ActorImage []spbtn;
	@Override
	public void init() {
		initImage();
	}

	@Override
	public void exit() {
		
	}
	
	public void initImage(){
		GameTaskScreen.initTask();//初始化任务
		GameTaskScreen.initOnline();//初始化在线
		GameTaskScreen.initActive();//初始化活跃度
		GameTaskScreen.initAchievement();//初始成就 ;
		GameMenuBar.initTiShi();
		
		// The flag is set true just before the check, so the branch always runs and only the
		// remaining task count decides whether the screen's task image is hidden.
		GameSwitch.isTask = true;
		if(GameSwitch.isTask == true){
			if(MyData_EveryDayTask.getMe().getTaskMuch()<=0){
				GameTaskScreen.taskImage.setVisible(false);
			}
		}
		
		// Five slots are allocated but only indices 0 to 2 are ever filled, and only in ad mode;
		// getReward therefore null-checks its entry.
		spbtn = new ActorImage[5];
		taskgetgold = new ActorSprite[3];
		// Each row sits 101 pixels below the previous one, so row 2 uses offsets of +202 on every
		// y coordinate.
		for(int i = 0;i<3;i++){
			taskblack = new ActorImage(1455, 120, 147+i*101, this);
			taskreward = new ActorImage(316, 144, 142+i*101, this);
			//任务奖励
			taskNum = new ActorNum(4, MyData_EveryDayTask.getMe().getTaskReward(i), 178, 200+i*101, this, (byte) (1));
			taskprogress = new ActorImage(192, 244, 187+i*101, this);
			//进度条底
			taskclipprogress = new ActorClipImage(194, 288, 193+i*101, this);//进度条
			// The visible width is the bar width scaled by getCompleteDegree(i), so a degree of
			// 0.5 on a 200-wide bar shows 100 pixels.
			taskclipprogress.setClip(0, 0, taskclipprogress.getWidth()*MyData_EveryDayTask.getMe().getCompleteDegree(i), taskclipprogress.getHeight());			
			//领取金币按钮	
			if(!(GameMain.getBestirAd())){
				taskgetgold[i] = new ActorSprite(677, 163+i*101, this, new int[] { 197, 195 });
			}else{
				taskgetgold[i] = new ActorSprite(682, 163+i*101, this, new int[] { 120, 195 });
			}
			tasknow = new ActorImage(196, 699, 173+i*101, this);
			//绿钩
			if(MyData_EveryDayTask.getMe().getCompleteInfo(i)==1){
				taskgetgold[i].setVisible(true);
				tasknow.setVisible(false);
			}else if(MyData_EveryDayTask.getMe().getCompleteInfo(i)==2){
				taskgetgold[i].setTexture(1);
				taskgetgold[i].setX(700);
				taskgetgold[i].setTouchable(Touchable.disabled);
				tasknow.setVisible(false);
			}else if(MyData_EveryDayTask.getMe().getCompleteInfo(i)==0){
				taskgetgold[i].setVisible(false);
				tasknow.setVisible(true);
			}
			if(GameMain.getBestirAd()){
				spbtn[i] = new ActorImage(127,565 , 162+i*101, this);
				new BtnSP(spbtn[i], true, true, 0);
				// The ad button is shown only while the row is claimable.
				if(MyData_EveryDayTask.getMe().getCompleteInfo(i)!=1){
					spbtn[i].setVisible(false);
				}
				
				final int num = i;
				spbtn[i].addListener(new ClickListener(){
					public void clicked(InputEvent event, float x, float y) {
						// The previous buy-end listener is removed first, so only this row's
						// callback receives the result.
						GMessage.removeOnBuyEndListener();
						GuangGao.me.sendGuangGao(-1, 1, "denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {

							public void onBuyFail() {
								super.onBuyFail();
								
							}

							public void onBuySuccess() {
								super.onBuySuccess();
								// taskType 2 selects the hint text for ad-route claims; the touch
								// route passes 1.
								getReward(num,2);//领取奖励
								
							}

						});
						
					
					}
				});
			}
			//任务介绍
			text = new ActorText(MyData_EveryDayTask.getMe().getTask(i), 247, 163+i*101, this);
			// A final copy of the loop index is needed because the anonymous listener captures it.
			final int num = i;
			taskgetgold[i].addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					
					GameUiSoundUtil.anNiuSound();
					taskgetgold[num].setOrigin(taskgetgold[num].getWidth() / 2,
							taskgetgold[num].getHeight() / 2);
					taskgetgold[num].setScale(0.95f);
					// Returning true claims the touch, so touchUp is delivered; the 0.95 press
					// scale is undone in getReward.
					return true;
				}
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
						super.touchUp(event, x, y, pointer, button);
						getReward(num,1);//领取奖励
						
				}
			});
		}
		
		tasktotaldiamond = new ActorImage(1454, 386, 428, this);

}
	/**
	 * 领取奖励
	 * @param num 第几个按钮
	 * @param taskType 提示文本类型
	 */
	
	public void getReward(int num,int taskType){
		// Leaves the sprite in the same frozen state that initImage builds for rows already in
		// state 2.
		taskgetgold[num].setScale(1);
		taskgetgold[num].setTexture(1);
		taskgetgold[num].setX(700);
		taskgetgold[num].setTouchable(Touchable.disabled);
		MyData_EveryDayTask.getMe().setCompleteInfo(num);
		GameHirt.hint(MyData_EveryDayTask.getMe().getString(num,taskType), 30);
		
		// Both counters drop by one per claim, and each counter's badge is hidden only when it
		// reaches exactly zero.
		GameMenuBar.taskNum.setNum(GameMenuBar.taskNum.getNum()-1);
		GameTaskScreen.taskNum.setNum(GameTaskScreen.taskNum.getNum()-1);
		if(GameTaskScreen.taskNum.getNum()==0){
			GameTaskScreen.taskImage.setVisible(false);
			GameTaskScreen.taskNum.setVisible(false);
		}
		if(GameMenuBar.taskNum.getNum()==0){
			GameMenuBar.taskSpot.setVisible(false);
			GameMenuBar.taskNum.setVisible(false);
		}
		// Every claim adds 8 activity points.
		MyData_Active.getMe().addActive(8);
		if(spbtn[num]!=null){
			spbtn[num].setVisible(false);
		}
	}
	
}
