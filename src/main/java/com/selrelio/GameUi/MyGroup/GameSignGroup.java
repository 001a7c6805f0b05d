/*
 * Builds and runs the daily check-in panel: a 20-slot check-in strip, a progress bar, four
 * milestone chests and buttons for daily check-in, ad-backed check-in, catch-up check-in, becoming
 * VIP and closing. initImage creates every actor and listener, reading check-in state from
 * MyData_Sign; the listeners write back to MyData_Sign, call getPlayerThing to show rewards and
 * unlock guns, and save with writeMyRecord(1). Opening a chest goes through openBox, which builds
 * an overlay group, wobbles the chest and then calls moveAction to show the drawn item. The OK
 * button's listener from createListen tears the whole panel down and calls initImage(false) to
 * rebuild it from the saved state.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.GameScreen.GameVipScreen;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyData.MyData_Sign;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.tools.BtnSP;
import com.selrelio.tools.GameSuiJiDaoJu;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;
import com.norsatia.tools.GameRandom;

import java.util.ArrayList;

//每日签到
public class GameSignGroup extends MyGroup{

	ActorSprite shuangbeiButton,signButton,vipSignButton,repairSignButton;//各种按钮静按下效果
	ArrayList<sgin> repairOrCompleteList;//签到信息记录
	int nowDay;//今天是第几天
	ActorNum sign01,sign02;//补签的最大次数和所需钻石
	ActorClipImage clipImage;//签到栏目裁切用
	ActorImage nowDayImage,signMengBan,signBlack01,signBlack02,repairOrCompleteImage,diamondImage;//蒙版，黑框
	ActorText signText;
	ActorButton signBox,okButton;
	ActorImage[] signBoxBack;//宝箱开启状态
	/**
	 * Overlay made fresh by each openBox call and set to null again when its OK button is
	 * released.
	 */
	Group boxGroup;
	
	//物品
	ActorImage thingsBlack,thingsImage,boxImage,black;
	ActorNum thingsNum;
	/**
	 * Reward array from the last GameSuiJiDaoJu.getThings call; moveAction shows things[1] as the
	 * count, so it must be filled before moveAction runs.
	 */
	int []things;
	
	/*监听*/
	public void createListen(){
		// Must be called after openBox has created okButton, because each chest opening makes a
		// new button that needs its own listener.
		okButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event,
					float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return  true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// The overlay is cleared and dropped before the panel itself is cleared, so the
				// next openBox starts from a fresh group.
				boxGroup.clear();
				boxGroup=null;
				clear();
				// Passing false rebuilds every actor from the saved state in place, without the
				// slide-in from below that init uses.
				initImage(false);
				
			}
		});
	}
	public void exit(){
		GameStage.removeLayerActor(GameLayer.max, this);
	}
	
	//退出签到
	public void exitSign(){
		// Slides the panel down to y = -484, the start position set in initImage, over 0.2 s, and
		// only calls free() once that move has finished.
		RunnableAction runnableAction=Actions.run(new Runnable() {
			public void run() {
				free();
			}
		});
		addAction(Actions.sequence(Actions.moveTo(0, -484, 0.2f,Interpolation.pow3Out),runnableAction));
	}
	
	//提示玩家得过什么，tag为false表示补签，tag为true表示每日签到
	public void getPlayerThing(boolean tag,int i){
		// Fixed reward list used for the slot or ID equal to 1 instead of getTodayReward; below
		// VIP level 1 its last entry drops from 40 to 20.
		int[] buQianThings={8,8,0,2000,1,20,5,20,6,20,7,40};
		int[] meitian={};
		if(!tag){
			// Any slot other than 1 takes its reward from MyData_Sign.getTodayReward and shows it
			// as a 30-unit hint.
			if(i!=1){
				meitian=MyData_Sign.getMe().getTodayReward(i);
				String str=MyData_GetThings.getMe().getString(meitian);
				GameHirt.hint(str, 30);
			}else{
				if(MyData_Vip.getMe().getVipLv()<1){
					buQianThings[11]=20;
				}
				String str=MyData_GetThings.getMe().getString(buQianThings);
				GameHirt.hint(str, 30);
			}
			//第6天和第1天解锁枪械
			switch (i) {
			case 6:
				MyDB_Qiang.setQiangUnlock(4, true);
				break;
			case 1:
				MyDB_Qiang.setQiangUnlock(8, true);
				break;
			default:
				break;
			}
		}else{
			// Mirrors the catch-up branch above, with the sign ID in place of the slot index,
			// including the gun unlocks for values 6 and 1.
			if(MyData_Sign.getMe().getSignID()!=1){
				meitian=MyData_Sign.getMe().getTodayReward(MyData_Sign.getMe().getSignID());
				String str=MyData_GetThings.getMe().getString(meitian);
				GameHirt.hint(str, 30);
			}else{
				if(MyData_Vip.getMe().getVipLv()<1){
					buQianThings[11]=20;
				}
				String str=MyData_GetThings.getMe().getString(buQianThings);
				GameHirt.hint(str, 30);
			}
			//第6天和第1天解锁枪械
			switch (MyData_Sign.getMe().getSignID()) {
			case 6:
				MyDB_Qiang.setQiangUnlock(4, true);
				break;
			case 1:
				MyDB_Qiang.setQiangUnlock(8, true);
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Builds the panel with the slide-in, then adds it to the top GameLayer.max layer of the
	 * stage.
	 */
	public void init() {
		initImage(true);
		GameStage.addActor(this, GameLayer.max);
	}
	
		/**
		 * Shared by init and the OK button, so every actor and listener is created anew on each
		 * call; callers rebuilding the panel must clear the old children first, as the OK listener
		 * does.
		 */
		public void initImage(boolean isEnter){
		//宝箱
		int boxX[]={137,227,384,706};
		signBoxBack=new ActorImage[4];
		signMengBan=new ActorImage(0, 0, 0, this);
		signBlack01=new ActorImage(417, 9,15, this);
		// Extra image shown only once gun 4 is unlocked, which getPlayerThing does for value 6.
		if (MyDB_Qiang.isQiangUnlock(4)) {
			new ActorImage(439, 628, 77, this);
		}
			// One sgin per slot, 20 in all, matching the 20 steps of the progress bar and the
			// 20-day chest.
			repairOrCompleteList=new ArrayList<sgin>();
			for(int i=0;i<20;i++){
				repairOrCompleteList.add(new sgin(i, this));
			}
			//成为VIP
			vipSignButton=new ActorSprite(540, 5, this, new int []{434,435});
			vipSignButton.setOrigin(vipSignButton.getWidth()/2, vipSignButton.getHeight()/2);
			//补签按钮
			repairSignButton=new ActorSprite(547, 378, this, new int []{436,437});
			repairSignButton.setOrigin(repairSignButton.getWidth()/2, repairSignButton.getHeight()/2);
			//每日签到
			signButton=new ActorSprite(97, 378, this, new int []{433,433});
			signButton.setOrigin(signButton.getWidth()/2, signButton.getHeight()/2);
			//双倍
			shuangbeiButton=new ActorSprite(324, 378, this, new int []{47,47});
			shuangbeiButton.setOrigin(shuangbeiButton.getWidth()/2, shuangbeiButton.getHeight()/2);
			//关闭按钮
			ActorSprite closeButton=new ActorSprite(750, 40, this,new int []{946,946});
			
			closeButton.setScale(1.2f);
			closeButton.addListener(new InputListener() {
				public boolean touchDown(InputEvent event,
						float x, float y, int pointer, int button) {
					return true;
				}
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					exitSign();
				}
			});
			// When getBestirAd is false the ad-backed check-in button is hidden and cannot be
			// pressed.
			if(GameMain.getBestirAd()){
			new BtnSP(shuangbeiButton, true, true,0);
			}else{
				shuangbeiButton.setVisible(false);
			}
			//签到进度
			clipImage=new ActorClipImage(438, 107, 347, this);
				// Clip width is one twentieth of the bar per day checked in; for example, a bar
				// 340 wide with 5 days shows 17 × 5 = 85 pixels.
				clipImage.setClip(0, 0, (clipImage.getWidth()/20)*MyData_Sign.getMe().getSignDay(), 9);
			//宝箱
			for (int i = 0; i < 4; i++) {
				// signBox ends up holding only the last chest; each listener reads its own chest
				// through the final copy num.
				signBox=new ActorButton(430, "signBox" + i, boxX[i], 314, this);
				signBoxBack[i]=new ActorImage(431, (int)signBox.getX(), (int)signBox.getY(),this);
				// A chest not yet claimed and allowed by isAction shakes without end (repeat -1)
				// by ±10 degrees, while claimed chests show the signBoxBack image.
				if(!MyData_Sign.getMe().getSignBox(i)){
					signBoxBack[i].setVisible(false);
					if(MyData_Sign.getMe().isAction(i)){//判断是否能领取宝箱
						RepeatAction ra =Actions.repeat(-1,Actions.sequence(Actions.rotateBy(10, 0.1f),Actions.rotateBy(-10, 0.1f)));
						signBox.addAction(ra);
					}
				}else{
					signBoxBack[i].setVisible(true);
				}
				// Copy of the loop index that the anonymous listener can capture.
				final int num=i;
				signBox.addListener(new InputListener() {
					public boolean touchDown(InputEvent event,
							float x, float y, int pointer, int button) {
						GameUiSoundUtil.anNiuSound();
						return true;
					}
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						super.touchUp(event, x, y, pointer, button);
						// Chests 0 to 3 need at least 2, 5, 10 and 20 days checked in; for
						// example, with 4 days chests 0 opens and chest 1 shows the 5-day hint.
						if (num==0) {
							System.out.println("大宝箱0");
							if(MyData_Sign.getMe().getSignDay()<2){
								GameHirt.hint("累计签到未达到2天", 30);
							}else{
								openBox(0);//打开宝箱
								signBoxBack[0].setVisible(true);
								// Marked claimed in MyData_Sign after openBox starts, but the
								// chest listener does not save the record itself.
								MyData_Sign.getMe().setSignBox(0);
							}
						}
						if (num==1) {
							System.out.println("大宝箱1");
							if(MyData_Sign.getMe().getSignDay()<5){
								GameHirt.hint("累计签到未达到5天", 30);
							}else{
								openBox(1);//打开宝箱
								signBoxBack[1].setVisible(true);
								MyData_Sign.getMe().setSignBox(1);
							}
						}
						if (num==2) {
							System.out.println("大宝箱2");
							if(MyData_Sign.getMe().getSignDay()<10){
								GameHirt.hint("累计签到未达到10天", 30);
							}else{
								openBox(2);//打开宝箱
								signBoxBack[2].setVisible(true);
								MyData_Sign.getMe().setSignBox(2);
							}
						}
						if (num==3) {
							System.out.println("大宝箱3");
							if(MyData_Sign.getMe().getSignDay()<20){
								GameHirt.hint("累计签到未达到20天", 30);
							}else{
								openBox(3);//打开宝箱
								signBoxBack[3].setVisible(true);
								MyData_Sign.getMe().setSignBox(3);
							}
						}
					}
				});
			}
			//补签文字
			signText=new ActorText("补签次数:", 715, 428, this);
			signText.setFontScaleXY(0.85f);
			signText.setColor(new Color(0xff6eb4ff));
			int numx=784;
			//补签次数
			sign01=new ActorNum(2, MyData_Sign.getMe().getSignCiShu(), numx, 428,this);
			sign01.setScale(0.7f);
			//补签消耗钻石
			sign02=new ActorNum(2, MyData_Sign.getMe().getSignCiShu()!=0?0:40, 628, 409, this,(byte)1);
			diamondImage=new ActorImage(1187, 584, 410, this);
			
			// Price and diamond icon are visible only when a catch-up is possible and no free uses
			// remain; otherwise they stay hidden.
			if(!MyData_Sign.getMe().isBuQian()){
				sign02.setVisible(false);
				diamondImage.setVisible(false);
			}else{
				if(MyData_Sign.getMe().getSignCiShu()<=0){
					sign02.setVisible(true);
					diamondImage.setVisible(true);
				}else{
					sign02.setVisible(false);
					diamondImage.setVisible(false);
				}
			}
			
			vipSignButton.addListener(new InputListener() {
				public boolean touchDown(InputEvent event,
						float x, float y, int pointer, int button) {
					GameUiSoundUtil.anNiuSound();
					vipSignButton.setScale(0.95f);
					return true;
				}
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					System.out.println("成为vip");
					vipSignButton.setScale(1f);
					// The panel is freed before switching screens, so it is not left on the stage.
					free();
					GameMain.me.setScreen(new GameVipScreen());
				}
			});
			signButton.addListener(new InputListener() {
				public boolean touchDown(InputEvent event,
						float x, float y, int pointer, int button) {
					GameUiSoundUtil.anNiuSound();
					signButton.setScale(0.95f);
					return true;
				}
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y,pointer, button);
					System.out.println("每日签到");
					if(MyData_Sign.getMe().nowDaySign()){
						GameHirt.hint("当天已经签到过了", 30);
					}
					// While GuangGao.isgou is false the first slot of type 2 is checked in at
					// once; once it is true the same steps run only after an ad succeeds.
					if(!GuangGao.isgou){
						for(int i=0;i<repairOrCompleteList.size();i++){
							System.out.println("===i="+i+"   "+repairOrCompleteList.get(i).type);
							// The loop breaks after the first match, so one press checks in at
							// most one slot.
							if(repairOrCompleteList.get(i).type==2){
								MyData_Sign.getMe().setSignInfo(i);
								repairOrCompleteList.get(i).type=MyData_Sign.getMe().getTodaySignInfo(i);
								repairOrCompleteList.get(i).setMyTexture();
								// Rewards are taken before setSignID and setSignDay run, so
								// getPlayerThing reads the ID of the check-in being made.
								getPlayerThing(true, i);
								MyData_Sign.getMe().setSignID();
								MyData_Sign.getMe().setSignDay();
								clipImage.setClip(0, 0, (clipImage.getWidth()/20)*MyData_Sign.getMe().getSignDay(), 9);
								// Saves the record, then closes the panel with the slide-down.
								GameStartLoadScreen.userData.writeMyRecord(1);
								exitSign();
								MyData_Particle_Ui.getMe().readychaoshenchaofan.clear();
								break;
							}
						}
					}else{
						// Clears any earlier purchase listener before requesting the ad, so only
						// this callback reacts to the result.
						GMessage.removeOnBuyEndListener();
						GuangGao _GMessage = GuangGao.me.sendGuangGao(50, 1, "denglu");
						_GMessage.setOnBuyEndListener(new GMessage.OnBuyEndListener() {
							@Override
							public void onBuySuccess() {
								super.onBuySuccess();
								GMessage.removeOnBuyEndListener();
								for(int i=0;i<repairOrCompleteList.size();i++){
								
									if(repairOrCompleteList.get(i).type==2){
										MyData_Sign.getMe().setSignInfo(i);
										repairOrCompleteList.get(i).type=MyData_Sign.getMe().getTodaySignInfo(i);
										repairOrCompleteList.get(i).setMyTexture();
										getPlayerThing(true, i);
										MyData_Sign.getMe().setSignID();
										MyData_Sign.getMe().setSignDay();
										clipImage.setClip(0, 0, (clipImage.getWidth()/20)*MyData_Sign.getMe().getSignDay(), 9);
										GameStartLoadScreen.userData.writeMyRecord(1);
										exitSign();
										MyData_Particle_Ui.getMe().readychaoshenchaofan.clear();
										break;
									}
								}
							}
							@Override
							public void onBuyFail() {
								super.onBuyFail();
							}
						});
					}
					signButton.setScale(1f);
				}
			});
			//双倍
			shuangbeiButton.addListener(new InputListener() {
				public boolean touchDown(InputEvent event,
						float x, float y, int pointer, int button) {
					GameUiSoundUtil.anNiuSound();
					shuangbeiButton.setScale(0.95f);
					return true;
				}
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y,pointer, button);
					System.out.println("每日签到");
					if(MyData_Sign.getMe().nowDaySign()){
						GameHirt.hint("当天已经签到过了", 30);
					}
					GMessage.removeOnBuyEndListener();
					GuangGao _GMessage = GuangGao.me.sendGuangGao(50, 1, "denglu");
					_GMessage.setOnBuyEndListener(new GMessage.OnBuyEndListener() {
						@Override
						public void onBuySuccess() {
							super.onBuySuccess();
							// A successful ad sets GuangGao.isgou, which from then on routes the
							// plain check-in button through the ad request as well.
							GuangGao.isgou=true;
							GMessage.removeOnBuyEndListener();
							for(int i=0;i<repairOrCompleteList.size();i++){

								if(repairOrCompleteList.get(i).type==2){
									MyData_Sign.getMe().setSignInfo(i);
									repairOrCompleteList.get(i).type=MyData_Sign.getMe().getTodaySignInfo(i);
									repairOrCompleteList.get(i).setMyTexture();
									getPlayerThing(true, i);
									MyData_Sign.getMe().setSignID();
									MyData_Sign.getMe().setSignDay();
									clipImage.setClip(0, 0, (clipImage.getWidth()/20)*MyData_Sign.getMe().getSignDay(), 9);
									GameStartLoadScreen.userData.writeMyRecord(1);
									exitSign();
									MyData_Particle_Ui.getMe().readychaoshenchaofan.clear();
									break;
								}
							}
						}
						@Override
						public void onBuyFail() {
							super.onBuyFail();
						}
					});
					
					shuangbeiButton.setScale(1f);
				}
			});
			
			
			//补签
			if(!MyData_Sign.getMe().isBuQian()){
				repairSignButton.setTexture(1);
				repairSignButton.setTouchable(Touchable.disabled);
			}
			repairSignButton.addListener(new InputListener() {
				public boolean touchDown(InputEvent event,
						float x, float y, int pointer, int button) {
					GameUiSoundUtil.anNiuSound();
					repairSignButton.setScale(0.95f);
					return true;
				}
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					System.out.println("每日补签");
					// Catch-up fills only the first slot of type 1 per press.
					for(int i=0;i<repairOrCompleteList.size();i++){
						if(repairOrCompleteList.get(i).type==1){
							//判断钻石是否足够
							if(MyData_Sign.getMe().getSignCiShu()<=0){
								if(!MyData.isCostZuanShi(40,true)){
									break;
								}
							}else{
								// A free use is spent through setSignCiShu, and the shown count is
								// read back from MyData_Sign so it matches the saved value.
								MyData_Sign.getMe().setSignCiShu();
								sign01.setNum(MyData_Sign.getMe().getSignCiShu());
							}
							// Unlike the daily check-in, catch-up does not call setSignID and does
							// not close the panel; it only adds a day and refreshes the bar.
							MyData_Sign.getMe().setSignInfo(i);
							repairOrCompleteList.get(i).type=MyData_Sign.getMe().getTodaySignInfo(i);
							repairOrCompleteList.get(i).setMyTexture();
							getPlayerThing(false, i);
							MyData_Sign.getMe().setSignDay();
							clipImage.setClip(0, 0, (clipImage.getWidth()/20)*MyData_Sign.getMe().getSignDay(), 9);
							GameStartLoadScreen.userData.writeMyRecord(1);
							break;
						}
					}
					// Checked again after every press, so the button and price are disabled and
					// hidden as soon as the last catch-up is used.
					if(!MyData_Sign.getMe().isBuQian()){
						repairSignButton.setTexture(1);
						repairSignButton.setTouchable(Touchable.disabled);
						sign02.setVisible(false);
						diamondImage.setVisible(false);
					}
					repairSignButton.setScale(1f);
				}
			});
			
			// Only the first build starts off-screen at y = -484 and slides up to 0 over 0.25 s.
			if(isEnter){
				setPosition(0, -484);
				addAction(Actions.moveTo(0, 0,0.25f,Interpolation.pow3Out));
			}
	}
	
	//开宝箱的动画
	public void moveAction(){
		// Runs after the wobble ends and after things has been drawn; the item image uses
		// GameSuiJiDaoJu.imageIndex, which getThings sets just before.
		thingsBlack=new ActorImage(961, 367, 100, boxGroup);
		int index=GameSuiJiDaoJu.imageIndex;
		thingsImage=new ActorImage(index, 415, 140, 1,boxGroup);
		// Shows things[1] as the amount of the drawn item.
		thingsNum=new ActorNum(4, things[1], 415, 155,boxGroup,(byte)1);
		boxImage.addAction(Actions.moveBy(0,100,0.3f,Interpolation.pow3Out));
	}
	
	//打开宝箱
	public void openBox(final int type){
		// A new overlay group is added on top of the panel; the half-transparent full-size image
		// behind the chest is at alpha 0.75.
		boxGroup=new Group();
		black=new ActorImage(0, 0, 0, boxGroup);
		black.setAlpha(0.75f);
		boxImage=new ActorImage(430, 385, 214, boxGroup);
		okButton=new ActorButton(964, "okButton", 324, 378, boxGroup);
		okButton.setVisible(false);
		addActor(boxGroup);
		RotateToAction rotate1=Actions.rotateTo(5, 0.1f);
		RotateToAction rotate2=Actions.rotateTo(-5, 0.1f);
		SequenceAction sequenceAction0=Actions.sequence(rotate1,rotate2);
		// The chest rocks between +5 and -5 degrees a number of times given by
		// GameRandom.result(3, 6) before the reward step runs.
		RepeatAction repeat=Actions.repeat(GameRandom.result(3, 6), sequenceAction0);
		RunnableAction runnableAction=Actions.run(new Runnable() {
			public void run() {
				// The reward for this chest type is drawn only when the wobble ends, then
				// announced, then the OK button is shown.
				things=GameSuiJiDaoJu.getThings(type);
				String str0=MyData_GetThings.getMe().getString(things);
				GameHirt.hint(str0, 30);
				okButton.setVisible(true);
				moveAction();
			}
		});
		SequenceAction sequenceAction=Actions.sequence(repeat,runnableAction);
		boxImage.addAction(sequenceAction);
		// Attaches the OK listener at once, but the button stays hidden until the reward step
		// makes it visible.
		createListen();
	}
}
