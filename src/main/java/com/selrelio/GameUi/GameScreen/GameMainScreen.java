/*
 * Builds and drives the game's main menu in libGDX scene2d. initImage puts mode buttons in
 * patternGroup, equipment and event buttons in armsGroup, and side entrances in entranceGroup, all
 * inside mainGroup, and slides them in from off screen. One InputListener on mainGroup handles
 * every button release by matching the actor's name. exchangeAction plays the slide in reverse and
 * changes screen only when the armsGroup slide ends. Static helpers build gift-pack popups and
 * countdown numbers, which run() counts down once per frame while their static flags are set. init
 * must run before run() or exchangeAction, because both use actors that initImage creates.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameDatabase.MyDB_Role;
import com.selrelio.GameEntry.ActiveGiftsData;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameEntry.GameService;
import com.selrelio.GameUi.MyGroup.GameChongZhiGroup;
import com.selrelio.GameUi.MyGroup.GameExit;
import com.selrelio.GameUi.MyGroup.GameGongGao;
import com.selrelio.GameUi.MyGroup.GameHandGroup;
import com.selrelio.GameUi.MyGroup.GameJiZiGroup;
import com.selrelio.GameUi.MyGroup.GameMenuBar;
import com.selrelio.GameUi.MyGroup.GameZQChouJiang;
import com.selrelio.HuoDong.HuoDong;
import com.selrelio.JiFeiABCDEF.GiftChaoZhiDaLiBaoNew;
import com.selrelio.JiFeiABCDEF.GiftXinShouLiBaoNew;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_EveryDayTask;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyData.MyData_Sign;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.MyData.MyData_WuJin;
import com.selrelio.MyMessage.GiftType;
import com.selrelio.MyMessage.NewChaoZhiDaLiBaoType;
import com.selrelio.my.BuySuccess;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.my.MyLog;
import com.selrelio.my.TanDaLibao;
import com.selrelio.tools.BtnSP;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameScreenType;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorText;
import com.norsatia.Particle.GameParticle;
import com.norsatia.spine.MySpine;

import java.util.Map;
import java.util.Set;

/**
 * Static fields hold countdown and popup state that the static helpers share with the instance's
 * run loop, so that state lives on across new instances of this screen.
 */
public class GameMainScreen extends GameScreen{
	
	ActorImage blackGround01;
	Group mainGroup;
	ActorImage role;
	
	public static ActorButton xinshouButton;
	ActorButton throughButton;
	ActorButton bossVipButton;
	ActorButton endlessButton;

	ActorButton knifeButton;
	ActorButton gunButton;
	ActorButton wingmanButton;
	ActorButton roleButton;
	ActorButton jiZiButton;
	ActorButton chongZhiButton;  //充值按钮 
	Group patternGroup;
	Group armsGroup;
	ActorImage blackGround03;

	ActorButton vipButton;
	ActorButton shopButton;
	ActorButton treasureButton;
	ActorImage spButton;
	ActorButton moreGame;
	Group entranceGroup;
	ActorButton freeZsButton;

	public static GameScreenType gameScreenType;
	
	/**
	 * The weapon buttons set this before opening GameChoiceGunScreen: 1 for knifeButton, 0 for
	 * gunButton, 2 for wingmanButton.
	 */
	public static int thatScreen = 0;
	
	GameParticle chuanguan;
	GameParticle vipboss;
	
	ActorButton gongGaoButton;
	ActorButton kefu;
	ActorButton yuehuanma;

	ActorImage shopDian;
	ActorNum shopDianNum;
	
	ActorImage vipDian;
	ActorNum vipDianNum;
	ActorImage freeButton;  
	/**
	 * Goes down by one each time daojishi1 wraps from 60 frames, so it counts blocks of 60 run()
	 * calls rather than elapsed time.
	 */
	public static ActorNum daojishi;//倒计时
	public static ActorNum daojishi1;
	static ActorText daojishidian;
	/**
	 * daLiBao sets this to true. It drives the second countdown branch in run().
	 */
	public static boolean isDaoJiShi02 = false;
	/**
	 * The onlyOneTip close button sets this to true. It drives the first countdown branch in
	 * run().
	 */
	public static boolean isdaojishi=false;
	/**
	 * This counter is an instance field and restarts at 0 with each new screen. daojishiindex1 is
	 * static and keeps its value.
	 */
	int daojishiindex=0;
	public static int daojishiindex1=0;
	
	/**
	 * Static, so the notice at the end of initImage opens at most once per process, however many
	 * times this screen is rebuilt.
	 */
	private static boolean isonce2 = false;//只执行一次
	
