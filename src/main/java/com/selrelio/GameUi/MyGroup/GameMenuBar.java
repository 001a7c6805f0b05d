/*
 * Builds the top menu bar: player head, name, VIP badge, live gold and diamond counters, and the
 * ranking, task and back buttons, plus a badge counting pending rewards. initImage creates every
 * actor and listener, and subclasses decide what each button does through the abstract hooks. Many
 * actors are static so that other panels can reach them: GameOnlineGroup decrements taskNum and
 * hides taskSpot after a claim. initTiShi can be called on its own to recount pending items and
 * rebuild taskGroup, and run copies the money values into the counters every frame.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameDatabase.MyDB_Achievement;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Active;
import com.selrelio.MyData.MyData_EveryDayTask;
import com.selrelio.MyData.MyData_OnLine;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;
import com.norsatia.Sound.GameSound;

// 菜单栏
public abstract class GameMenuBar extends MyGroup {
	static public Group ziji;//自己
	ActorImage blackGround02;
	static public ActorSprite roleHand;//头像
	static public ActorText roleName;//名字ActorText
	static public ActorNum goldNum,diamondsNum;//钱 钻石
	static public ActorSprite roleVip;//vip
	ActorButton rankingButton,taskButton,taskButton1,backButton;//任务 排行 返回
	ActorImage changeHand;
	public static boolean isAction=true;
	static public ActorSprite taskSpot;
	static public ActorNum taskNum;
	public static int taskInt=0;//任务
	static boolean taskBoolean=false;//任务
	static boolean achiveBoolean=false;//活跃度
	static boolean achievementBoolean=false;//成就
	static boolean onlineBoolean=false;//在线
	public static Group taskGroup;
	//添加金币
	ActorButton addGoldButton,addDiamondButton;
	Actor addGoldActor;
	Actor addDiamondActor;
	public static void initTiShi() {
		// Converts free lucky draws into activeness points. A count of 1 gives one point and
		// becomes 0, so the later check for 2 then fails. A count of 2 gives two points and also
		// ends at 0. A count of 3 or more is left unchanged.
		if (MyData_Vip.getMe().getFree_LuckyNum()>0) {
			if (MyData_Vip.getMe().getFree_LuckyNum()==1) {
				MyData_Active.getMe().activeNum++;
				MyData_Vip.getMe().setFree_LuckyNum(MyData_Vip.getMe().getFree_LuckyNum()-1);
			}
			if (MyData_Vip.getMe().getFree_LuckyNum()==2) {
				MyData_Active.getMe().activeNum++;
				MyData_Active.getMe().activeNum++;
				MyData_Vip.getMe().setFree_LuckyNum(MyData_Vip.getMe().getFree_LuckyNum()-1);
				MyData_Vip.getMe().setFree_LuckyNum(MyData_Vip.getMe().getFree_LuckyNum()-1);
			}
		}
		taskBoolean=false;
		achiveBoolean=false;
		achievementBoolean=false;
		onlineBoolean=false;
		taskInt=0;
		// taskGroup is static and reused across calls, so it is emptied here to stop old spot and
		// number actors from piling up. It joins this bar only in initImage.
		if (taskGroup==null) {
			taskGroup=new Group();
		}else {
			taskGroup.clear();
		}
		
		if (MyData_EveryDayTask.getMe().getTaskMuch()>0) {
			// 有任务，显示 
			taskBoolean=true;
		}
		if (MyData_Active.getMe().activeNum>0) {
			// 活跃度
			achiveBoolean=true;
		}
		MyDB_Achievement.getMe().clear();
		if (MyDB_Achievement.getMe().getAchievementMuch()>0) {
			// 成就
			achievementBoolean=true;
		}
		if (MyData_OnLine.getMe().getOnlineMuch()>0) {
			onlineBoolean=true;
		}
		
		// The badge number is the sum of four pending counts. For example, 2 achievements + 1
		// activeness + 0 online + 3 daily tasks gives 6.
		taskInt+=MyDB_Achievement.getMe().getAchievementMuch();
		taskInt+=MyData_Active.getMe().activeNum;
		taskInt+=MyData_OnLine.getMe().getOnlineMuch();
		taskInt+=MyData_EveryDayTask.getMe().getTaskMuch();
		
		// The spot has two frames. With anything pending it uses frame 1 with the number drawn on
		// top. With nothing pending, and the task screen not yet opened, it uses the smaller frame
		// 0.
		taskSpot=new ActorSprite(364, 3, taskGroup, new int[]{995,996});
		if (taskBoolean||achiveBoolean||achievementBoolean||onlineBoolean) {
			 
			taskSpot.setPosition(366, 6);
			taskSpot.setTexture(1);
			
			taskNum=new ActorNum(11, taskInt, 375, 9, taskGroup, (byte) 1);
			taskSpot.setScale(0.85f);
			taskNum.setScale(0.85f);
		} else {
			if (!GameSwitch.isTiShi) {
				taskSpot.setPosition(366, 11);
				taskSpot.setTexture(0);
				taskSpot.setScale(0.55f);
			}
		}
		// After the task button has set GameSwitch.isTiShi, an empty badge is hidden completely
		// rather than shown as the small dot.
		if (GameSwitch.isTiShi&&taskInt<=0) {
			taskSpot.setVisible(false);
		}
	}
	
	@Override
	public void init() {
		initImage();
		ziji=this;
	}
	@Override
	public void run(float Delta) {
		super.run(Delta);
		//每帧更新金币 钻石显示
		goldNum.setNum(MyData.gameMoney);
		diamondsNum.setNum(MyData.gameZuanShi);
	}
	@Override
	public void exit() {
		free();
	}
	public  void initImage() {
		blackGround02=new ActorImage(974, 0, 0, this);
		// The head frame index comes straight from the saved head id, so that id must fall within
		// the sprite's twelve frames.
		roleHand=new ActorSprite(1, 5, this, new int[]{487,488,489,490,491,492,493,494,495,496,497,498});
		roleHand.setTexture(MyData_headAndName.getMe().getHeadId());
		roleHand.setOrigin(roleHand.getWidth()/2, roleHand.getHeight()/2);
		roleHand.setScale(0.9f);
		MyData_Particle_Ui.getMe().viphand.create(this, roleHand.getX()+roleHand.getWidth()/2, roleHand.getY()+roleHand.getHeight()/2);		
		// The VIP head particle is created first and then cleared unless the head uses frame 8, 9,
		// 10 or 11, so only those heads keep the effect.
		if (roleHand.getCurTextureID()!=8&&roleHand.getCurTextureID()!=9&&roleHand.getCurTextureID()!=10&&roleHand.getCurTextureID()!=11) {
			MyData_Particle_Ui.getMe().viphand.clear();
		}
		roleName=new ActorText(MyData_headAndName.getMe().getName(), 61, 14, this);
		roleName.setWarp(false);

		roleVip=new ActorSprite(39, 16, this, new int[]{1198,1199,1200,1201,1202,1206,1207,1208});
		// VIP level 1 maps to frame 0. At level 0 the badge is hidden, and initGameParticle also
		// skips its particle.
		roleVip.setTexture(MyData_Vip.getMe().getVipLv()-1);
		if (MyData_Vip.getMe().getVipLv()>0) {
			roleVip.setVisible(true);
		}else {
			roleVip.setVisible(false);
		}
		//金币 666/8888
		goldNum=new ActorNum(8, MyData.gameMoney, 533, 14, this, (byte) 2);
		//钻石
		diamondsNum=new ActorNum(8, MyData.gameZuanShi, 713, 14, this, (byte) 2);		

		
		rankingButton=new ActorButton(977, "rankingButton", 183, -12, this);
		taskButton=new ActorButton(978, "taskButton", 296, 3, this);
		taskButton1=new ActorButton(997, "taskButton", 293, 1, this);
		backButton=new ActorButton(983, "backButton", 784, 4, this);
		changeHand=new ActorImage(998, 3, 54, this);
		addGoldButton=new ActorButton(1301, "addGoldButton", 532, 11, this);
		addDiamondButton=new ActorButton(1301, "addDiamondButton", 714, 11, this);
		addGoldActor=new Actor();
		addDiamondActor=new Actor();
		// These invisible hit areas are wider than the plus buttons and cover the number as well.
		// They are added to the group only when GameMain.getJiFei() is true. Otherwise they are
		// never attached and cannot be touched, and the plus buttons are hidden.
		addGoldActor.setBounds(478, 0, 130, 38);
		addDiamondActor.setBounds(635, 0, 136, 38);
		if (GameMain.getJiFei()) {
			addActor(addGoldActor);
			addActor(addDiamondActor);
		}else {
			addGoldButton.setVisible(false);
			addDiamondButton.setVisible(false);
		}
		//特效
		changeHand.addAction(Actions.repeat(-1, Actions.sequence(Actions.alpha(0.2f, 0.7f),Actions.alpha(1f, 0.7f))));

		
		initTiShi();
		addActor(taskGroup);
		// touchDown returns false for any target that is not an ActorButton, so touchUp is never
		// delivered for those. Buttons are told apart by name, and taskButton and taskButton1
		// share the name "taskButton", so either one calls taskButton().
		this.addListener(new InputListener(){
			@Override
			 public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				if (!(event.getTarget() instanceof ActorButton)) {
					return false;
				}
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				Actor actor=event.getTarget();
				if (actor.getName().equals("rankingButton")) {
					System.out.println("排行榜");
					rankingButton();
				}
				if (actor.getName().equals("taskButton")) {
					System.out.println("任务");
					// isTiShi is set before the hook runs, so any later initTiShi hides the badge
					// when the count is 0.
					GameSwitch.isTiShi=true;
					taskButton();
				}
				if (actor.getName().equals("backButton")) {
					System.out.println("返回");
					blackButton();
				}
			}
		});
		roleHand.addListener(new InputListener(){
			@Override
			 public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("设置头像");
				new GameSetGroup(); // 设置头像
			}
		});
		addGoldActor.addListener(new InputListener(){
			@Override
			 public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("添加金币");
				addGold();
			}
		});
		addDiamondActor.addListener(new InputListener(){
			@Override
			 public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("添加钻石");
				addDiamond();
			}
		});
		// isAction is static, so the slide-in from y = -70 to 0 over 0.43 s plays only for the
		// first bar built. Later bars appear in place.
		if (isAction) {
			isAction=false;
			setPosition(0, -70);
			addAction(Actions.moveTo(0, 0, 0.43f,Interpolation.swing));
		}
		// Particles are placed from the bounds of the back button, taskButton1 and the VIP badge,
		// so this call must come after those actors exist.
		initGameParticle();
		GameSound.playMusic(0);
	}
	public void initGameParticle(){
		MyData_Particle_Ui.getMe().mainJinbiOrZuanShi.create(this, 424, 40);		
		MyData_Particle_Ui.getMe().mainBack.create(this, backButton.getX()+backButton.getWidth()/2, backButton.getY()+backButton.getHeight()/2);		
		MyData_Particle_Ui.getMe().mainRenWu.create(this, taskButton1.getX()+taskButton1.getWidth()/2, taskButton1.getY()+taskButton1.getHeight()/2);		
		if (MyData_Vip.getMe().getVipLv()>0) {
			MyData_Particle_Ui.getMe().mainVipIcon.create(this, roleVip.getX()+roleVip.getWidth()/2, roleVip.getY()+roleVip.getHeight()/2);		
		}
	}
	public abstract void taskButton();
	public abstract void rankingButton();
	public abstract void blackButton();

	public abstract void addGold();
	public abstract void addDiamond();
}
