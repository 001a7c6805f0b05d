/*
 * Builds the VIP screen, where the player pages through VIP levels, sees each level's four rewards
 * and claims the reward of a level. initImage creates every actor on vipGroup, which slides down
 * into view. The buttons and horizontal drags each replace the page in vipNow with a sliding
 * animation, while ref redraws the reward slots and claim button that all pages share. The isone
 * flag, cleared when the outgoing page's animation ends, lets only one slide start at a time.
 * exchangeScreen slides the panel back up and then picks the next screen, using static flags in
 * GameSwitch and GameMainScreen that this screen also sets.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.MyGroup.GameMenuBar;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.util.GameGotToWhichScreen;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameScreenType;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;

import java.util.ArrayList;

public class GameVipScreen extends GameScreen {
	
/**
 * Frame list shared by the four reward sprites; ref picks a frame in it with element 0 of
 * getVipThings(index, slot).
 */
public static final int[] thingsImgId = new int[]{316,321,342,320,343,329,330,331,0,0,0,328,317,315,318,332,323,322};

Group allGroup, vipGroup,vipNow;//所有Group，主页面group，当前vip页的group
/**
 * Holds one page when idle; a slide adds the incoming page at index 1, and the outgoing page at
 * index 0 is cleaned and removed when its move ends.
 */
ArrayList<vipGroup> vipGroups;
ActorImage vipBlackGround, vipBlack, vipTypeBlack, vipNumGetBlack;
ActorClipImage vipClip;
ActorText vipDescribe;
ActorNum vipNum;
ActorSprite vipNextType, vipNextType01;
ActorButton buyButton, leftButton, rightButton;
ActorSprite[] vipGetThings = new ActorSprite[4];
ActorNum[] vipNumGet = new ActorNum[4];
ActorSprite getVipButton;

@Override
public void init() {
	System.out.println("Vip界面GameVipScreen");
	
	// Cleared again by blackButton; exchangeScreen reads it to decide whether to record this
	// screen as the return target.
	GameSwitch.isGameRecordOpen = true;//设置关闭后出现的界面
	
	initImage();
}

/**
 * Page being shown, kept between 1 and things.length - 1 by the paging handlers; page 0 is never
 * shown.
 */
int vipIndex = 0;