	/**
	 * Shows the pack through daLiBaoTongYiCHuLi and starts the second countdown. Trace: daojishi
	 * starts at 18 and daojishi1 at 60. After 60 run() calls daojishi is 17 and daojishi1 is back
	 * to 60. daojishi reaches 0 after 18 × 60 = 1080 calls, and then GiftChaoZhiDaLiBaoNew.free()
	 * runs.
	 */
	public static void daLiBao(){

		isDaoJiShi02 = true;
		daLiBaoTongYiCHuLi.is_yuanlia29libao = true;
		daLiBaoTongYiCHuLi.myMiangiftType = GiftType.chaozhidalibao;
		new daLiBaoTongYiCHuLi(0, 0);
		// The counters go into daLiBaoTongYiCHuLi.group only after the constructor above has run,
		// so they land in whatever group that call leaves there.
		daojishi= new ActorNum(18, 60, 581, 71, daLiBaoTongYiCHuLi.group,(byte)1);
		daojishi1= new ActorNum(19, 60, 651, 87, daLiBaoTongYiCHuLi.group,(byte)1);
		daojishidian= new ActorText(":", 618, 84, daLiBaoTongYiCHuLi.group);
		daojishidian.setFontScaleXY(2.0f);
		daojishi.setScale(2.0f);
		
		// A centred origin makes the pulse scaling in run() grow and shrink around the middle of
		// the number.
		daojishi.setOrigin(daojishi.getWidth()/2, daojishi.getHeight()/2);
		daojishi1.setOrigin(daojishi1.getWidth()/2, daojishi1.getHeight()/2);

	}
	static  Group onlyOneGroup;
	static  ActorImage onlyBack01;
	static ActorImage onlyBack02;
	static  ActorText onlyText;
	static ActorButton onlyOk;
	static ActorButton onlyClose;
	/**
	 * Builds a confirm overlay inside daLiBaoTongYiCHuLi.group, so that group must already exist.
	 * OK calls GiftChaoZhiDaLiBaoNew.free(). Close starts the first countdown and empties the
	 * overlay group, which stays attached but has no children.
	 */
	public static void onlyOneTip(){

		onlyOneGroup = new Group();
		onlyBack01 = new ActorImage(0, 0, 0, onlyOneGroup);
		onlyBack01.setAlpha(0.5f);
		onlyBack02 = new ActorImage(1195, 200, 46, onlyOneGroup);
		onlyText = new ActorText("恭喜玩家获得仅此一次的机会\n（确定关闭吗？）", 430, 215, 1, onlyOneGroup);
		onlyText.setWarp(false);

		onlyText.setFontScaleXY(1.2f);
		onlyOk = new ActorButton(1376, "onlyok", 233, 346, onlyOneGroup);
		onlyClose = new ActorButton(1374, "onlyok", 443, 346, onlyOneGroup);
		daLiBaoTongYiCHuLi.group.addActor(onlyOneGroup);
		
		onlyOk.addListener(new InputListener() {
			// Returning true here is what lets this listener receive the matching touchUp.
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				GiftChaoZhiDaLiBaoNew.free();
			}
		});
		onlyClose.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y,
						pointer, button);
				isdaojishi=true;
				onlyOneGroup.clear();
			}
		});
	}
	
	static Group group;
	/**
	 * Shows a popup on the top layer. Releasing its button shows a hint, sets MyData.isShuJiaLiBao
	 * so init no longer calls this, and removes the popup.
	 */
	public static void shuJiaLibao() {
		group = new Group();
		GameStage.addActor(group, GameLayer.top);
		ActorImage backGround = new ActorImage(0,0,0, group);
		backGround.setAlpha(0.75f);
		new ActorImage(156,150,55, group);
		final ActorButton getShuJiaLiBao = new ActorButton(923,"getShuJiaLiBao",471,385, group);
		getShuJiaLiBao.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				// Shrinking to 0.95 on press and restoring 1 on release gives tap feedback.
				getShuJiaLiBao.setScale(0.95f);
				return true;
			}
			
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				super.touchUp(event, x,y,pointer, button);
				getShuJiaLiBao.setScale(1f);
				GameHirt.hint(MyData_GetThings.getMe().getString(new int[]{4,4,2,4,3,4,0,4000}), 60);
				MyData.isShuJiaLiBao = true;
				GameStage.removeLayerActor(GameLayer.top, group);
			}
		});
		
	}

	/**
	 * Set only when GameMain.isShouBan is true, so run() and exchangeAction check it for null.
	 */
	public MySpine shouban;
	
	@Override
	public void init() {
		GameMain.sdkInterface.clearBanner();
		MyLog.Log2("主界面");
		initImage();
		
		// Tutorial steps 0, 9, 11 and 13 open GameTeach. Step 0 also creates GameHandGroup.
		if (MyData.teachIndex == 0 || MyData.teachIndex == 9 || MyData.teachIndex == 11 || MyData.teachIndex == 13) {
			new GameTeach();
		}
		if (MyData.teachIndex == 0) {
			new GameHandGroup(); // a new player's head and name
		}
		
		// The summer pack and the daily sign-in run only when teachIndex is exactly 16.
		if (MyData.teachIndex == 16) {
			if (!MyData.isShuJiaLiBao) {
				shuJiaLibao();
			}
			
			MyData_Sign.getMe().initSign(); // 每日签到
		}
		// Reports the endless-mode layer count as progress for daily task 3.
		MyData_EveryDayTask.setEveryDayTask(3, MyData_WuJin.getMe().gameLayer_number);
		
		// dispose sets isGameOpenNoBack to true. On PAY_F at step 16, this pack therefore opens
		// when the screen is entered again after an earlier instance has been disposed.
		if (MyData.isGameOpenNoBack && GameMain.payType == GameMain.PAY_F && MyData.teachIndex == 16) {
			new daLiBaoTongYiCHuLi(0, 0);
		}
		// The flag is set before the wheel is built, so the wheel opens only once while isZhuanPan
		// stays true.
		if (!MyData_Sign.isZhuanPan && GameMain.payType == GameMain.PAY_F) {
			MyData_Sign.isZhuanPan = true;
			GameZQChouJiang.zdTnum = 120;
			new GameZQChouJiang();
		}
		
		ishuaweibudan();
		
		/**第二次进入游戏弹广告*/
		if (!GameMain.isFA_NewCondition() || GameExhibitionScreen.isOneTanLiBao == 0) {
			GuangGao.me.secondDay();
		}else {
			new TanDaLibao(0, 0, 0.0f, "", false).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
				@Override
				public void onBuyFail() {
					super.onBuyFail();
					GMessage.removeOnBuyEndListener();
					GuangGao.me.secondDay();
				}
				@Override
				public void onBuySuccess() {
					super.onBuySuccess();
					GMessage.removeOnBuyEndListener();
					GuangGao.me.secondDay();
				}
			});
		}
		
	}

	/**
	 * Runs only when the platform flag in GameMain is set. Each stored preference value is parsed
	 * as an integer and passed to the BuySuccess handler. The key is deleted even if parsing or
	 * the handler throws, so an entry is handled at most once. For example, "3" becomes 3, while a
	 * non-numeric value is dropped without being applied.
	 */
	public void ishuaweibudan(){
		if (GameMain.isHuaWei) {
		Map<String, String> map=	GameMain.sdkInterface.getSharedPreferences();
		Set<String> setKey=map.keySet();
		for(String key:setKey){
			System.out.println("key====="+key);
			try {
				
				BuySuccess.success_huawei(Integer.valueOf(map.get(key)));
				
			} catch (Exception e) {
			}
			GameMain.sdkInterface.delete(key);
		}
		}
	
	}//华为局部补单
	
	/**
	 * Called at the end of initImage, after throughButton and bossVipButton have been moved to
	 * their off-screen start. The particles are therefore created at those off-screen centres and
	 * move to the on-screen centres over the same 0.45 s as the buttons. Example: with a button
	 * width of 200, chuanguan ends at x = 100 + 473 - 1 = 572.
	 */
	public void initGameParticle() {
		MoveToAction moveToAction1 = Actions.moveTo(throughButton.getWidth() / 2 + 473 - 1, throughButton.getHeight() / 2 + 39 - 4, 0.45f, Interpolation.swing);
		MoveToAction moveToAction2 = Actions.moveTo(bossVipButton.getWidth() / 2 + 492, bossVipButton.getHeight() / 2 + 165 - 5, 0.45f, Interpolation.swing);
		MoveToAction moveToAction3 = Actions.moveTo(bossVipButton.getWidth() / 2 + 358, bossVipButton.getHeight() / 2 + 272, 0.5f, Interpolation.swing);
		
		chuanguan = MyData_Particle_Ui.getMe().mainChuangGuan.create(patternGroup, throughButton.getX() + throughButton.getWidth() / 2, throughButton.getY() + throughButton.getHeight() / 2);
		vipboss = MyData_Particle_Ui.getMe().mainBoss.create(patternGroup, bossVipButton.getX() + bossVipButton.getWidth() / 2, bossVipButton.getY() + bossVipButton.getHeight() / 2);
		
		chuanguan.addAction(moveToAction1);
		vipboss.addAction(moveToAction2);
		
		MyData_Particle_Ui.getMe().mainShopButton.create(entranceGroup, vipButton.getX() + vipButton.getWidth() / 2, vipButton.getY() + vipButton.getHeight() / 2);
		// The shop particle uses the same GameMain.getJiFei() condition under which shopButton is
		// added to the stage.
		if (GameMain.getJiFei()) {
			MyData_Particle_Ui.getMe().mainShopButton.create(entranceGroup, shopButton.getX() + shopButton.getWidth() / 2, shopButton.getY() + shopButton.getHeight() / 2);
		}
		MyData_Particle_Ui.getMe().mainShopButton.create(entranceGroup, treasureButton.getX() + treasureButton.getWidth() / 2, treasureButton.getY() + treasureButton.getHeight() / 2);
		
	}
	
	
	
	/**
	 * Creates every actor, applies the payment and channel flags to visibility, attaches one
	 * dispatching listener, and then starts the slide-in animations. The order matters: positions
	 * are set before initGameParticle reads them.
	 */
	public void initImage() {
		mainGroup = new Group();
		patternGroup = new Group();
		armsGroup = new Group();
		entranceGroup = new Group();
		
		blackGround01 = new ActorImage(989, 0, 0, mainGroup);
		
		if (GameMain.getJiFei()) {
			
			NewChaoZhiDaLiBaoType.initTuBiao(entranceGroup);
		}
		
		// getRoleId() must return 0 to 2. Any other value throws ArrayIndexOutOfBoundsException.
		int[] rolePng = { 979, 993, 994 };
		role = new ActorImage(rolePng[MyDB_Role.getRoleId()], 30, -30, mainGroup);
		// Disabled touch lets taps over the character reach the buttons drawn beneath it.
		role.setTouchable(Touchable.disabled);
		
		
		throughButton = new ActorButton(980, "throughButton", 473, 39, patternGroup);
		bossVipButton = new ActorButton(982, "bossVipButton", 492, 165, patternGroup);
		endlessButton = new ActorButton(981, "endlessButton", 358, 272, patternGroup);
		mainGroup.addActor(patternGroup);
		
		
		blackGround03 = new ActorImage(984, 0, 422, armsGroup);
		
		knifeButton = new ActorButton(985, "knifeButton", 186, 380, armsGroup);
		gunButton = new ActorButton(986, "gunButton", 301, 380, armsGroup);
		wingmanButton = new ActorButton(987, "wingmanButton", 426, 380, armsGroup);
		roleButton = new ActorButton(988, "roleButton", 541, 380, armsGroup);
		
		// These two buttons are built without a parent. They join armsGroup only under getJiFei(),
		// yet later code still changes their visibility, position and actions.
		xinshouButton = new ActorButton(956, "xinshouButton", 652, 390);
		chongZhiButton = new ActorButton(1000, "chongZhiButton",12,369);
		jiZiButton = new ActorButton(1001, "jiZiButton", 74, 386, armsGroup);
		
		if (GameMain.getJiFei()) {
			armsGroup.addActor(xinshouButton);
			armsGroup.addActor(chongZhiButton);
		}
		if (GameMain.suogou) {
			xinshouButton.setVisible(false);
		}
		if (GameMain.is4399) {
			xinshouButton.setVisible(false);
		}
		if (GameMain.isXiaoMi) {
			xinshouButton.setVisible(false);
		}
		
		// The spine figure slides in from x 900 to 390, and exchangeAction sends it back to 900.
		// The transparent hand image on top of it keeps its click listener, so alpha 0 still
		// leaves a tap area.
		if (GameMain.isShouBan) { //是否是首版
			shouban = new MySpine();
			shouban.setPosition(900, 110);
			shouban.init(SPINE_NAME);
			shouban.createSpineRole(34, 1f);
			shouban.initMotion(motion_shouban);
			shouban.setStatus(1, 0);
			patternGroup.addActor(shouban);
			shouban.addAction(Actions.moveTo(390, 110, 0.45f, Interpolation.swing));
			
			ActorImage hand =new ActorImage(112, 390, 110, 1,patternGroup);
			hand.setScale(1.5f, 2f);
			hand.setAlpha(0);
			hand.addListener(new ClickListener() {
				
				@Override
				public void clicked(InputEvent event, float x, float y) {
					
					GuangGao.me.shouban();
					
				}
			});
			
		}
		
		// Each successful ad view increases GuangGao.freezsNum. run() hides freeZsButton once that
		// count reaches 5, and freeButton once freelibaoNum reaches 5.
		if (GameMain.getBestirAd()) {
			freeButton = GuangGao.me.freeLiBaoButton();
			armsGroup.addActor(freeButton);
			new BtnSP(freeButton, true, true, 0);
			
			freeZsButton = new ActorButton(121,"",100,400);
			
			freeZsButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GMessage.removeOnBuyEndListener();
					GuangGao.me.sendGuangGao(-1,1, "denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
						@Override
						public void onBuyFail() {
							super.onBuyFail();
						}
						@Override
						public void onBuySuccess() {
							super.onBuySuccess();
							GameHirt.hint(MyData_GetThings.getMe().getString(new int[]{1,20}), 60);
							GuangGao.freezsNum ++;
						}
					});
				}
			});
			
			entranceGroup.addActor(freeZsButton);
			new BtnSP(freeZsButton,true,true,0);
		}
		
		
		gongGaoButton = new ActorButton(1002, "gongGaoButton", 745, 358, armsGroup);
		kefu = new ActorButton(80, "kefu", 760, 308, armsGroup);
		kefu.setVisible(false);

		mainGroup.addActor(armsGroup);
		yuehuanma = new ActorButton(185, "yuehuanma", -4, 77, entranceGroup);
		vipButton = new ActorButton(990, "vipButtonMain", 0, 119, entranceGroup);
		// Built without a parent. It joins entranceGroup below only under getJiFei(), together
		// with shopDian and shopDianNum.
		shopButton = new ActorButton(992, "shopButton", 0, 119 + 86);
		
		treasureButton = new ActorButton(991, "treasureButton", 0, 119 + 86 * 2, entranceGroup);
		
		int moreGameImg = GameMain.isOppoMoreGame ? 80 : 999;
		int moreGameX = GameMain.isOppoMoreGame ? 80 : 8;
		int moreGameY = GameMain.isOppoMoreGame ? 304 : 382;
		moreGame = new ActorButton(moreGameImg, "moreGame", moreGameX, moreGameY, entranceGroup);
		
		// The badge sits 55 right of the shop button. With shopButton at (0, 205) that is (55,
		// 205), and the number is offset a further (6, 3).
		shopDian = new ActorImage(996, (int) shopButton.getX() + 55, (int) (shopButton.getY()));
		shopDian.setScale(0.85f);
		shopDianNum = new ActorNum(11, dianNum(), (int) shopDian.getX() + 6, (int) shopDian.getY() + 3, entranceGroup);
		
		vipDian = new ActorImage(996, (int) vipButton.getX() + 55, (int) vipButton.getY() + 5, entranceGroup);
		vipDian.setScale(0.85f);
		vipDianNum = new ActorNum(11, dian1Num(), (int) vipDian.getX() + 6, (int) vipDian.getY() + 3, entranceGroup);
		
		// A player at VIP level 0 with ads enabled sees an ad button instead of the VIP entry. A
		// successful view restores the VIP button and badge, hides the ad button and adds 20 VIP
		// experience.
		if (MyData_Vip.getMe().getVipLv() == 0 && GameMain.getBestirAd()) {
			vipButton.setVisible(false);
			vipDian.setVisible(false);
			vipDianNum.setVisible(false);
			spButton = new ActorImage(106, 15, 120, entranceGroup);
			new BtnSP(spButton, true, true, 0);
			spButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GMessage.removeOnBuyEndListener();
					GuangGao.me.sendGuangGao(-1,1, "denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
						@Override
						public void onBuyFail() {
							super.onBuyFail();
						}
						@Override
						public void onBuySuccess() {
							super.onBuySuccess();
							vipButton.setVisible(true);
							vipDian.setVisible(true);
							vipDianNum.setVisible(true);
							spButton.setVisible(false);
							BuySuccess.addVipExperience(20);//免费增加vip经验
						}
					});
				}
			});
		}
		
		// shopDianNum was created inside entranceGroup. Removing it here and adding it back under
		// getJiFei() gives it the same condition as shopButton and shopDian.
		entranceGroup.removeActor(shopDianNum);
		if (GameMain.getJiFei()) {
			entranceGroup.addActor(shopButton);
			entranceGroup.addActor(shopDian);
			entranceGroup.addActor(shopDianNum);
		}
		
		// On PAY_A the recharge, jizi and notice buttons are all hidden. Otherwise jizi and notice
		// are hidden only when HuoDong.isOpenJiZi_ui is false. In both hidden cases xinshouButton
		// moves to 702 to fill the gap.
		if (!(GameMain.payType == GameMain.PAY_A)) {
			if (!HuoDong.isOpenJiZi_ui) {
				jiZiButton.setVisible(false);
				gongGaoButton.setVisible(false);
				xinshouButton.setPosition(702, 390);

			}
		} else {
			chongZhiButton.setVisible(false);
			jiZiButton.setVisible(false);
			gongGaoButton.setVisible(false);
			xinshouButton.setPosition(702, 390);

		}
		if (dianNum() == 0) {
			shopDian.setVisible(false);
			shopDianNum.setVisible(false);

		}
		
		// Until the beginner pack is taken, the button pulses between scale 1.1 and 0.9 every 0.6
		// s forever. After that it is hidden.
		if (!MyData.giftXinShouLiBao){
			
			xinshouButton.addAction(Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1f, 1.1f,0.6f), Actions.scaleTo(0.9f, 0.9f,0.6f))));
			
			if (!GameMain.is4399 && GameMain.getJiFei()) {
				MyData_Particle_Ui.getMe().xinshoulibao.create(armsGroup, xinshouButton.getX() + xinshouButton.getWidth() / 2, xinshouButton.getY() + xinshouButton.getHeight() / 2);
			}
		} else {
			xinshouButton.setVisible(false);
		}
		
		if (dian1Num() == 0) {
			vipDian.setVisible(false);
			vipDianNum.setVisible(false);
			
		}
		// moreGame shows when isMoreGame is set, and isOppoMoreGame forces it visible even when
		// isMoreGame is not.
		if (!GameMain.isMoreGame)
			moreGame.setVisible(false);
		
		if (GameMain.isOppoMoreGame) {
			moreGame.setVisible(true);
		}
		
		mainGroup.addActor(entranceGroup);

		// Every menu-bar callback except the back button leaves through exchangeAction, so the
		// slide-out plays first. The back button shows GameExit or calls the SDK exit, depending
		// on GameMain.isExit.
		mainGroup.addActor(new GameMenuBar() {
			@Override
			public void rankingButton() {
				exchangeAction(new GameRankingScreen());
			}

			@Override
			public void taskButton() {
				exchangeAction(new GameTaskScreen());
			}

			@Override
			public void blackButton() {
				if (!GameMain.isExit) {
					new GameExit(true);
				} else {
					GameMain.sdkInterface.exit();
				}
			}

			@Override
			public void addDiamond() {
				exchangeAction(new GameShopScreen(2));
			}

			@Override
			public void addGold() {
				exchangeAction(new GameShopScreen(1));
			}
		});
		
		GameStage.addActor(mainGroup, GameLayer.ui);
		// Returning false for targets that are not ActorButtons means those touches get no click
		// sound and no touchUp here. Image buttons such as spButton and freeButton rely on their
		// own ClickListeners.
		mainGroup.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				if (!(event.getTarget() instanceof ActorButton)) {
					return false;
				}
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				Actor actor = event.getTarget();
				// Dispatch compares the target's name with the names given to the ActorButton
				// constructors. A button with an empty name, such as freeZsButton, matches no
				// branch here.
				if (actor.getName().equals("kefu")) {
					System.out.println("客服");
					new GameService();
				}

				if (actor.getName().equals("throughButton")) {
					System.out.println("闯关模式");
					exchangeAction(new GameThroughScreen());
				}

				if (actor.getName().equals("endlessButton")) {
					System.out.println("无尽模式");

					// VIP players always enter endless mode. Other players need GamePTOpenMaxRank
					// of 6 or more; with 5 they get the hint instead.
					if (!MyData_Vip.getMe().isVip()) {
						if (MyData.GamePTOpenMaxRank >= 6) {
							exchangeAction(new GameEndlessScreen());
						} else {
							GameHirt.hint("无尽模式将在第一章通关后开启", 60);
						}
					} else {
						exchangeAction(new GameEndlessScreen());
					}
				}
				if (actor.getName().equals("bossVipButton")) {
					System.out.println("贵族首领模式");
					if (!MyData_Vip.getMe().isVip()) {
						GameHirt.hint("成为贵族即可开启", 60);
					}
					else {
						// This branch sets the screen directly, so the slide-out animation in
						// exchangeAction does not play.
						GameMain.me.setScreen(new GameVipBossScreen());
						if (GameMain.isFA_NewCondition()) {
							new TanDaLibao(10, 0, 0.5f, "", false).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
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
				}

				if (actor.getName().equals("knifeButton")) {
					System.out.println("近战");
					thatScreen = 1;
					exchangeAction(new GameChoiceGunScreen());
					// When isFA_NewCondition holds, the pack popup opens alongside the screen
					// change. Its listener unregisters itself after a success or a failure.
					if (GameMain.isFA_NewCondition()) {
						new TanDaLibao(10, 0, 0.5f, "", false).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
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
				if (actor.getName().equals("gunButton")) {
					System.out.println("枪械");
					thatScreen = 0;
					GameSwitch.isGameRecordOpen = true;
					exchangeAction(new GameChoiceGunScreen());
					if (GameMain.isFA_NewCondition()) {
						new TanDaLibao(10, 0, 0.5f, "", false).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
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

				if (actor.getName().equals("wingmanButton")) {
					System.out.println("僚机");
					thatScreen = 2;
					exchangeAction(new GameChoiceGunScreen());
					if (GameMain.isFA_NewCondition()) {
						new TanDaLibao(10, 0, 0.5f, "", false).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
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

				if (actor.getName().equals("roleButton")) {
					System.out.println("角色");
					exchangeAction(new GameChoiceRoleScreen());
					if (GameMain.isFA_NewCondition()) {
						new TanDaLibao(10, 0, 0.5f, "", false).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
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
				
				if (actor.getName().equals("vipButtonMain")) { 
					System.out.println("vip");
					GameSwitch.isGameRecordOpen = true;
					exchangeAction(new GameVipScreen());
				}
				if (actor.getName().equals("shopButton")) {
					System.out.println("商店");
					GameSwitch.isGameRecordOpen = true;
					exchangeAction(new GameShopScreen(0));
				}
				if (actor.getName().equals("treasureButton")) {
					System.out.println("抽奖");
					GameSwitch.isGameRecordOpen = true;
					exchangeAction(new GameTreasureScreen());
					if (GameMain.isFA_NewCondition()) {
						new TanDaLibao(10, 0, 0.5f, "", false).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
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
				if (actor.getName().equals("xinshouButton")) {
					System.out.println("新手礼包");
					new GiftXinShouLiBaoNew();

				}
				if (actor.getName().equals("moreGame")) {
					System.out.println("更多游戏");
					GameMain.sdkInterface.moreGame();
				}
				if (actor.getName().equals("chongZhiButton")) { // 充值活动按钮
					System.out.println("充值活动按钮");
					new GameChongZhiGroup();
				}
				if (actor.getName().equals("jiZiButton")) { // 集字按钮
					System.out.println("集字按钮");
					new GameJiZiGroup();
				}
				
				if (actor.getName().equals("gongGaoButton")) { // 公告按钮
					System.out.println("公告按钮");
					new GameGongGao();
				}
				if (actor.getName().equals("yuehuanma")) {
					System.out.println("月换码");
					ActiveGiftsData.textInput();
					// 编辑框，接受输入
				}
			}
		});

		// The mode buttons start off screen to the right and the character starts one width off
		// the left edge. The move actions below bring them to their resting places.
		throughButton.setPosition(867, 39);
		bossVipButton.setPosition(848, 165);

		role.setPosition(0-role.getWidth(), -30);

		MoveToAction moveToAction1 = Actions.moveTo(473, 39, 0.45f, Interpolation.swing);
		MoveToAction moveToAction2 = Actions.moveTo(492, 165, 0.45f, Interpolation.swing);
		MoveToAction moveToAction3 = Actions.moveTo(365, 272, 0.5f, Interpolation.swing);
		MoveToAction moveToAction4 = Actions.moveTo(30, -30, 0.5f, Interpolation.swing);

		throughButton.addAction(moveToAction1);
		bossVipButton.addAction(moveToAction2);
		role.addAction(moveToAction4);

		// armsGroup starts offset 180 in y, and entranceGroup starts at x -385. Both slide to 0 in
		// 0.43 s, and exchangeAction sends them back to these offsets.
		armsGroup.setPosition(0, 180);
		armsGroup.addAction(Actions.moveTo(0, 0, 0.43f, Interpolation.swing));

		MoveByAction moveToAction7 = Actions.moveBy(0, -5, 0.7f,
				Interpolation.sine);
		MoveByAction moveToAction8 = Actions.moveBy(0, 5, 0.7f,
				Interpolation.sine);
		// Endless bob: 5 units down, a pause, 5 units up, a pause, about 1.6 s per cycle.
		RepeatAction repeatAction = Actions.repeat(RepeatAction.FOREVER,
				Actions.sequence(moveToAction7, Actions.delay(0.1f),
						moveToAction8, Actions.delay(0.1f)));
		role.addAction(Actions.sequence(repeatAction));

		RepeatAction action = Actions.repeat(RepeatAction.FOREVER, Actions
				.sequence(Actions.rotateTo(-3, 0.21f, Interpolation.sine),
						Actions.rotateTo(3, 0.2f, Interpolation.sine)));
		// These looping actions are added only when the buttons are not hidden for PAY_A.
		if (!(GameMain.payType == GameMain.PAY_A)) {

			chongZhiButton.addAction(Actions.sequence(action));
			RepeatAction action2 = Actions.repeat(RepeatAction.FOREVER, Actions
					.sequence(Actions.scaleTo(0.9f, 0.9f, 0.6f, Interpolation.sine),
							Actions.scaleTo(1.0f, 1.0f, 0.6f, Interpolation.sine)));
			jiZiButton.addAction(Actions.sequence(action2));

			RepeatAction action6 = Actions.repeat(RepeatAction.FOREVER, Actions
					.sequence(Actions.scaleTo(0.9f, 0.9f, 0.6f, Interpolation.sine),
							Actions.scaleTo(1.0f, 1.0f, 0.6f, Interpolation.sine)));
			gongGaoButton.addAction(Actions.sequence(action6));

		}

		entranceGroup.setPosition(-385, 0);
		entranceGroup.addAction(Actions.moveTo(0, 0, 0.43f, Interpolation.swing));

		initGameParticle();
		
		// The notice opens after the tutorial reaches 16, except when GameMain.isPingCe is set,
		// and isonce2 limits it to once.
		if (MyData.teachIndex>=16&&!GameMain.isPingCe&&!isonce2) {
			isonce2 = true;
			new GameGongGao();
		}
	}

	/**
	 * Counts the unclaimed cards: the monthly card if owned and not collected, plus the other card
	 * under the same rule. If both apply the badge shows 2; with 0, initImage hides the badge.
	 */
	public int dianNum() {
		int num = 0;
		if (!MyData.isGetYueKa && MyData.GameYueKa) {
			num++;
		}
		if (!MyData.isGetZhongShengKa && MyData.GameZhongShengKa) {
			num++;
		}
		return num;
	}

	/**
	 * Counts how many of VIP levels 1 to 8 report isVipFinsh true. A result of 0 hides the VIP
	 * badge.
	 */
	public int dian1Num() {
		int num1 = 0;
		for (int i = 1; i < 9; i++) {
			if (MyData_Vip.getMe().isVipFinsh(i)) {
				num1++;
			}
		}
		return num1;
	}

	/**
	 * Plays the entry slides in reverse and moves the particles with their buttons. The new screen
	 * is set only inside the RunnableAction queued after the 0.53 s armsGroup slide, so the screen
	 * switch waits on that slide alone.
	 */
	public void exchangeAction(final GameScreen gameScreen) {
		MoveToAction moveToAction1 = Actions.moveTo(867, 39, 0.55f, Interpolation.swing);
		MoveToAction moveToAction2 = Actions.moveTo(848, 165, 0.55f, Interpolation.swing);
		MoveToAction moveToAction3 = Actions.moveTo(0 - bossVipButton.getWidth(), 272, 0.6f, Interpolation.swing);
		MoveToAction moveToAction4 = Actions.moveTo(0 - role.getWidth(), -30, 0.6f, Interpolation.swing);
		MoveToAction moveToAction5 = Actions.moveTo(-385, 0, 0.43f, Interpolation.swing);

		// The particle targets are the button targets plus half the button size, so each particle
		// stays centred on its button.
		MoveToAction moveToAction6 = Actions.moveTo(throughButton.getWidth()/2 + 867, throughButton.getHeight()/2 + 39, 0.55f, Interpolation.swing);
		MoveToAction moveToAction7 = Actions.moveTo(bossVipButton.getWidth()/2 + 848, bossVipButton.getHeight()/2 + 165, 0.55f, Interpolation.swing);
		MoveToAction moveToAction8 = Actions.moveTo(0 - bossVipButton.getWidth() + bossVipButton.getWidth()/2, bossVipButton.getHeight()/2 + 272, 0.6f, Interpolation.swing);
		
		throughButton.addAction(moveToAction1);
		chuanguan.addAction(moveToAction6);
		
		bossVipButton.addAction(moveToAction2);
		vipboss.addAction(moveToAction7);
		endlessButton.addAction(moveToAction3);
		
		role.addAction(moveToAction4);

		MoveToAction moveToAction9 = Actions.moveTo(0, 180, 0.53f, Interpolation.swing);
		RunnableAction run = Actions
				.run(new Runnable() {
					@Override
					public void run() {
						GameMain.me.setScreen(gameScreen);
					}
				});
		armsGroup.addAction(Actions.sequence(moveToAction9, run));

		entranceGroup.addAction(moveToAction5);
		if (shouban != null ) {
			shouban.addAction(Actions.moveTo(900, 110, 0.55f, Interpolation.swing));
		}
	}

	@Override
	public void run(float delta) {
		//倒计时运算
		if (isdaojishi) {
			daojishiindex++;
			daojishi1.setNum(daojishi1.getNum()-1);
			if (daojishiindex>=60) {
				daojishiindex=0;
				daojishi.setNum(daojishi.getNum()-1);
				daojishi1.setNum(60);
				daojishi.addAction(Actions.sequence(Actions.scaleTo(1.9f, 1.9f,0.2f), Actions.scaleTo(2.0f, 2.0f,0.2f)));
				
				if (daojishi.getNum()==0) {
					isdaojishi=false;
					GiftChaoZhiDaLiBaoNew.free();
				}
			}
		}
		if (isDaoJiShi02) {
			daojishiindex1++;
			daojishi1.setNum(daojishi1.getNum()-1);
			if (daojishiindex1>=60) {
				daojishiindex1=0;
				daojishi.setNum(daojishi.getNum()-1);
				daojishi1.setNum(60);
				daojishi.addAction(Actions.sequence(Actions.scaleTo(1.9f, 1.9f,0.2f), Actions.scaleTo(2.0f, 2.0f,0.2f)));
				if (daojishi.getNum()==0) {
					isDaoJiShi02 = false;
					GiftChaoZhiDaLiBaoNew.free();
				}
			}
		}
		
		// The hide checks run every frame, so a button disappears on the frame after its counter
		// reaches 5.
		if (GameMain.getBestirAd()) {
			if (GuangGao.freelibaoNum >= 5 && freeButton != null) {
				freeButton.setVisible(false); 
			}
			if (GuangGao.freezsNum >= 5 && freeZsButton != null) {
				freeZsButton.setVisible(false); 
			}
		}
		
		// The spine figure is advanced by hand here each frame.
		if (shouban != null ) {
			shouban.updata();
		}
		
	}

	@Override
	public void dispose() {
		if (mainGroup != null) {
			mainGroup.remove();
			mainGroup.clear();
			mainGroup = null;
		}
		MyData.isGameOpenNoBack = true;
	}

}
