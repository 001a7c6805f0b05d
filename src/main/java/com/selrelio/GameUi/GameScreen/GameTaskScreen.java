/*
 * Builds the task screen: a menu bar, four tab buttons (online, task, active, achievement) with
 * badge counters, and a content area that shows one panel at a time. initImage builds the actor
 * tree, where allGroup holds the backdrop, the menu bar and taskGroup, and taskGroup holds
 * allGroupBase (tabs and badges) and the current panel. It then registers the tree on the UI layer
 * and slides taskGroup into view. Each tab listener slides the old panels left and the new one in
 * from the right, then frees the old ones and clears failureButton, so taps during the 0.2s
 * animation are ignored. The static init methods rebuild badges inside allGroupBase, so they need
 * initImage to have run first, and leaving the screen goes through exchangeAction.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameDatabase.MyDB_Achievement;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.MyGroup.GameAchievementGroup;
import com.selrelio.GameUi.MyGroup.GameActiveGroup;
import com.selrelio.GameUi.MyGroup.GameMenuBar;
import com.selrelio.GameUi.MyGroup.GameOnlineGroup;
import com.selrelio.GameUi.MyGroup.GameTaskGroup;
import com.selrelio.MyData.MyData_Active;
import com.selrelio.MyData.MyData_EveryDayTask;
import com.selrelio.MyData.MyData_OnLine;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.my.GMessage;
import com.selrelio.my.MyLog;
import com.selrelio.my.TanDaLibao;
import com.selrelio.util.GameGotToWhichScreen;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUITools;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.ActorsExtra.GClipGroup;

public class GameTaskScreen extends GameScreen {
	
	/**
	 * Badge sprites and counters are static so the static init methods can rebuild them without an
	 * instance; each init method replaces its own pair.
	 */
	public static ActorSprite achievementImage;
	public static ActorNum achievementNum;
	public static ActorSprite activeImage;
	public static ActorNum activeNum;
	public static ActorSprite taskImage;
	public static ActorNum taskNum;
	public static ActorSprite onlineImage;
	public static ActorNum onlineNum;
	/**
	 * Recreated on every initImage call; the static badge methods add to whichever group was
	 * created last.
	 */
	public static Group allGroupBase;
	/**
	 * The online tab treats texture 0 as selected, while task, active and achievement treat
	 * texture 1 as selected.
	 */
	ActorSprite  online,task,active,achievement;  // 角色
	ActorImage taskBlack,taskBlackGround;	// 角色在最上面的那个黑色
	Group  taskGroup,allGroup;	// 任务成就组
	GClipGroup clipGroup;		// 任务裁剪
	
	GameActiveGroup gameActiveGroup;  //活跃
	GameTaskGroup gameTaskGroup;    //任务
	GameAchievementGroup gameAchievementGroup;   //成就
	GameOnlineGroup gameOnlineGroup;    //在线礼包
	/**
	 * Set when a tab switch starts and cleared by the runnable at the end of the slide-in; while
	 * true, touchDown plays no sound and touchUp ignores the tap.
	 */
	public boolean failureButton=false;//第一次点击后的开启状态
	
	
	
	/** 初始化成就按钮上面的type数量 */
	public static void initAchievement()
	{
		// The old sprite and counter are removed first so repeated calls don't stack badges,
		// because the ActorSprite and ActorNum constructors add themselves to allGroupBase.
		allGroupBase.removeActor(achievementImage);
		allGroupBase.removeActor(achievementNum);
		achievementImage = new ActorSprite(79, 392,  allGroupBase, new int[]{995,996});
		MyDB_Achievement.getMe().clear();
		// With a count of zero or less, the badge is dropped if the switch flag is set, or else
		// shown as a small texture 0 marker at 0.55 scale, nudged from (79,392) to (85,393). With
		// a positive count, e.g. 3, texture 1 is shown at 0.85 scale with a number actor at
		// (88,394). When the count is not positive no new ActorNum is made, so achievementNum
		// still refers to the one removed above.
		if (MyDB_Achievement.getMe().getAchievementMuch() <= 0) {
			if (GameSwitch.isAchievement) 
			{
				
				allGroupBase.removeActor(achievementImage);
			}else 
			{
				achievementImage.setPosition(85, 393);
				achievementImage.setTexture(0);
				achievementImage.setScale(0.55f);;
			}
		} else {
			achievementImage.setTexture(1);
			achievementNum = new ActorNum(11, MyDB_Achievement.getMe()
					.getAchievementMuch(), 88, 394, allGroupBase, (byte) 1);
			achievementImage.setScale(0.85f);
			achievementNum.setScale(0.85f);
		}
	}
	
	
	/** 初始化活跃按钮上面的type数量 */
	public static void initActive()
	{
		allGroupBase.removeActor(activeImage);
		allGroupBase.removeActor(activeNum);
		activeImage = new ActorSprite(80, 302, allGroupBase, new int[]{995,996});
		// Same rule as initAchievement, driven by the activeNum field of MyData_Active.
		if (MyData_Active.getMe().activeNum <= 0) 
		{
			if (GameSwitch.isActive) 
			{
				allGroupBase.removeActor(activeImage);
			}else 
			{
				activeImage.setPosition(87, 303);
				activeImage.setTexture(0);
				activeImage.setScale(0.55f);;
			}
		} else {
			activeImage.setTexture(1);
			activeNum =  new ActorNum(11,
					MyData_Active.getMe().activeNum,89, 304, allGroupBase, (byte) 1);
			activeImage.setScale(0.85f);
			activeNum.setScale(0.85f);
		}
	}
	
	
	/** 初始化任务按钮上面的type数量 */
	public static void initTask()
	{
		allGroupBase.removeActor(taskImage);
		allGroupBase.removeActor(taskNum);
		taskImage = new ActorSprite(78, 213, allGroupBase, new int[]{995,996});
		// Same rule as initAchievement, driven by the daily task count.
		if (MyData_EveryDayTask.getMe().getTaskMuch() <= 0) 
		{
			if (GameSwitch.isTask) 
			{
				allGroupBase.removeActor(taskImage);
			}else 
			{
				taskImage.setPosition(84, 214);
				taskImage.setTexture(0);
				taskImage.setScale(0.55f);;
			}
		} else 
		{
			taskImage.setTexture(1);
			taskNum = new ActorNum(11,
					MyData_EveryDayTask.getMe().getTaskMuch(), 88, 215,
					allGroupBase, (byte) 1);
			taskImage.setScale(0.85f);
			taskNum.setScale(0.85f);
		}
	}
	
	
	/** 初始化在线按钮上面的type数量 */
	public static void initOnline()
	{
		allGroupBase.removeActor(onlineImage);
		allGroupBase.removeActor(onlineNum);
		onlineImage = new ActorSprite(78, 119, allGroupBase, new int[]{995,996});
		// Same rule as initAchievement, driven by the online reward count.
		if (MyData_OnLine.getMe().getOnlineMuch() <= 0) 
		{
			if (GameSwitch.isOnline) 
			{
				allGroupBase.removeActor(onlineImage);
			}else 
			{
				onlineImage.setPosition(84, 119);
				onlineImage.setTexture(0);
				onlineImage.setScale(0.55f);;
			}
		} else 
		{
			onlineImage.setTexture(1);
			onlineNum = new ActorNum(11, MyData_OnLine.getMe()
					.getOnlineMuch(), 87, 122, allGroupBase, (byte) 1);
			onlineImage.setScale(0.85f);
			onlineNum.setScale(0.85f);
		}
	}
	/**
	 * Clears all five switch flags; afterwards a zero-count badge is shown as the small marker
	 * instead of being removed the next time its init method runs.
	 */
	public static void resultManyBoolean()
	{
		GameSwitch.isTiShi = false;
		GameSwitch.isOnline = false;
		GameSwitch.isTask = false;
		GameSwitch.isActive = false;
		GameSwitch.isAchievement = false;
	}

	@Override
	public void dispose() {
		allGroup.remove();
		allGroup.clear();
		 MyDB_Achievement.getMe().clear();
		GameStartLoadScreen.userData.writeMyRecord(1);
	}

	@Override
	public void init() {
		MyLog.Log2("任务界面GameTaskScreen");
		initImage();
		if (GameMain.isFA_NewCondition()) {
			new TanDaLibao(0, 0, 0, "", false).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
				
				@Override
				public void onBuyFail() {
					super.onBuyFail();
					GMessage.removeOnBuyEndListener();
				}
				
				@Override
				public void onBuySuccess() {
					super.onBuySuccess();
					GMessage.removeOnBuyEndListener();
				}
			});
		}
	}

	/**
	 * Left empty; all motion on this screen is driven by scene2d actions.
	 */
	@Override
	public void run(float dt) {

	}

	public void initImage()
	{
		allGroup = new Group();
		taskGroup = new Group();
		clipGroup = new GClipGroup();
		allGroupBase = new Group();
		// The 753 by 343 clip rectangle at (54,119) bounds the scrolling achievement list; only
		// the achievement panel is placed in clipGroup.
		clipGroup.setClipArea(54, 119, 753, 343);
		// Added to allGroup before the menu bar and taskGroup, so it draws beneath them.
		taskBlack = new ActorImage(989, 0, 0, allGroup);
		// Every exit from the menu bar goes through exchangeAction so that taskGroup slides away
		// before the screen changes; taskButton does nothing because this screen is already shown.
		allGroup.addActor(new GameMenuBar() {
			
			@Override
			public void taskButton() {
				
				
				
			}
			
			@Override
			public void rankingButton() {
				exchangeAction(new GameRankingScreen());
			}
			
			@Override
			public void blackButton() {
				// With isRankingChangeTask cleared, exchangeAction takes the GameGotToWhichScreen
				// branch whenever GameMainScreen.gameScreenType is non-null.
				GameSwitch.isRankingChangeTask = false;
				GameSwitch.isGameReadyVipAndGun = false;
				exchangeAction(new GameMainScreen());
			}
			
			@Override
			public void addGold() {
				exchangeAction(new GameShopScreen(1));
			}
			
			@Override
			public void addDiamond() {
				exchangeAction(new GameShopScreen(2));
			}
		});
		// 在线 任务 活跃 成就
		online = new ActorSprite(13, 100, allGroupBase, new int[]{203,199});
		task = new ActorSprite(13, 190,  allGroupBase, new int[]{200,204});
		active = new ActorSprite(13,280, allGroupBase, new int[]{201,205});
		achievement = new ActorSprite(13,370, allGroupBase, new int[]{202,206});
		taskBlack = new ActorImage(198, 110, 70, allGroupBase);
		// The online panel is the default content; it is added after allGroupBase so it draws
		// above the tabs.
		gameOnlineGroup= new GameOnlineGroup();
		taskGroup.addActor(allGroupBase);
		taskGroup.addActor(gameOnlineGroup);
		allGroup.addActor(taskGroup);
		GameStage.addActor(allGroup, GameLayer.ui);
		
		
		//在线按钮（纹理0为选中状态）
		online.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The click sound plays only when the tap will actually switch tabs: online not
				// already selected and no switch running.
				if(online.getCurTextureID() != 0&&!failureButton)
				{
					GameUiSoundUtil.anNiuSound();
				}
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			    // Re-tapping the selected tab, or tapping while a slide is still running, returns
			    // without changing anything.
			    if(online.getCurTextureID() == 0||failureButton)return;
			    failureButton=true;
				// All four set to texture 0 marks online as selected and the other three as
				// unselected.
				task.setTexture(0);
				online.setTexture(0);
				active.setTexture(0);
				achievement.setTexture(0);
				// Outgoing panels slide to x = -GameStage.WIDTH over 0.2s, while the new panel
				// starts at x = GameStage.WIDTH and slides to 0.
				MoveToAction moveLeft = Actions.moveTo(-GameStage.WIDTH, 0,0.2f, Interpolation.pow3Out);
				
				if(gameActiveGroup!=null)
				{
					gameActiveGroup.addAction(moveLeft);
				}
				if(gameTaskGroup!=null)
				{
					gameTaskGroup.addAction(moveLeft);
				}
				if(gameAchievementGroup!=null)
				{
					gameAchievementGroup.addAction(moveLeft);
				}
				gameOnlineGroup=new GameOnlineGroup();
				gameOnlineGroup.setPosition(GameStage.WIDTH, 0);
				taskGroup.addActor(gameOnlineGroup);
				// Runs only after the new panel finishes sliding in; it frees the outgoing panels
				// and nulls their fields so the null checks of the next switch skip them, then
				// re-enables taps.
				RunnableAction run = Actions.run(new Runnable() {
					
					@Override
					public void run() {
						if(gameActiveGroup!=null)
						{
							gameActiveGroup.free();
							gameActiveGroup=null;
						}
						if(gameTaskGroup!=null)
						{
							gameTaskGroup.free();
							gameTaskGroup=null;
						}
						if(gameAchievementGroup!=null)
						{
							gameAchievementGroup.free();
							gameAchievementGroup=null;
						}
						failureButton=false;
					}
				});
				MoveToAction moveRight = Actions.moveTo(0, 0,0.2f, Interpolation.pow3Out);
				gameOnlineGroup.addAction(Actions.sequence(moveRight,run));
				System.out.println("在线按鈕");
				
			}
		});
		
		//任务按钮
		task.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// Same pattern as the online tab, with texture 1 as the selected state for this
				// tab.
				if(task.getCurTextureID() != 1&&!failureButton)
				{
					GameUiSoundUtil.anNiuSound();
				}
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if(task.getCurTextureID() == 1||failureButton)return;
				failureButton=true;
				task.setTexture(1);
				// Online is set to texture 1, which is its unselected state.
				online.setTexture(1);
				active.setTexture(0);
				achievement.setTexture(0);
				MoveToAction moveLeft = Actions.moveTo(-GameStage.WIDTH, 0,0.2f, Interpolation.pow3Out);
				
				if(gameActiveGroup!=null)
				{
					gameActiveGroup.addAction(moveLeft);
				}
				if(gameOnlineGroup!=null)
				{
					gameOnlineGroup.addAction(moveLeft);
				}
				if(gameAchievementGroup!=null)
				{
					gameAchievementGroup.addAction(moveLeft);
				}
				gameTaskGroup=new GameTaskGroup();
				gameTaskGroup.setPosition(GameStage.WIDTH, 0);
				taskGroup.addActor(gameTaskGroup);
				// Frees every panel except the task panel once it is in place, then re-enables
				// taps.
				RunnableAction run = Actions.run(new Runnable() {
					
					@Override
					public void run() {
						if(gameActiveGroup!=null)
						{
							gameActiveGroup.free();
							gameActiveGroup=null;
						}
						if(gameOnlineGroup!=null)
						{
							gameOnlineGroup.free();
							gameOnlineGroup=null;
						}
						if(gameAchievementGroup!=null)
						{
							gameAchievementGroup.free();
							gameAchievementGroup=null;
						}
						failureButton=false;
					}
				});
				MoveToAction moveRight = Actions.moveTo(0, 0,0.2f, Interpolation.pow3Out);
				gameTaskGroup.addAction(Actions.sequence(moveRight,run));
				System.out.println("任务按鈕");
			}
		});
		//活跃按钮
		active.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if(active.getCurTextureID() != 1&&!failureButton)
				{
					GameUiSoundUtil.anNiuSound();
				}
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Same guard as the other tabs; texture 1 means the active tab is already
				// selected.
				if(active.getCurTextureID() == 1||failureButton)return;
				failureButton=true;
				task.setTexture(0);
				online.setTexture(1);
				active.setTexture(1);
				achievement.setTexture(0);
				MoveToAction moveLeft = Actions.moveTo(-GameStage.WIDTH, 0,0.2f, Interpolation.pow3Out);
				
				if(gameTaskGroup!=null)
				{
					gameTaskGroup.addAction(moveLeft);
				}
				if(gameOnlineGroup!=null)
				{
					gameOnlineGroup.addAction(moveLeft);
				}
				if(gameAchievementGroup!=null)
				{
					gameAchievementGroup.addAction(moveLeft);
				}
				gameActiveGroup=new GameActiveGroup();
				gameActiveGroup.setPosition(GameStage.WIDTH, 0);
				taskGroup.addActor(gameActiveGroup);
				// Frees every panel except the active panel once it is in place, then re-enables
				// taps.
				RunnableAction run = Actions.run(new Runnable() {
					
					@Override
					public void run() {
						if(gameTaskGroup!=null)
						{
							gameTaskGroup.free();
							gameTaskGroup=null;
						}
						if(gameOnlineGroup!=null)
						{
							gameOnlineGroup.free();
							gameOnlineGroup=null;
						}
						if(gameAchievementGroup!=null)
						{
							gameAchievementGroup.free();
							gameAchievementGroup=null;
						}
						failureButton=false;
					}
				});
				MoveToAction moveRight = Actions.moveTo(0, 0,0.2f, Interpolation.pow3Out);
				gameActiveGroup.addAction(Actions.sequence(moveRight,run));
				System.out.println("活跃按鈕");
			}
		});
		//成就按钮
		achievement.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if(achievement.getCurTextureID() != 1&&!failureButton)
				{
					GameUiSoundUtil.anNiuSound();
				}
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if(achievement.getCurTextureID() == 1||failureButton)return;
				failureButton=true;
				task.setTexture(0);
				online.setTexture(1);
				active.setTexture(0);
				achievement.setTexture(1);
				MoveToAction moveLeft = Actions.moveTo(-GameStage.WIDTH, 0,0.2f, Interpolation.pow3Out);
				
				if(gameTaskGroup!=null)
				{
					gameTaskGroup.addAction(moveLeft);
				}
				if(gameActiveGroup!=null)
				{
					gameActiveGroup.addAction(moveLeft);
				}
				if(gameOnlineGroup!=null)
				{
					gameOnlineGroup.addAction(moveLeft);
				}
				gameAchievementGroup=new GameAchievementGroup();
				// Transform is turned on so the panel is drawn and moved inside clipGroup's clip
				// area.
				gameAchievementGroup.setTransform(true);
				gameAchievementGroup.setPosition(GameStage.WIDTH, 0);
				clipGroup.addActor(gameAchievementGroup);
				// Because scene2d's addActor first detaches an actor from its parent, re-adding
				// clipGroup moves it to the end of taskGroup's children, so it draws above the
				// other panels.
				taskGroup.addActor(clipGroup);
				// The drag listener is given a content height of list size times 68 against the
				// 343-unit clip height; for example, 10 achievements give 680 units of content to
				// scroll through.
				gameAchievementGroup.addListener(GameUITools.getMoveListener(gameAchievementGroup, MyDB_Achievement.getMe().list.size()*68, 343,5,false));
				// Frees every panel except the achievement panel once it is in place, then
				// re-enables taps.
				RunnableAction run = Actions.run(new Runnable() {
					
					@Override
					public void run() {
						if(gameTaskGroup!=null)
						{
							gameTaskGroup.free();
							gameTaskGroup=null;
						}
						if(gameActiveGroup!=null)
						{
							gameActiveGroup.free();
							gameActiveGroup=null;
						}
						if(gameOnlineGroup!=null)
						{
							gameOnlineGroup.free();
							gameOnlineGroup=null;
						}
						failureButton=false;
					}
				});
				MoveToAction moveRight = Actions.moveTo(0, 0,0.2f, Interpolation.pow3Out);
				gameAchievementGroup.addAction(Actions.sequence(moveRight,run));
				System.out.println("成就按鈕");
			}
		});
		
		
		// taskGroup starts 410 units up and slides to 0 as the entry animation; exchangeAction
		// reverses this move on the way out.
		taskGroup.setPosition(0, 410);
		taskGroup.addAction(Actions.moveTo(0, 0,0.2f, Interpolation.pow3Out));
	}
	
	public void exchangeAction(final GameScreen gameScreen)
	{
		RunnableAction run = Actions.run(new Runnable() {
			
			@Override
			public void run() {
				// Switches straight to the given screen when no gameScreenType is recorded or when
				// the switch came from the ranking screen; otherwise GameGotToWhichScreen picks
				// the destination, and the passed screen is not shown.
				if(GameMainScreen.gameScreenType==null||GameSwitch.isRankingChangeTask)
				{
					GameMain.me.setScreen(gameScreen);
				}else
				{
					new GameGotToWhichScreen();
				}
			}
		});
		MoveToAction moveDown = Actions.moveTo(0, 410, 0.2f, Interpolation.pow3Out);
		// The screen change runs only after the slide-down finishes, because the runnable comes
		// second in the sequence.
		taskGroup.addAction(Actions.sequence(moveDown,run));
	}
	
	

}