public void initImage(){
	allGroup = new Group();
	vipGroup = new Group();
	vipNow = new Group();
	
	vipBlackGround = new ActorImage(989, 0, 0, allGroup);
	
	allGroup.addActor(new GameMenuBar() {
		
		@Override
		public void taskButton() {
			exchangeScreen(new GameTaskScreen());
		}
		
		@Override
		public void rankingButton() {
			exchangeScreen(new GameRankingScreen());
		}
		
		@Override
		public void blackButton() {
			GameSwitch.isRankingChangeTask = false;//设置为没有选中
			GameSwitch.isGameReadyVipAndGun = false;
			GameSwitch.isGameRecordOpen = false;
			exchangeScreen(new GameMainScreen());
		}

		@Override
		public void addGold() {
			exchangeScreen(new GameShopScreen(1));
		}

		@Override
		public void addDiamond() {
			exchangeScreen(new GameShopScreen(2));
		}
	});

	
	vipGroups = new ArrayList<vipGroup>();
	// A player at level 0 opens on page 1, a player at level 3 on page 3.
	vipIndex = MyData_Vip.getMe().getVipLv() != 0 ? MyData_Vip.getMe().getVipLv() : 1;
	vipTypeBlack = new ActorImage(1522, 138, 83, vipGroup);
	vipClip = new ActorClipImage(1525, 302, 165, vipGroup);
	
	// The bar's visible width is scaled by the completion degree, so a degree of 0.5 shows half of
	// it.
	vipClip.setClip(0, 0, vipClip.getWidth()*MyData_Vip.getMe().getCompleteDegree() , vipClip.getHeight() );
	vipBlack = new ActorImage(1523, 175, 97, vipGroup);
	// The amount still needed for the next level is divided by ten before it is shown, so 150 is
	// shown as 15.
	vipNum = new ActorNum(8, MyData_Vip.getMe().getNeedMoneyNextVip()/10, 420, 178, vipGroup, (byte) 1);
	buyButton = new ActorButton(1527, "buyButton", 589, 137);
	if(MyData_Vip.getMe().getVipLv() == 8){
		buyButton.setVisible(false);
	}
	// When getJiFei is false the button is still built and given a listener, but it is never added
	// to a group, so it cannot be seen.
	if (GameMain.getJiFei()) {
		vipGroup.addActor(buyButton);
	}
	
	leftButton = new ActorButton(1310, "leftButton", 171, 236, vipGroup);
	leftButton.setRotation(-90);
	rightButton = new ActorButton(1311, "rightButton", 669, 236, vipGroup);
	rightButton.setRotation(-90);

	// Releasing here moves one page up. The new page starts at GameStage.WIDTH and slides to 0
	// over 0.6s, while the old page leaves to -GameStage.WIDTH over 0.3s.
	leftButton.addListener(new InputListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
			return true;
		}
		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
			if(vipIndex == MyData_Vip.getMe().things.length -1)return;
			if(isone)return;
			isone = true;
			GameUiSoundUtil.fanYeSound();
			vipIndex ++;
			ref(vipIndex);
			vipGroups.add(new vipGroup(vipIndex, vipNow));
			// Index 1 is the page added just above, since only one page is in the list when no
			// slide is running.
			vipGroups.get(1).group.setPosition(GameStage.WIDTH, 0);
			MoveToAction mt1 = Actions.moveTo(-GameStage.WIDTH, 0, 0.3f, Interpolation.pow3Out);
			RunnableAction run = Actions.run(new Runnable() {

				@Override
				public void run() {
					vipGroups.get(0).clean();
					vipGroups.remove(0);
					isone = false;
				}
			});
			vipGroups.get(0).group.addAction(Actions.sequence(mt1, run));
			vipGroups.get(1).group.addAction(Actions.moveTo(0, 0, 0.6f, Interpolation.pow3Out));
		}
	});
	
	// Mirror of the handler above: it moves one page down, stops at page 1, and brings the new
	// page in from x = -580.
	rightButton.addListener(new InputListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
			return true;
		}
		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
			if(vipIndex == 1)return;
			if(isone)return;
			isone = true;
			GameUiSoundUtil.fanYeSound();
			vipIndex --;
			
			ref(vipIndex);
			vipGroups.add(new vipGroup(vipIndex, vipNow));
			vipGroups.get(1).group.setPosition(-580, 0);
			MoveToAction  mt1 = Actions.moveTo(GameStage.WIDTH, 0, 0.3f, Interpolation.pow3Out);
			RunnableAction run = Actions.run(new Runnable() {

				@Override
				public void run() {
					vipGroups.get(0).clean();
					vipGroups.remove(0);
					isone = false;
				}
				
			});
			vipGroups.get(0).group.addAction(Actions.sequence(mt1, run));
			vipGroups.get(1).group.addAction(Actions.moveTo(0, 0, 0.6f, Interpolation.pow3Out));
		}
	});
	
	// The first page is built into vipNow before vipNow is added to vipGroup.
	vipGroups.add(new vipGroup(vipIndex, vipNow));
	
	// vipNextType is only created below level 8, and the check before it is used later has the
	// same condition, so it is not null when used.
	if(MyData_Vip.getMe().getVipLv() != 8){
		vipNextType = new ActorSprite(499, 160, vipGroup, new int[]{
				1198, 1199, 1200, 1201, 1202,1206,1207,1208
			});
	}
	
	vipGroup.addActor(vipNow);
	
	// downX is the screen X at touch-down. A drag more than 30 pixels to the left moves to the
	// next page and more than 30 to the right to the previous one. For example, a drag from 400 to
	// 365 gives -35 and pages forward.
	vipGroup.addListener(new InputListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
			downX = Gdx.input.getX();
			return true;
		}
		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			super.touchDragged(event, x, y, pointer);
			// touchDragged fires repeatedly during a drag; isone makes it start one slide, not
			// many. After a slide, a finger still down counts its moves from where it is then.
			if(Gdx.input.getX() - downX < -30){//向左
				if(isone)return;
				isone = true;
				
				if(vipIndex == MyData_Vip.getMe().things.length -1){
					isone = false;
					return;
				}
				vipIndex ++;
				ref(vipIndex);
				
				vipGroups.add(new vipGroup(vipIndex, vipNow));
				vipGroups.get(1).group.setPosition(GameStage.WIDTH, 0);
				MoveToAction mt1 = Actions.moveTo(-GameStage.WIDTH, 0, 0.3f, Interpolation.pow3Out);
				RunnableAction run = Actions.run(new Runnable() {

					@Override
					public void run() {
						vipGroups.get(0).clean();
						vipGroups.remove(0);
						downX = Gdx.input.getX();
						isone = false;
					}
				});
				vipGroups.get(0).group.addAction(Actions.sequence(mt1, run));
				vipGroups.get(1).group.addAction(Actions.moveTo(0, 0, 0.6f, Interpolation.pow3Out));
				GameUiSoundUtil.fanYeSound();
				return;
			}
			else if(Gdx.input.getX() - downX > 30){//向右
				if(isone)return;
				isone = true;
				
				// On the first page the start point moves to the finger, so the finger must travel
				// another 30 pixels right before this branch runs again.
				if(vipIndex == 1){
					downX = Gdx.input.getX();
					isone = false;
					return;
				}
				vipIndex --;
				ref(vipIndex);
				vipGroups.add(new vipGroup(vipIndex, vipNow));
				vipGroups.get(1).group.setPosition(-580, 0);
				MoveToAction  mt1 = Actions.moveTo(GameStage.WIDTH, 0, 0.3f, Interpolation.pow3Out);
				RunnableAction run = Actions.run(new Runnable() {

					@Override
					public void run() {
						vipGroups.get(0).clean();
						vipGroups.remove(0);
						downX = Gdx.input.getX();
						isone = false;
					}
				});
				vipGroups.get(0).group.addAction(Actions.sequence(mt1, run));
				vipGroups.get(1).group.addAction(Actions.moveTo(0, 0, 0.6f, Interpolation.pow3Out));
				GameUiSoundUtil.fanYeSound();
				return;
			}
		}
		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			super.touchUp(event, x, y, pointer, button);
			
		}
	});
	
	allGroup.addActor(vipGroup);
	GameStage.addActor(allGroup, GameLayer.ui);
	// The panel starts 405 pixels up and slides down over 0.3s; exchangeScreen moves it back to
	// the same spot.
	vipGroup.setPosition(0, 405);
	
	vipGroup.addAction(Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out));
	
	
	// Centring the origin makes the 0.95 press scale shrink the button around its middle.
	buyButton.setOrigin(buyButton.getWidth()/2, buyButton.getHeight()/2);
	buyButton.addListener(new InputListener(){

		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			GameUiSoundUtil.anNiuSound();
			buyButton.setScale(0.95f);
			return true;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			super.touchUp(event, x, y, pointer, button);
			// 跳转到充值界面
			System.out.println("vip充值按钮");
			exchangeScreen(new GameShopScreen(2));
		}	
	});
	
	// Frame 0 is used while the page's reward can be claimed and frame 1 otherwise, each at a
	// slightly different position set by ref.
	getVipButton = new ActorSprite(652, 389, vipGroup, 
			new int[]{
				197, 1158
	});
	getVipButton.setOrigin(getVipButton.getWidth()/2, getVipButton.getHeight()/2);
	getVipButton.addListener(new InputListener(){

		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			GameUiSoundUtil.lingQuSound();
			return true;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			super.touchUp(event, x, y, pointer, button);
			System.out.println("vip领取按钮");
			// The claim runs only while isVipFinsh is true for the page shown. It shows the reward
			// text, marks the level as claimed, switches the button to its disabled look, stops
			// the pulse and saves the record.
			if(MyData_Vip.getMe().isVipFinsh(vipIndex)){
				GameHirt.hint(MyData_GetThings.getMe().getString(MyData_Vip.getMe().getVipThings(vipIndex)), 30);
				MyData_Vip.getMe().setVipFinsh(vipIndex);//把标记为领取过
				getVipButton.setTexture(1);
				getVipButton.setPosition(600, 394);
				getVipButton.setTouchable(Touchable.disabled);
				getVipButton.clearActions();
				getVipButton.setScale(1);
				
				// 保存存档
				GameStartLoadScreen.userData.writeMyRecord(1);
			}
		}
	});
	
	vipNextType01 =new ActorSprite(184, 178, vipGroup, new int[]{
		1198, 1199, 1200, 1201, 1202,1206,1207,1208
	});
	

	// Four reward slots, each a sprite over thingsImgId; ref sets each slot's frame.
	vipGetThings[0] = new ActorSprite(318, 369, vipGroup, thingsImgId);
	vipGetThings[1] = new ActorSprite(390, 369, vipGroup, thingsImgId);
	vipGetThings[2] = new ActorSprite(459, 369, vipGroup, thingsImgId);
	vipGetThings[3] = new ActorSprite(529, 369, vipGroup, thingsImgId);
	
	vipNumGetBlack = new ActorImage(1521, 342, 411, vipGroup);
	vipNumGetBlack = new ActorImage(1521, 416, 411, vipGroup);
	vipNumGetBlack = new ActorImage(1521, 484, 411, vipGroup);
	vipNumGetBlack = new ActorImage(1521, 555, 411, vipGroup);

	
	// Element 1 of getVipThings(index, slot) is the count shown under a slot; ref at the end of
	// initImage sets these again together with the images.
	vipNumGet[0] = new ActorNum(11, MyData_Vip.getMe().getVipThings(vipIndex, 0)[1], 365, 415, vipGroup, (byte) 1);
	vipNumGet[1] = new ActorNum(11, MyData_Vip.getMe().getVipThings(vipIndex, 1)[1], 442, 415, vipGroup, (byte) 1);
	vipNumGet[2] = new ActorNum(11, MyData_Vip.getMe().getVipThings(vipIndex, 2)[1], 511, 415, vipGroup, (byte) 1);
	vipNumGet[3] = new ActorNum(11, MyData_Vip.getMe().getVipThings(vipIndex, 3)[1], 580, 415, vipGroup, (byte) 1);

	ref(vipIndex);
	
	// The next-level badge shows the frame equal to the current level.
	if(MyData_Vip.getMe().getVipLv() != 8){
		vipNextType.setTexture(MyData_Vip.getMe().getVipLv());
	}

	createParticle();
}

