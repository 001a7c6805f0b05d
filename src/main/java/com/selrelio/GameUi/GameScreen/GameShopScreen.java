/*
 * Builds and runs the in-game shop screen, with three tabs: the gift tab (month card, lifetime
 * card and a left-hand offer), diamond packs and gold packs. initImage adds the fixed actors and
 * fills giftGroup, slides shopGroup in, and then switches to the gold or diamond tab if the
 * constructor asked for one. Switching tabs clears the other content groups and rebuilds the
 * chosen one. Each buy button sends a purchase code to BuySuccess.sendMess, or, when tanlibao() is
 * true, first opens the static tanlibao1 confirmation dialog, which sends the matching code on
 * confirm. exchangeAction slides the panel out before changing screens, and run polls an ad timer
 * to swap buy1's image.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.MyGroup.GameMenuBar;
import com.selrelio.HuoDong.HuoDong;
import com.selrelio.JiFeiABCDEF.GiftLueShaTaoZhuangNew;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.my.BuySuccess;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.my.TanDaLibao;
import com.selrelio.util.GameGotToWhichScreen;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameScreenType;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;

public class GameShopScreen extends GameScreen {
	
	/**
	 * Root group placed on the ui layer; it holds the background, the menu bar and shopGroup, and
	 * dispose detaches and empties it.
	 */
	Group allGroup; // 分组
	
	/**
	 * Sliding panel holding the tab sprites and tab content; it starts at y 404, moves to y 0 when
	 * opened, and moves back to 404 in exchangeAction before the screen changes.
	 */
	Group shopGroup;
	
	/**
	 * Tab content groups, shown inside shopGroup. Switching tabs clears the other groups before
	 * the chosen one is rebuilt.
	 */
	Group giftGroup;
	Group diamondGroup;
	Group goldGroup;
	
	/**
	 * Drawn before initGift and the tab sprites are added, so it sits behind them.
	 */
	ActorImage giftBlack; // 黑条
	/**
	 * Each tab sprite uses frame 1 when selected and frame 0 otherwise; touch handlers rebuild
	 * content only from frame 0, so tapping the active tab does nothing.
	 */
	ActorSprite giftSprite; // 超值抢购
	ActorSprite giftDiamond; // 购买钻石
	ActorSprite giftGold; // 购买金币
	
	/**
	 * Parallel tables read by index 0..5 in initDiamond2: bonus amount, diamond amount and price.
	 * Entry 5 has bonus -1.
	 */
	private int[] zengsongnum=new int[]{800,400,200,100,50,-1};
	private int[] goodsnum=new int[]{180,150,120,90,60,20};
	private int[] costNum=new int[]{12,10,8,6,4,2};
	
	/**
	 * Gold counterparts of the tables above, read by initGold2 in the same order.
	 */
	private int[] zengsongnumgold=new int[]{80000,40000,20000,10000,5000,-1};
	private int[] goodsnumgold=new int[]{18000,15000,12000,9000,6000,2000};
	private int[] costNumgold=new int[]{12,10,8,6,4,2};
	
	/**
	 * Values 1 and 2 are the only ones initImage checks; any other value leaves the gift tab
	 * selected.
	 */
	public GameShopScreen(int goToDiamond) {
		this.goToDiamond = goToDiamond; // 1=买金币，2=买钻石
	}
	
	/**
	 * Builds the diamond tab from the tables, using Goods kind 0 and a first argument of i+2,
	 * which runs 2..7. The grid formula is x = i%3*241+98 and y = i/3*186+87; for example, i=4
	 * gives (339, 273). Items 1, 2 and 4 are hidden, and items 3 and 5 are moved to y 87. The
	 * visible items 0, 3 and 5 therefore form one row at x 98, 339 and 580.
	 */
	private void initDiamond2(){ // 钻石购买
		for(int i=0;i<6;i++){
			Goods goods=new Goods(i+2, 0, zengsongnum[i], goodsnum[i], costNum[i]);
			if(i==1||i==2||i==4)goods.setVisible(false);
			goods.setPosition(i%3*241+98, i/3*186+87);
			if(i==3){
				goods.setPosition(339, 87);
			}
			if(i==5){
				goods.setPosition(580, 87);
			}
			diamondGroup.addActor(goods);
			shopGroup.addActor(diamondGroup);
		}
	}
	/**
	 * Same layout as initDiamond2, but with Goods kind 1, a first argument of i+8 (8..13) and the
	 * gold tables.
	 */
	private void initGold2(){ // 金币购买
		for(int i=0;i<6;i++){
			Goods goods=new Goods(i+8, 1, zengsongnumgold[i], goodsnumgold[i], costNumgold[i]);
			if(i==1||i==2||i==4)goods.setVisible(false);
			goods.setPosition(i%3*241+98, i/3*186+87);
			if(i==3){
				goods.setPosition(339, 87);
			}
			if(i==5){
				goods.setPosition(580, 87);
			}
			goldGroup.addActor(goods);
			shopGroup.addActor(goldGroup);
		}
	}
	
	/**
	 * Chooses the confirmation dialog's button textures and positions; it is true only when
	 * GameMain.payType equals PAY_E.
	 */
	public static boolean isE() {
		if (GameMain.payType == GameMain.PAY_E) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns GameMain.isPingCe. When true, every buy button in this screen opens the tanlibao1
	 * confirmation instead of sending its purchase code at once.
	 */
	public static boolean tanlibao() {
		if (!GameMain.isPingCe)
		{
			return false;
		}
	    else
			return true;
	
		
	}
	
	/**
	 * Dialog actors are held in static fields and replaced on each tanlibao1 call; both button
	 * handlers remove whatever group tanlibaogroup holds when they run.
	 */
	static Group tanlibaogroup;
	static ActorImage tanlibaoback;
	static ActorImage tanlibaorole;
	static ActorButton tanlibaobuy;
	static ActorButton tanlibaoquxiao;
	static ActorText tanlibaotext;
	
	/**
	 * Shows a dimmed confirmation dialog with the given text. On confirm, type is mapped to a purchase
	 * code; for example, type 2 sends 8, the same code the 12-priced diamond button sends
	 * directly. A type outside 0..17 only closes the dialog.
	 */
	public static void tanlibao1(String text, final int type) { // 是否弹出购买
		
		System.out.println("type="+type);
		
		// A fresh group is built on every call, so no dialog state carries over from an earlier
		// prompt.
		tanlibaogroup = new Group();
		
		// Translucent full backdrop at alpha 0.75, drawn first so it sits under the dialog art and
		// dims the shop behind.
		new ActorImage(0, 0, 0, tanlibaogroup).setAlpha(0.75f);
		
		tanlibaoback = new ActorImage(1195, 199, 89, tanlibaogroup);
		tanlibaorole = new ActorImage(456, 131, 79, tanlibaogroup);
		
		tanlibaotext = new ActorText(text, 432, 218, 1, tanlibaogroup);
		tanlibaotext.setWarp(false);
		tanlibaotext.setFontScaleXY(1.3f);
		
		// Under isE() the confirm button moves to x 342, and the cancel button uses a different
		// texture at (619, 100); otherwise the two buttons sit side by side at y 294.
		tanlibaobuy = new ActorButton(921, "exitYes", isE() ? 342 : 224, 294, tanlibaogroup);
		tanlibaoquxiao = new ActorButton(isE() ? 946 : 938, "exitNo", isE() ? 619 : 434, isE() ? 100 : 294, tanlibaogroup);
		
		tanlibaobuy.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				
				// The dialog is removed before the purchase code is sent, so it is gone whatever
				// the purchase does next.
				GameStage.removeLayerActor(GameLayer.max, tanlibaogroup);
				

				// Types 0 and 1 send 1 and 2, the codes that buy2 and buy3 send directly. Types
				// 2..7 send 8 down to 3, and types 8..13 send 14 down to 9, matching
				// buyDiamond1..6 and buyGold1..6. For example, type 10 (the 8-priced gold pack)
				// sends 12, as buyGold3 does. Types 14..17 send 15..18, and any other type sends
				// nothing.
				switch(type){
				case 0:
					BuySuccess.sendMess(1);
					break;
				case 1:
					BuySuccess.sendMess(2);
					break;
				case 2:
					BuySuccess.sendMess(8);
					break;
				case 3:
					BuySuccess.sendMess(7);
					break;
				case 4:
					BuySuccess.sendMess(6);
					break;
				case 5:
					BuySuccess.sendMess(5);
					break;
				case 6:
					BuySuccess.sendMess(4);
					break;
				case 7:
					BuySuccess.sendMess(3);
					break;
					//金币
				case 8:
					BuySuccess.sendMess(14);
					break;
				case 9:
					BuySuccess.sendMess(13);
					break;
				case 10:
					BuySuccess.sendMess(12);
					break;
				case 11:
					BuySuccess.sendMess(11);
					break;
				case 12:
					BuySuccess.sendMess(10);
					break;
				case 13:
					BuySuccess.sendMess(9);
					break;
				case 14:
					BuySuccess.sendMess(15);
					break;
				case 15:
					BuySuccess.sendMess(16);
					break;
				case 16:
					BuySuccess.sendMess(17);
					break;
				case 17:
					BuySuccess.sendMess(18);
					break;
				}
			}
		});
		
		// Cancel only removes the dialog and sends no code.
		tanlibaoquxiao.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				
				GameStage.removeLayerActor(GameLayer.max, tanlibaogroup);
				
			}
		});
		
		// The max layer draws above the ui layer that holds the shop, so the dialog covers it.
		GameStage.addActor(tanlibaogroup, GameLayer.max);
		
	}
	
	/**
	 * Gift-tab actors are public static and are reassigned each time initGift runs; run() reads
	 * buy1 every frame.
	 */
	public static ActorNum buy2Num;
	public static ActorSprite buy2;
	public static ActorNum buy3Num;
	public static ActorSprite buy3;
	public static ActorButton buy1;
	
	
	public static ActorText yueka;
	public static ActorText zhongshenka;
	/**
	 * Read only when initGift builds the yueka text, so later changes show up only after the gift
	 * tab is rebuilt.
	 */
	public static int muchDay;
	
	
	/**
	 * Slides shopGroup down to y 404 over 0.3 s, then runs the switch. The switch goes to
	 * gameScreen only when GameMainScreen.gameScreenType is null or isRankingChangeTask is set. In
	 * that branch, if isGameRecordOpen (set by init) is still true, it records the shop as the
	 * screen type and sets isRankingChangeTask before clearing the flag. Otherwise a
	 * GameGotToWhichScreen is constructed, and gameScreen is not used.
	 */
	public void exchangeAction(final GameScreen gameScreen) { // 切换动作
		MoveToAction moveDown = Actions.moveTo(0, 404, 0.3f, Interpolation.pow3Out);
		RunnableAction runnableAction = Actions.run(new Runnable() {
			
			@Override
			public void run() {
				if(GameMainScreen.gameScreenType==null||GameSwitch.isRankingChangeTask){
					if(GameSwitch.isGameRecordOpen){
						GameSwitch.isRankingChangeTask=true;
						GameMainScreen.gameScreenType=GameScreenType.shopScreen;
						GameSwitch.isGameRecordOpen=false;
					}
					GameMain.me. setScreen(gameScreen); // 切换界面
				}else{
					new GameGotToWhichScreen();
				}

			}
		});
		// The sequence makes the screen change wait until the slide-out has finished.
		shopGroup.addAction(Actions.sequence(moveDown, runnableAction));
	}
	
	/**
	 * Detaches allGroup from the stage before clearing its children; the static dialog and
	 * gift-tab fields are not reset here.
	 */
	@Override
	public void dispose() {
		allGroup.remove();
		allGroup.clear();
		allGroup = null;
	}
	
	@Override
	public void init() {
		System.out.println("商城界面GameShopScreen");
		
		// Read later by exchangeAction; blackButton clears it before leaving, so returning to the
		// main screen skips the record step.
		GameSwitch.isGameRecordOpen = true;
		
		// All five groups must exist before initImage, because it and every init* method add
		// actors to them.
		allGroup = new Group();
		
		shopGroup = new Group();
		
		giftGroup = new Group();
		diamondGroup = new Group();
		goldGroup = new Group();
		
		initImage();
		
		// Optional popup offer; its listener calls GMessage.removeOnBuyEndListener after either a
		// failed or a successful purchase.
		if(GameMain.isFA_NewCondition()) {
			new TanDaLibao(0, 0, 0, "shop", false).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
				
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
	 * Opening tab chosen by the constructor: 1 for gold, 2 for diamonds.
	 */
	int goToDiamond;
	
	/**
	 * Diamond tab as a fixed 3x2 grid with rows at y 87 and 273. Each tile has a button, a price
	 * number (style 11), an amount number (style 8) and a particle centred on the button. Tapping
	 * a tile sends codes 8 down to 3 for prices 12 down to 2, or opens the dialog with types 2..7.
	 */
	public void initDiamond() {
		new ActorImage(1389, 98, 87, diamondGroup); // 购买钻石背景
		new ActorImage(1390, 339, 87, diamondGroup); // 购买钻石背景
		new ActorImage(1391, 592, 87, diamondGroup); // 购买钻石背景
		new ActorImage(1392, 98, 273, diamondGroup); // 购买钻石背景
		new ActorImage(1393, 336, 273, diamondGroup); // 购买钻石背景
		new ActorImage(1394, 592, 273, diamondGroup); // 购买钻石背景
		// 非电信版本显示额外赠送数量
		if(!GameMain.isdianxin){
			new ActorImage(1409, 166, 87, diamondGroup); 
			new ActorImage(1409, 407, 87, diamondGroup);
			new ActorImage(1409, 660, 87, diamondGroup);
			new ActorImage(1409, 166, 273, diamondGroup);
			new ActorImage(1409, 407, 273, diamondGroup);
			new ActorNum(8, 800, 251, 110, diamondGroup,(byte) 1);
			new ActorNum(8, 400, 492, 110, diamondGroup,(byte) 1);
			new ActorNum(8, 200, 745, 110, diamondGroup,(byte) 1);
			new ActorNum(8, 100, 251, 296, diamondGroup,(byte) 1);
			new ActorNum(8, 50, 492, 296, diamondGroup,(byte) 1);
		}
		
		ActorButton buyDiamond1 = new ActorButton(1385, "buyDiamond1", 110, 217, diamondGroup);
		new ActorNum(11, 12 , 178, 241, diamondGroup,(byte) 1);
		new ActorNum(8, 180, 239, 165, diamondGroup,(byte) 1);
		// Centre of the button: its x plus half its width, and its y plus half its height.
		MyData_Particle_Ui.getMe().shopButtonLightG01.create(diamondGroup, buyDiamond1.getX()+buyDiamond1.getWidth()/2, buyDiamond1.getY()+buyDiamond1.getHeight()/2);
		buyDiamond1.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("购买钻石1");
				// Without confirmation the code is sent at once; with confirmation, the prompt
				// adds the bonus line only when isdianxin is false.
				if(!tanlibao()){
					BuySuccess.sendMess(8);
				}else{
					if(!GameMain.isdianxin)
						tanlibao1("确定花12元购买180钻石吗？\n(额外赠送800钻石)", 2);
					else
						tanlibao1("确定花12元购买180钻石吗？", 2);
				}
			}
		});
		
		ActorButton buyDiamond2 = new ActorButton(1385, "buyDiamond2", 352, 217, diamondGroup);
		new ActorNum(11, 10, 417, 241, diamondGroup,(byte) 1);
		new ActorNum(8, 150, 480, 165, diamondGroup,(byte) 1);
		MyData_Particle_Ui.getMe().shopButtonLightG01.create(diamondGroup, buyDiamond2.getX()+buyDiamond2.getWidth()/2, buyDiamond2.getY()+buyDiamond2.getHeight()/2);
		buyDiamond2.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("购买钻石2");
				if(!tanlibao()){
					BuySuccess.sendMess(7);
				}else{
					if(!GameMain.isdianxin)
						tanlibao1("确定花10元购买150钻石吗？\n(额外赠送400钻石)", 3);
					else
						tanlibao1("确定花10元购买150钻石吗？", 3);
				}
			}
		});
		
		ActorButton buyDiamond3 = new ActorButton(1385, "buyDiamond3", 599, 217, diamondGroup);
		new ActorNum(11, 8, 665, 241, diamondGroup,(byte) 1);
		new ActorNum(8, 120, 734, 165, diamondGroup,(byte) 1);
		MyData_Particle_Ui.getMe().shopButtonLightG01.create(diamondGroup, buyDiamond3.getX()+buyDiamond3.getWidth()/2, buyDiamond3.getY()+buyDiamond3.getHeight()/2);
		buyDiamond3.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("购买钻石3");
				if(!tanlibao()){
					BuySuccess.sendMess(6);
				}else{
					if(!GameMain.isdianxin)
						tanlibao1("确定花8元购买120钻石吗？\n(额外赠送200钻石)", 4);
					else
						tanlibao1("确定花8元购买120钻石吗？", 4);
				}
			}
		});
		
		ActorButton buyDiamond4 = new ActorButton(1385, "buyDiamond4", 110, 401, diamondGroup);
		new ActorNum(11, 6, 178, 424, diamondGroup,(byte) 1);
		new ActorNum(8, 90, 239, 351, diamondGroup,(byte) 1);
		MyData_Particle_Ui.getMe().shopButtonLightG01.create(diamondGroup, buyDiamond4.getX()+buyDiamond4.getWidth()/2, buyDiamond4.getY()+buyDiamond4.getHeight()/2);
		buyDiamond4.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("购买钻石4");
				if(!tanlibao()){
					BuySuccess.sendMess(5);
				}else{
					if(!GameMain.isdianxin)
						tanlibao1("确定花6元购买90钻石吗？\n(额外赠送100钻石)", 5);
					else
						tanlibao1("确定花6元购买90钻石吗？", 5);
				}
			}
		});
		
		ActorButton buyDiamond5 = new ActorButton(1385, "buyDiamond5", 352, 401, diamondGroup);
		new ActorNum(11, 4, 417, 424, diamondGroup,(byte) 1);
		new ActorNum(8, 60, 480, 351, diamondGroup,(byte) 1);
		MyData_Particle_Ui.getMe().shopButtonLightG01.create(diamondGroup, buyDiamond5.getX()+buyDiamond5.getWidth()/2, buyDiamond5.getY()+buyDiamond5.getHeight()/2);
		buyDiamond5.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("购买钻石5");
				if(!tanlibao()){
					BuySuccess.sendMess(4);
				}else{
					if(!GameMain.isdianxin){
						tanlibao1("确定花4元购买60钻石吗？\n(额外赠送50钻石)", 6);
					}
					else{
						tanlibao1("确定花4元购买60钻石吗？", 6);
					}
				}
			}
		});
		
		ActorButton buyDiamond6 = new ActorButton(1385, "buyDiamond6", 599, 401, diamondGroup);
		new ActorNum(11, 2, 665, 424, diamondGroup,(byte) 1);
		new ActorNum(8, 20, 734, 351, diamondGroup,(byte) 1);
		MyData_Particle_Ui.getMe().shopButtonLightG01.create(diamondGroup, buyDiamond6.getX()+buyDiamond6.getWidth()/2, buyDiamond6.getY()+buyDiamond6.getHeight()/2);
		buyDiamond6.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("购买钻石6");
				if(!tanlibao()){
					BuySuccess.sendMess(3);
				}else{
							// The 2-priced pack has no bonus, so the prompt is the same whatever
							// isdianxin is.
							tanlibao1("确定花2元购买20钻石吗？", 7);
				}
			}
		});
		
		// libGDX addActor first detaches an actor from its old parent, so adding diamondGroup
		// again puts it last in shopGroup and draws it above the tab sprites.
		shopGroup.addActor(diamondGroup);
	}
	
	/**
	 * Gold tab with the same layout as initDiamond. Tapping a tile sends codes 14 down to 9 for
	 * prices 12 down to 2, or opens the dialog with types 8..13.
	 */
	public void initGold() {
		new ActorImage(1395, 98, 87, goldGroup); // 购买金币背景
		new ActorImage(1396, 339, 87, goldGroup); // 购买金币背景
		new ActorImage(1397, 592, 87, goldGroup); // 购买金币背景
		new ActorImage(1398, 98, 273, goldGroup); // 购买金币背景
		new ActorImage(1399, 336, 273, goldGroup); // 购买金币背景
		new ActorImage(1400, 592, 273, goldGroup); // 购买金币背景
		// 非电信版本显示额外赠送数量
		if(!GameMain.isdianxin){
			new ActorImage(1409, 162, 87, goldGroup); 
			new ActorImage(1409, 403, 87, goldGroup);
			new ActorImage(1409, 656, 87, goldGroup);
			new ActorImage(1409, 162, 273, goldGroup);
			new ActorImage(1409, 403, 273, goldGroup);
			new ActorNum(8, 80000, 251,111, goldGroup,(byte) 1);
			new ActorNum(8, 40000, 492, 111, goldGroup,(byte) 1);
			new ActorNum(8, 20000, 745, 111, goldGroup,(byte) 1);
			new ActorNum(8, 10000, 251, 297, goldGroup,(byte) 1);
			new ActorNum(8, 5000, 492, 297, goldGroup,(byte) 1);
		}
		
		ActorButton buyGold1 = new ActorButton(1385, "buyDiamond1", 110, 217, goldGroup);
		new ActorNum(11, 12 , 178, 241, goldGroup,(byte) 1);
		new ActorNum(8, 18000, 227, 165, goldGroup,(byte) 1);
		MyData_Particle_Ui.getMe().shopButtonLightG01.create(goldGroup, buyGold1.getX()+buyGold1.getWidth()/2, buyGold1.getY()+buyGold1.getHeight()/2);
		buyGold1.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("购买金币1");
				if(!tanlibao()){
					BuySuccess.sendMess(14);
				}else{
					if(!GameMain.isdianxin)
						tanlibao1("确定花12元购买18000金币吗？\n(额外赠送80000金币)", 8);
					else
						tanlibao1("确定花12元购买18000金币吗？", 8);
				}
			}
		});
		
		ActorButton buyGold2 = new ActorButton(1385, "buyDiamond2", 352, 217, goldGroup);
		new ActorNum(11, 10, 417, 241, goldGroup,(byte) 1);
		new ActorNum(8, 15000, 468, 165, goldGroup,(byte) 1);
		MyData_Particle_Ui.getMe().shopButtonLightG01.create(goldGroup, buyGold2.getX()+buyGold2.getWidth()/2, buyGold2.getY()+buyGold2.getHeight()/2);
		buyGold2.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("购买金币2");
				if(!tanlibao()){
					BuySuccess.sendMess(13);
				}else{
					if(!GameMain.isdianxin)
						tanlibao1("确定花10元购买15000金币吗？\n(额外赠送40000金币)", 9);
					else
						tanlibao1("确定花10元购买15000金币吗？", 9);
				}
			}
		});
		
		ActorButton buyGold3 = new ActorButton(1385, "buyDiamond3", 599, 217, goldGroup);
		new ActorNum(11, 8, 665, 241, goldGroup,(byte) 1);
		new ActorNum(8, 12000, 726, 165, goldGroup,(byte) 1);
		MyData_Particle_Ui.getMe().shopButtonLightG01.create(goldGroup, buyGold3.getX()+buyGold3.getWidth()/2, buyGold3.getY()+buyGold3.getHeight()/2);
		buyGold3.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("购买金币3");
				if(!tanlibao()){
					BuySuccess.sendMess(12);
				}else{
					if(!GameMain.isdianxin)
						tanlibao1("确定花8元购买12000金币吗？\n(额外赠送20000金币)", 10);
					else
						tanlibao1("确定花8元购买12000金币吗？", 10);
				}
			}
		});
		
		ActorButton buyGold4 = new ActorButton(1385, "buyDiamond4", 110, 401, goldGroup);
		new ActorNum(11, 6, 178, 424, goldGroup,(byte) 1);
		new ActorNum(8, 9000, 239, 351, goldGroup,(byte) 1);
		MyData_Particle_Ui.getMe().shopButtonLightG01.create(goldGroup, buyGold4.getX()+buyGold4.getWidth()/2, buyGold4.getY()+buyGold4.getHeight()/2);
		buyGold4.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("购买金币4");
				if(!tanlibao()){
					BuySuccess.sendMess(11);
				}else{
					if(!GameMain.isdianxin)
						tanlibao1("确定花6元购买9000金币吗？\n(额外赠送10000金币)", 11);
					else
						tanlibao1("确定花6元购买9000金币吗？", 11);
				}
			}
		});
		
		ActorButton buyGold5 = new ActorButton(1385, "buyDiamond5", 352, 401, goldGroup);
		new ActorNum(11, 4, 417, 424, goldGroup,(byte) 1);
		new ActorNum(8, 6000, 480, 351, goldGroup,(byte) 1);
		MyData_Particle_Ui.getMe().shopButtonLightG01.create(goldGroup, buyGold5.getX()+buyGold5.getWidth()/2, buyGold5.getY()+buyGold5.getHeight()/2);
		buyGold5.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("购买金币5");
				if(!tanlibao()){
					BuySuccess.sendMess(10);
				}else{
					if(!GameMain.isdianxin)
						tanlibao1("确定花4元购买6000金币吗？\n(额外赠送5000金币)", 12);
					else
						tanlibao1("确定花4元购买6000金币吗？", 12);
				}
			}
		});
		
		ActorButton buyGold6 = new ActorButton(1385, "buyDiamond6", 599, 401, goldGroup);
		new ActorNum(11, 2, 665, 424, goldGroup,(byte) 1);
		new ActorNum(8, 2000, 734, 351, goldGroup,(byte) 1);
		MyData_Particle_Ui.getMe().shopButtonLightG01.create(goldGroup, buyGold6.getX()+buyGold6.getWidth()/2, buyGold6.getY()+buyGold6.getHeight()/2);
		buyGold6.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("购买金币6");
				if(!tanlibao()){
					BuySuccess.sendMess(9);
				}else{
							// No bonus on the cheapest gold pack, so one prompt serves both cases.
							tanlibao1("确定花2元购买2000金币吗？", 13);
				}
			}
		});
		
		shopGroup.addActor(goldGroup);
	}
	
	/**
	 * Rebuilds the gift tab each time it is selected, which also reassigns buy1, buy2, buy3, yueka
	 * and zhongshenka. In ad mode (getBestirAd) the left tile and buy1 come from GuangGao;
	 * otherwise a fixed image and button are used.
	 */
	public void initGift() {
		
		if(!GameMain.getBestirAd()){
			GameMain.JIDIManager(new ActorImage(1380, 76, 101, giftGroup)); // 超值抢购
		}else{
			ActorImage giftImg = GuangGao.me.shopFreeLibaoImage();
			giftGroup.addActor(giftImg);
		}
		new ActorImage(1381, 324, 101, giftGroup); // 购买月卡背景
		// The remaining-days label is shown only while MyData.GameYueKa is set.
		yueka=new ActorText("(剩余"+muchDay+"天)",486, 145,  giftGroup);
		yueka.setFontScaleXY(0.9f);
		if(!MyData.GameYueKa){
			
			yueka.setVisible(false);
		}else{
			yueka.setVisible(true);
		}
		// HuoDong.isshop_shen picks the lifetime-card art; the same flag picks the wording in
		// buy3's prompt.
		new ActorImage(HuoDong.isshop_shen?146:1382, 575, 101, giftGroup); // 购买终生卡背景
		zhongshenka=new ActorText("(已开启)",753, 147,   giftGroup);
		zhongshenka.setFontScaleXY(0.9f);
		if(!MyData.GameZhongShengKa){
			zhongshenka.setVisible(false);
		}else{
			zhongshenka.setVisible(true);
		}
		
		if(!GameMain.getBestirAd()){
			// Without ads, buy1 sends code 0 directly, or opens GiftLueShaTaoZhuangNew when
			// confirmation is on.
			buy1 = new ActorButton(1383, "buy1", 109, 374, giftGroup);
			buy1.addListener(new InputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					System.out.println("超值抢购1");
					if(!tanlibao()){
						BuySuccess.sendMess(0);
					}else{
						new GiftLueShaTaoZhuangNew();
					}
				}
			});
		}else{
			// In ad mode buy1 is GuangGao's button, and run() swaps its image as the ad timer
			// changes.
			buy1 = GuangGao.me.shopFreeLibaoButton();
			giftGroup.addActor(buy1);
			GuangGao.me.shopGuangGao(giftGroup, 115, 412);

		}
		if(!GameMain.getBestirAd()){
				
				GameMain.JIDIManager(buy1);
		}
		// Three-frame sprite: frame 0 buys, frame 1 claims the reward, and frame 2 is the claimed
		// state with touch disabled.
		buy2 = new ActorSprite(360, 374, giftGroup, new int[] { 1385, 197, 1158 });
		buy2Num =new ActorNum(11, 15, 430, 397, giftGroup,(byte) 1); 
		buy2.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("超值抢购2");
				// Frame 0 buys (code 1, or dialog type 0, which also sends 1). Frame 1 adds 60
				// diamonds, sets isGetYueKa and freezes on frame 2, so the reward can only be
				// claimed from frame 1.
				if(buy2.getCurTextureID()==0){
					if(!tanlibao()){
						BuySuccess.sendMess(1);
					}else{
						tanlibao1("确定花15元购买月卡吗？", 0);
					}
				}else if(buy2.getCurTextureID()==1){
					buy2.clearActions();
					buy2.setScale(1.0f);
					GameUiSoundUtil.lingQuSound();
					buy2.setTexture(2);
					buy2.setTouchable(Touchable.disabled);
					buy2.setPosition(411, 390);
					MyData.gameZuanShi += 60;
					MyData.isGetYueKa = true;
					GameHirt.hint("获得60钻石", 60);
				}
			}
			
		});
		// An owned card shows frame 1, which pulses from scale 1.0 to 1.1 and back every 0.8 s
		// forever. The origin is set to the centre so the pulse grows around the middle.
		if (MyData.GameYueKa) {
			buy2.setTexture(1);
			buy2.setPosition(405, 386);
			buy2Num.setVisible(false);
			buy2.clearActions();
			buy2.setScale(1.0f);
			buy2.setOrigin(buy2.getWidth()/2,buy2.getHeight()/2);															
			RepeatAction repeatAction1=Actions.repeat(RepeatAction.FOREVER,Actions.sequence( Actions.scaleTo(1.1f, 1.1f, 0.4f), Actions.scaleTo(1.0f, 1.0f, 0.4f)) );
			buy2.addAction(repeatAction1);
		}
		// Runs after the owned-card block, so an already-claimed card overrides it: the pulse is
		// cleared and the sprite stays on frame 2.
		if(MyData.isGetYueKa){
			buy2.clearActions();
			buy2.setScale(1.0f);
			buy2.setTexture(2);
			buy2.setTouchable(Touchable.disabled);
			buy2.setPosition(411, 390);
		}
				
										
		// Same three-frame scheme as buy2, with purchase code 2 or dialog type 1.
		buy3 = new ActorSprite(613, 374, giftGroup, new int[] { 1385, 197, 1158 });
		buy3Num = new ActorNum(11, 20, 682, 397, giftGroup,(byte) 1);
		buy3.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("超值抢购3");
				if(buy3.getCurTextureID()==0){
					if(!tanlibao()){
						BuySuccess.sendMess(2);
					}else{
						tanlibao1("确定花20元购买终"+(HuoDong.isshop_shen?"身":"生")+"卡吗？", 1);
					}
				}else if(buy3.getCurTextureID()==1){
					buy3.clearActions();
					buy3.setScale(1.0f);
					GameUiSoundUtil.lingQuSound();
					buy3.setTexture(2);
					buy3.setTouchable(Touchable.disabled);
					buy3.setPosition(659, 390);
					MyData.isGetZhongShengKa = true;
					MyData.gameZuanShi += 40;
					MyData.gameMoney += 3000;
					GameHirt.hint("获得40钻石,3000金币", 60);
				}
			}
		});
		
		// Owned and claimed states are restored in the same order as for buy2, so the claimed
		// state wins.
		if(MyData.GameZhongShengKa){
			buy3.setTexture(1);
			buy3.setPosition(656, 386);
			buy3Num.setVisible(false);
			
			buy3.clearActions();
			buy3.setScale(1.0f);
			buy3.setOrigin(buy3.getWidth()/2,buy3.getHeight()/2);															
			RepeatAction repeatAction1=Actions.repeat(RepeatAction.FOREVER,Actions.sequence( Actions.scaleTo(1.1f, 1.1f, 0.4f), Actions.scaleTo(1.0f, 1.0f, 0.4f)) );
			buy3.addAction(repeatAction1);
		}
		if(MyData.isGetZhongShengKa){
			buy3.clearActions();
			buy3.setScale(1.0f);
			buy3.setTexture(2);
			buy3.setTouchable(Touchable.disabled);
			buy3.setPosition(659, 390);
		}
		
		shopGroup.addActor(giftGroup);
		// The whole gift tab shifts 130 px left only when ads are off and isQiYongJiFei is false.
		if(!GameMain.getBestirAd() && !GameMain.isQiYongJiFei){
			giftGroup.setPosition(-130, 0);
		}
	}
	
	/**
	 * Builds the screen in this order: background, menu bar, black strip, gift content, tab
	 * sprites, then the slide-in. The gift tab is built first, so opening on gold or diamonds
	 * means clearing giftGroup right after it is filled.
	 */
	public void initImage() {
		allGroup.addActor(new ActorImage(989, 0, 0));
		allGroup.addActor(new GameMenuBar() {
			
			@Override
			public void addGold() {
				   // Same effect as tapping the gold tab sprite; it rebuilds only if gold is not
				   // already selected.
				   if(giftGold.getCurTextureID()==0){
				   System.out.println("商店金币");
				   giftSprite.setTexture(0);
				   giftDiamond.setTexture(0);
				   giftGold.setTexture(1);
				     giftGroup.clear();
				    	diamondGroup.clear();
				   // GameMain.isTwenty picks the Goods-based grid (initGold2/initDiamond2) over
				   // the fixed layout.
				   if(!GameMain.isTwenty)
		    		 initGold();
				   else
					   initGold2();
				   }
			}
			
			@Override
			public void addDiamond() {
				 if(giftDiamond.getCurTextureID()==0){
					  System.out.println("商店钻石");
					  giftSprite.setTexture(0);
					  giftDiamond.setTexture(1);
					  giftGold.setTexture(0);
					  giftGroup.clear();
				   	  goldGroup.clear();
				  if(!GameMain.isTwenty)
	    		 initDiamond();
				  else
					  initDiamond2();
				  }
			}

			@Override
			public void blackButton() {
				// All three switches are reset before leaving, so exchangeAction takes its direct
				// branch without recording the shop.
				GameSwitch.isRankingChangeTask = false;
				GameSwitch.isGameReadyVipAndGun = false;
				GameSwitch.isGameRecordOpen = false;
				exchangeAction(new GameMainScreen());
				
			}
			
			@Override
			public void rankingButton() {
				exchangeAction(new GameRankingScreen());
			}
			
			@Override
			public void taskButton() {
				exchangeAction(new GameTaskScreen());
				
			}
		});
		
		giftBlack = new ActorImage(1401, 50, 74, shopGroup);
		
		initGift();
		
		// Starts on frame 1 because the gift tab is the content built first.
		giftSprite = new ActorSprite(-12, 83, shopGroup, new int[] { 1402, 1405 });
		giftSprite.setTexture(1);
		giftSprite.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				
				// Rebuilds gifts only when this tab was inactive, after clearing the diamond and
				// gold content.
				if (giftSprite.getCurTextureID() == 0) {
					  System.out.println("商店超值");
					giftSprite.setTexture(1);
					giftDiamond.setTexture(0);
					giftGold.setTexture(0);
					diamondGroup.clear();
					goldGroup.clear();
					
					initGift(); // 超值抢购
					
				}
			}
		});
		
		
		giftDiamond = new ActorSprite(-12, 193, shopGroup, new int[] { 1403, 1406 });
		giftDiamond.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				
				super.touchUp(event, x, y, pointer, button);
				 if(giftDiamond.getCurTextureID()==0){
				   System.out.println("商店钻石");
				    giftSprite.setTexture(0);
				    giftDiamond.setTexture(1);
					giftGold.setTexture(0);
					giftGroup.clear();
					goldGroup.clear();
					 if(!GameMain.isTwenty)
		    		     initDiamond();
					 else
						 initDiamond2();
				 }
			}
		});
		
		giftGold = new ActorSprite(-12, 303, shopGroup, new int[] { 1404, 1407 });
		giftGold.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				
				super.touchUp(event, x, y, pointer, button);
				
				if(giftGold.getCurTextureID()==0){
				 System.out.println("商店金币");
				   giftSprite.setTexture(0);
				   giftDiamond.setTexture(0);
				   giftGold.setTexture(1);
				    giftGroup.clear();
				    	diamondGroup.clear();
				    	 if(!GameMain.isTwenty)
			    		 initGold();
				   else
					   initGold2();
				}
			}
		});
		
		allGroup.addActor(shopGroup);
		
		GameStage.addActor(allGroup, GameLayer.ui);
		
		// Starts 404 px up and eases to y 0 over 0.3 s with pow3Out, the reverse of
		// exchangeAction's slide.
		shopGroup.setPosition(0, 404);
		shopGroup.addAction(Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out));
		
		// Opening on gold repeats the gold tab handler's steps after the gift tab has been built.
		if(goToDiamond==1){ // 点击补充金币
			giftSprite.setTexture(0);
			giftDiamond.setTexture(0);
			giftGold.setTexture(1);
			giftGroup.clear();
			diamondGroup.clear();
			if(!GameMain.isTwenty)
     		 initGold();
			else
				initGold2();
		}
		
		// Opening on diamonds repeats the diamond tab handler's steps after the gift tab has been
		// built.
		if(goToDiamond==2){ // 点击补充钻石
			giftSprite.setTexture(0);
			giftDiamond.setTexture(1);
			giftGold.setTexture(0);
			giftGroup.clear();
			goldGroup.clear();
			if(!GameMain.isTwenty)
     		 initDiamond();
			else
				initDiamond2();
		}
		
	}
	
	/**
	 * Called each frame. In ad mode it shows image 55 on buy1 while GuangGao's timer runs and
	 * image 177 once it finishes, so it depends on initGift having set buy1.
	 */
	@Override
	public void run(float dt) {
		if(GameMain.getBestirAd()){
	        //轮询广告计时状态
			if(!GuangGao.me.myTime.isFinish()){
				buy1.setImage(55);
			}else{
				buy1.setImage(177);
			}
		}

	}

}