int downX = 0;

private void createParticle(){
	//特效
	MyData_Particle_Ui.getMe().vipBadge.create(vipGroup, vipBlack.getX()+vipBlack.getWidth()/2, vipBlack.getY()+vipBlack.getHeight()/2);
	MyData_Particle_Ui.getMe().vipLeft.create(vipGroup, leftButton.getX()+leftButton.getWidth()/2, leftButton.getY()+leftButton.getHeight()/2);
	MyData_Particle_Ui.getMe().vipRight.create(vipGroup, rightButton.getX()+rightButton.getWidth()/2, rightButton.getY()+rightButton.getHeight()/2);
}

/**
 * Redraws everything tied to the page: four slot frames and counts, and the level badge at frame
 * index - 1, so page 1 uses frame 0. It then sets the claim button to one of three states: pulsing
 * and touchable when isVipFinsh is true, shown disabled when both checks are false, and hidden
 * otherwise.
 */
public void ref(int index){//刷新
	vipGetThings[0].setTexture(MyData_Vip.getMe().getVipThings(index, 0)[0]);
	vipGetThings[1].setTexture(MyData_Vip.getMe().getVipThings(index, 1)[0]);
	vipGetThings[2].setTexture(MyData_Vip.getMe().getVipThings(index, 2)[0]);
	vipGetThings[3].setTexture(MyData_Vip.getMe().getVipThings(index, 3)[0]);
	vipNumGet[0].setNum(MyData_Vip.getMe().getVipThings(index, 0)[1]);
	vipNumGet[1].setNum(MyData_Vip.getMe().getVipThings(index, 1)[1]);
	vipNumGet[2].setNum(MyData_Vip.getMe().getVipThings(index, 2)[1]);
	vipNumGet[3].setNum(MyData_Vip.getMe().getVipThings(index, 3)[1]);

	vipNextType01.setTexture(index -1);
	
	if(!MyData_Vip.getMe().isVipFinsh(index)){//不能领取
		if(!MyData_Vip.getMe().isVipVisable(index)){
			// Clearing actions and resetting the scale stops the endless pulse from a claimable
			// page, which could otherwise stay running or stop while the button is enlarged.
			getVipButton.clearActions();
			getVipButton.setScale(1);
			getVipButton.setVisible(true);
			getVipButton.setTexture(1);
			getVipButton.setPosition(600, 394);
			getVipButton.setTouchable(Touchable.disabled);
		}else{
			getVipButton.setVisible(false);
		}
	}else{
		getVipButton.clearActions();
		getVipButton.setScale(1);
		getVipButton.setVisible(true);
		getVipButton.setTexture(0);
		getVipButton.setPosition(592, 389);
		getVipButton.setTouchable(Touchable.enabled);
		// A count of -1 repeats until clearActions: the button grows to 1.1 over 0.4s and shrinks
		// back over 0.4s, an 0.8s cycle.
		getVipButton.addAction(Actions.repeat(-1, 
				Actions.sequence(
				Actions.scaleTo(1.1f, 1.1f, 0.4f), 
				Actions.scaleTo(1, 1, 0.4f))));
	}

}

/**
 * Left empty; every animation here runs through stage actions.
 */
@Override
public void run(float delta) {
	
}

@Override
public void dispose() {
	// Removing allGroup from the stage and clearing it drops every actor this screen built, the
	// menu bar included.
	allGroup.remove();//移除
	allGroup.clear();//清理
	allGroup = null;
}

/**
 * True from the start of a page slide until the outgoing page's move ends; every paging handler
 * checks it before it starts a slide.
 */
boolean isone = false;

/**
 * Only vipGroup slides back up, over 0.2s; the screen change happens after that move ends.
 */
public void exchangeScreen(final GameScreen gameScreen) {

	MoveToAction mta = Actions.moveTo(0, 405, 0.2f, Interpolation.pow3Out);
	RunnableAction run = Actions.run(new Runnable() {
		
		@Override
		public void run() {
			System.out.println(GameMainScreen.gameScreenType + "=GameMainScreen.gameScreenType");
			// The screen change goes ahead only when no screen type is recorded or
			// isGameReadyVipAndGun is set; otherwise GameGotToWhichScreen is created and the given
			// screen is never set.
			if(GameMainScreen.gameScreenType == null  || GameSwitch.isGameReadyVipAndGun){}else{
				new GameGotToWhichScreen();
				return;
			}
			
			// Still true only when the screen is left by a path other than blackButton, so
			// vipScreen is stored as the screen to return to.
			if(GameSwitch.isGameRecordOpen){//判断是否是记录
				GameSwitch.isRankingChangeTask = true;
				GameMainScreen.gameScreenType = GameScreenType.vipScreen;
				GameSwitch.isGameRecordOpen = false;
			}
				
		
			GameMain.me.setScreen(gameScreen);//切换过去
		}
	});
	vipGroup.addAction(Actions.sequence(mta, run));
}
	
}
