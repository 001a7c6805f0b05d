/*
 * Runs the treasure-hunt screen: a sliding panel with a bronze box that draws one item and a gold
 * box that draws ten, each charged through MyData.isCostZuanShi and counted down in the static
 * qtnum and zsnum. A draw goes through randomThings, which plays the box-opening spine and
 * particles, then getThings(int). getThings(int) takes entries out of the pools built by
 * initForThings, lays them out in getThingsGroup and passes their result codes to
 * MyData_GetThings. Wingman entries (type 1) are either granted through MyDB_LiaoJi or turned into
 * fragments by zhuanHuanSuiPian and createImage. init must run before any draw, because it creates
 * the groups and pools; the draw overlay goes away only when OK or continue clears thingsGroup and
 * getThingsGroup.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameDatabase.MyDB_LiaoJi;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.MyGroup.GameMenuBar;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Achievement;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.tools.BtnSP;
import com.selrelio.util.GameGotToWhichScreen;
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

/** 寻宝界面  */
public class GameTreasureScreen extends GameScreen {
	/**
	 * Set to the live instance in init; dispose does not clear it.
	 */
	public  static GameTreasureScreen gameTreasureScreen;
	/**青铜宝箱次数*/
	public static int qtnum = 10 ;
	/** 黄金宝箱次数*/
	public static int zsnum = 10 ;
	 /** 新手教*/
    public static boolean isteach = false ;

	/**
	 * Root actor added to the ui layer; holds the background, the menu bar and groupBox, and is
	 * the only group released in dispose.
	 */
	Group allGroup ;
	/**
	 * Panel that slides from y=408 down to 0 on open and back up to 408 in exchangeAction; it also
	 * hosts the draw overlay thingsGroup, so the overlay moves with it.
	 */
	Group groupBox ;
	ActorImage goldBox;
	ActorImage bronzeBox;
	ActorButton bronzeButton;
	ActorButton goldButton;
	ActorButton countinueButton;
	ActorButton okButton;
	/**
	 * Reassigned in initImage for each box, so once initImage has run costNum and costType refer
	 * to the gold box's cost actors.
	 */
	ActorNum costNum;
	ActorImage costType;
	//青铜宝箱剩余次数
	ActorText qtTextnum;
	//黄金宝箱剩余次数
	ActorText zsTextnum;
	/** 领取道具数量*/
	ActorNum getthingsNum;
	/** 继续领取花费的类型*/
	ActorImage countinueCostType;
	/** 继续领取花费*/
	ActorNum countinueNum;

	/**
	 * Overlay for one draw: dim backdrop, box spine, particles, result items and buttons; emptied
	 * by the OK and continue buttons.
	 */
	Group  thingsGroup;
   /** 道具下面的黑色背景*/
	ActorImage thingsBlack;
	/** 道具*/
	Group getThingsGroup;
	/** 宝箱*/
	MySpine thingsBox;
	/** 广告*/
	ActorImage spButton;
	/**道具名字*/
	ActorText actorText;
	/** 特效1*/
	GameParticle gameParticleTen1;
	/** 特效2*/
	GameParticle gameParticleTen2;

	/** 盛放10个道具*/
	Array<Group> showGameThingsList;
	/**
	 * gameThings and gameOneThings are the draw pools for ten and single draws; the show lists
	 * hold what the current draw took out, in draw order, so index j matches showGameThingsList
	 * and the j-th pair in getThings.
	 */
	Array<GameThings> showGameThings;
	Array<GameThings> showGameOneThings;
	Array<GameThings> gameThings;
	Array<GameThings> gameOneThings;
    /**
     * The five tables below are read together by index in initForThings, so they must keep the
     * same length (18 entries now); type 1 entries are treated as wingmen.
     */
    int[] thingsType = { 1, 1, 1, 1,
			  			 2, 2, 2, 2,
			  			 3, 3, 3, 3,
			  			 3, 3, 3, 3,
			  			 3, 3};   //1僚机2碎片3道具
    int[] things = {1256, 1255, 1254, 1253,
    				328, 328, 328, 328,
    				343, 331, 316, 330,
    				329, 342, 320, 317,
    				315, 318
    				};
    /**
     * Each row is a {low, high} pair passed to GameThings as its two count arguments.
     */
    int[][] thingsNum = {{1,1},{1,1},{1,1},{1,1},    // 1-1
    					 {6,16},{6,16},{6,16},{6,16},	 // 6-16
    					 {2,6},{2,6},{2000, 4000},{2,6},
    					 {2,6},{3,6},{3,6},{2,4},
    					 {2,4},{2,4}
    	};
    /**
     * Codes written into the result arrays for MyData_GetThings; the fragment entries use 11, the
     * same code createImage writes for a converted wingman.
     */
    int[] thingString = { 10, 10, 10, 10,
    		11, 11, 11, 11,
    		4, 7, 0, 6,
    		5, 2, 3, 12,
    		13, 14
    		
    };
    /**
     * Index 1 has an empty name; initForThings removes that index from the pool after building it.
     */
    String[] thingName = {"佩盖萨","","光轮","闪光侠",	 
    					 "万能碎片","万能碎片","万能碎片","万能碎片",	 
    					 "全面爆发","极品强化石","金币","高级强化石",	 
    					 "普通强化石","雷炎爆","医疗包","捷德皮肤碎片",	 
    					 "刚燃皮肤碎片","豪勇皮肤碎片"
    };
    
    
    /**
     * Parallel tables for the single-draw pool, 13 entries each, read by index the same way; index
     * 1 is again removed from the pool.
     */
    int[] thingsOneType = { 1, 1, 1, 1,
    						3, 3, 3, 3,
    						3, 3, 3, 3,
    						2
    };   //1僚机2碎片3道具
    int[] thingsOne = {1247, 1246, 1245, 1244,
    						316, 329, 330, 342,
    						320, 317, 315, 318,
    				        328
    };
    int[][] thingsOneNum = {{1,1},{1,1},{1,1},{1,1},    // 1-1
    					    {1000,3000},{1,1},{1,1},{1,1},
    					    {1,1},{1,1},{1,1},{1,1},
    					    {3,7}
    	};
    int[] thingOneString = {10, 10, 10, 10, 
    		0, 5, 6, 2,
    		3, 12, 13, 14,
    		11
    		
    };
    String[] thingOneName = {"佩盖萨","","光轮","闪光侠",
    						"金币","普通强化石","高级强化石","雷炎爆",
    						"医疗包","捷德皮肤碎片","刚燃皮肤碎片","豪勇皮肤碎片",
    						"万能碎片"
    					};


	ActorImage getthingsBlack;

	 /**
	  * Scratch slot for the entry most recently picked by getSomeThing or getOneSomeThing.
	  */
	 GameThings temp;
	 /** 十连抽道具数组，每个道具两个值*/
	 int[] getThings = new int[20];
	 /**
	  * [code, count] for the single draw; a wingman is recorded with count 1.
	  */
	 int[] getOneThings = new int[2];
	 int x = 0;   
	 /**
	  * True once the current ten-draw has produced a wingman, so getSomeThing rejects further type
	  * 1 picks; reset by initForThings.
	  */
	 boolean isfirst = false;
	 
     /**
      * Shows the fragment reward that replaces a wingman. i = 0 (single-draw layout) gives 7
      * fragments and i = 1 (ten-draw layout) gives 30, each with its own note position. The pair
      * {11, count} is sent to MyData_GetThings.
      */
     public void createImage(final ActorImage things,ActorNum num,ActorText actorText,Group group,int i){
    	 int textY = 0;
    	  int[] stringName = new int[2];
    	 int c = 0;
    	 int textX = 0;
    	 switch (i) {
		case 0:
			        // The fragment icon is placed relative to the wingman icon being replaced, 89
			        // px to its right.
			        new ActorImage(328, (int)things.getX()+89 , (int)things.getY()+35 , group);
			        c = 7;
			        stringName[0] = 11;
			        stringName[1] = c;
			        new ActorNum(4, stringName[1], (int)num.getX(), (int)num.getY(), group, (byte) 1);
			        textX = 250;
			        textY = 50;
			        actorText.setText("万能碎片");
			break;
		case 1:
 			       new ActorImage(328 , (int)things.getX()+89, (int)things.getY()+27 , group);
 			       c = 30;
 			       stringName[0] = 11;
 			       stringName[1] = c;
 			       new ActorNum(4, stringName[1], (int)num.getX(), (int)num.getY(), group, (byte) 1);
 			       textX = 256;
 			       textY = 285;
 			      actorText.setText("万能碎片");

			break;
		default:
			;
			break;
		}
 			    
 			    // The note embeds c, so for case 1 it names 30 fragments.
 			    new ActorText("[timeColour]（已拥有僚机，将自动转换成[BtitleColour]"+c+"[timeColour]个万能碎片）", textX , textY , group);
 			    MyData_GetThings.getMe().getString(stringName);
     }
   
	/**
	 * Only allGroup is released and set to null; the other groups and the static counters keep
	 * their values.
	 */
	@Override
	public void dispose() {
		allGroup.remove();
		allGroup.clear();
		allGroup = null;
	}

	/**
	 * Slides the panel back up to y=408 over 0.3 s and only then switches screens, so the exit
	 * animation always plays first. If no return screen is recorded or isRankingChangeTask is set,
	 * the target is shown directly. While isGameRecordOpen is still true (init sets it), this
	 * screen is first stored as gameScreenType and isRankingChangeTask is raised. Otherwise
	 * GameGotToWhichScreen is created instead of showing the target.
	 */
	public void exchangeAction(final GameScreen gameScreen) {
		MoveToAction moveToAction = Actions.moveTo(0, 408, 0.3f, Interpolation.pow3Out);
		RunnableAction run = Actions.run(new Runnable() {
			@Override
			public void run() {
				if(GameMainScreen.gameScreenType == null || GameSwitch.isRankingChangeTask){
						if(GameSwitch.isGameRecordOpen){
							GameSwitch.isRankingChangeTask = true;
							GameMainScreen.gameScreenType = GameScreenType.treasureScreen; 
							GameSwitch.isGameRecordOpen = false;
						}
					GameMain.me.setScreen(gameScreen);
				}else {
					new GameGotToWhichScreen();
				}
				
			}
		});
		groupBox.addAction(Actions.sequence(moveToAction , run));
		
	}
	/**
	 * At tutorial step 10 the first pool entry is taken, which after initForThings is the first
	 * wingman of the single table; otherwise any remaining entry is taken at random. The pick is
	 * removed from the pool, so initForThings must refill the pool between draws.
	 */
	public void getOneSomeThing (){
		if (MyData.teachIndex != 10) {
			temp = gameOneThings.random(); 
		}else {
			temp = gameOneThings.get(0);
		}
		
		 showGameOneThings.add(temp);
		 gameOneThings.removeValue(temp, true);
	}
	//随机获取道具
	public void getSomeThing (){
		// Re-rolls wingmen once one has been drawn in this ten-draw, so at most one type 1 item
		// appears. The loop ends because the pool keeps 14 non-wingman entries out of 17 and only
		// 10 are taken.
		while (true) {
			temp = gameThings.random(); 
			
			if (isfirst && temp.type == 1) continue;
			break;
		}
		if(temp.type == 1) isfirst = true;
		 showGameThings.add(temp);
		 // Removal by identity means no entry repeats within one ten-draw.
		 gameThings.removeValue(temp, true);
	}
	
	/** 领取一次道具*/
	public void getThings (){
		// Free bronze draw, used by the ad button while GuangGao.bronzeNum is 0. It moves
		// bronzeNum to 1, switches spButton to the refresh icon, performs the bronze draw without
		// charging currency, decrements qtnum and saves a record.
		isteach = true;
		GuangGao.bronzeNum = 1;
		spButton.setImage(125); //刷新图标
		new BtnSP(spButton , true, true, 0);
		GameUiSoundUtil.danChouSound();
		randomThings(0);
		MyData_Achievement.setAchievement(1, 1);
		qtnum--;
		qtTextnum.setText(qtnum+"");
		GameStartLoadScreen.userData.writeMyRecord(1);
	}
	//道具
	public void getThings (int i ){
		  switch (i) {
		case 0:
			// A fresh list for each draw, so get(0) is always this draw's item.
			showGameOneThings = new Array<GameThings>();	
				getOneSomeThing();
				thingsBlack = new ActorImage(961, 291+89, 111, getThingsGroup);//道具下面的黑色背景
				thingsBlack.setVisible(false);
				getThingsGroup.addActor(showGameOneThings.get(0).things);
				getthingsNum = new ActorNum(4, showGameOneThings.get(0).num,331+89 , 179, getThingsGroup,(byte) 1);
				
				if (showGameOneThings.get(0).type != 1) {
					showGameOneThings.get(0).things.setPosition(296+89 , 119);
				}else {
					showGameOneThings.get(0).things.setPosition(205+89 , 89);
					getthingsNum.setVisible(false); 
					// A wingman hides its count and bobs 5 px down and back up forever, 1.6 s per
					// cycle (0.7 + 0.1 + 0.7 + 0.1).
					RepeatAction repeat = Actions.repeat(-1, Actions.sequence(Actions.moveBy(0,-5,0.7f,Interpolation.sine),Actions.delay(0.1f),Actions.moveBy(0,5,0.7f,Interpolation.sine),Actions.delay(0.1f)));
					showGameOneThings.get(0).things.addAction(repeat);
				}
				actorText = new ActorText(showGameOneThings.get(0).thingsName, 329+89 ,216, 1, getThingsGroup);
				
				actorText.setWarp(false);
				getOneThings[0] = showGameOneThings.get(0).thingsString;
			
				if (showGameOneThings.get(0).type != 1) {
					 getOneThings[1] = showGameOneThings.get(0).num;
				}else {
					 getOneThings[1] = 1;
					 showGameOneThings.get(0).things.setScale(0.5f);
					 // The single draw converts the wingman to fragments only when isLock reports
					 // true for it; otherwise chouJiang1 grants it.
					 if (MyDB_LiaoJi.getMe().isLock(showGameOneThings.get(0).thingsId)) {
						 zhuanHuanSuiPian(showGameOneThings.get(0).things,getthingsNum,actorText,getThingsGroup ,0);
						 
					}else{
						 MyDB_LiaoJi.getMe().chouJiang1(showGameOneThings.get(0).thingsId);
					}
					
				}
			 // Refills both pools so the next draw starts from the full tables.
			 initForThings();
			 

			MyData_GetThings.getMe().getString(getOneThings);
			
			break;

		case 1:
			showGameThings = new Array<GameThings>();
			showGameThingsList = new Array<Group>();		
				for (int j = 0; j < 10; j++) {
					getSomeThing();
                    Group thingsgroup = new Group();
					
					// Items sit in two rows of five: j 0–4 use column j and the lower y values,
					// and j 5–9 use column j-5 and the upper ones. For example, j = 7 gives column
					// 2, backdrop x = 35+240+120 = 395 and y = 159.
					thingsBlack = new ActorImage(961, 35+120*(j/5 != 0 ? j-5 : j)+120, j/5 != 0 ? 159 : 32, thingsgroup);//道具下面的黑色背景
					thingsBlack.setVisible(false);
					thingsgroup.addActor(showGameThings.get(j).things);
					
					getthingsNum = new ActorNum(4, showGameThings.get(j).num,75+120*(j/5 != 0 ? j-5 : j)+120 , j/5 != 0 ? 222 : 95, thingsgroup,(byte) 1);
					
					actorText = new ActorText(showGameThings.get(j).thingsName,75+120*(j/5 != 0 ? j-5 : j)+120 ,j/5 != 0 ? 254 : 125, 1, thingsgroup);
					
					actorText.setWarp(false);
					if (showGameThings.get(j).type != 1) {
						showGameThings.get(j).things.setPosition(39+120*(j/5 != 0 ? j-5 : j)+120 , j/5 != 0 ? 167 : 40);
					}else {
						showGameThings.get(j).things.setPosition(-51+120*(j/5 != 0 ? j-5 : j)+120 , j/5 != 0 ? 142 : 15);
						//动画
						
						MyData_Particle_Ui.getMe().treasureLuckdraw10.create(thingsgroup, thingsBlack.getX()+thingsBlack.getWidth()/2, thingsBlack.getY()+thingsBlack.getHeight()/2);
						
						getthingsNum.setVisible(false); 
						RepeatAction repeat = Actions.repeat(-1,Actions.sequence(Actions.moveBy(0,-5,0.7f,Interpolation.sine),Actions.delay(0.1f),Actions.moveBy(0,5,0.7f,Interpolation.sine),Actions.delay(0.1f)));
						showGameThings.get(j).things.addAction(repeat);
					}
					getThings[j*2] = showGameThings.get(j).thingsString;
					if (showGameThings.get(j).type != 1) {
						getThings[j*2 + 1] = showGameThings.get(j).num;
					}else {
						getThings[j*2 + 1] = 1;
						showGameThings.get(j).things.setScale(0.5f);
						// The ten-draw converts when the advance level is at least 2, instead of
						// the lock check used by the single draw.
						if (MyDB_LiaoJi.getMe().getAdvanceLev(showGameThings.get(j).thingsId) >= 2) {
							zhuanHuanSuiPian(showGameThings.get(j).things,getthingsNum,actorText,thingsgroup ,1);
						}else{
							 MyDB_LiaoJi.getMe().chouJiang(showGameThings.get(j).thingsId, 2);
						}
						
					}
						 // The pools are refilled only after the tenth pick; refilling earlier
						 // would let entries repeat within the draw and reset isfirst.
						 if (j == 9) {
							initForThings();
						}
                    showGameThingsList.add(thingsgroup);
                    getThingsGroup.addActor(thingsgroup);
                    // Each item starts hidden; initTenAction reveals them one by one.
                    thingsgroup.setVisible(false);
				}
				initTenAction();
			MyData_GetThings.getMe().getString(getThings);
			break;

		default:
			break;
		}
		// Whichever case ran, the result group is put into the overlay.
		thingsGroup.addActor(getThingsGroup);
	}
	/**
	 * Must run before any draw, because it creates the groups and pools. It sets isGameRecordOpen,
	 * which exchangeAction reads when this screen is left.
	 */
	@Override
	public void init() {
		System.out.println("寻宝界面GameTreasureScreen");
		gameTreasureScreen = this;
			GameSwitch.isGameRecordOpen = true;
		allGroup = new Group();
		groupBox = new Group();
		thingsGroup = new Group();
		getThingsGroup = new Group(); 
		gameThings = new Array<GameThings>();
		gameOneThings = new Array<GameThings>();
		    initForThings();
		initImage();
	}
	/**
	 * Rebuilds both pools from the tables, passing each row's type, index, id, count pair, code
	 * and name to GameThings, then drops index 1 of each. Clearing first keeps the pools from
	 * growing on each refill.
	 */
	public void initForThings (){
        isfirst = false;
		gameThings.clear();
		for (int i = 0; i < things.length; i++) {
			gameThings.add(new GameThings(thingsType[i], i, things[i], thingsNum[i][0], thingsNum[i][1], thingString[i], thingName[i])); 
		}
		gameThings.removeIndex(1);
		
		gameOneThings.clear();
		for (int i = 0; i < thingsOne.length; i++) {
			gameOneThings.add(new GameThings(thingsOneType[i], i, thingsOne[i], thingsOneNum[i][0], thingsOneNum[i][1], thingOneString[i], thingOneName[i])); 
		}
		gameOneThings.removeIndex(1);
	}
	/**
	 * Builds the panel: background, a menu bar whose buttons leave through exchangeAction, the two
	 * boxes and their buttons, the costs (99 and 891), the remaining counts and, for bronze, an
	 * optional ad button.
	 */
	public void initImage() {
		
		allGroup.addActor(new ActorImage(989, 0, 0));
		
		 // 加载菜单
		 allGroup.addActor(new GameMenuBar(){
			
      		@Override
      		public void addDiamond() {
  				exchangeAction(new GameShopScreen(2));
  			}
  			
  			@Override
  			public void addGold() {
  				exchangeAction(new GameShopScreen(1));
  			}

			@Override
			public void blackButton() {
				
		    	 GameSwitch.isRankingChangeTask = false;
				 GameSwitch.isGameRecordOpen = false;
				    exchangeAction(new GameMainScreen());
			
				
			}
			@Override
			public void taskButton() {
				
				exchangeAction(new GameTaskScreen());
				
			}
			@Override
			public void rankingButton() {
				
				exchangeAction(new GameRankingScreen());
				
			}
      	});
		
		
		bronzeBox = new ActorImage(971, -5, 52, groupBox); //青铜宝箱
		goldBox = new ActorImage(970, 411, 52, groupBox); //黄金宝箱
		bronzeButton = new ActorButton(966, "bronzeButton", 115, 387, groupBox);
		costType = new ActorImage(1187, 168, 419, groupBox);
		costNum = new ActorNum(11,99,191,419,groupBox);
		//青铜宝箱数量
		ActorText qtinusAt = new ActorText("(      /10)",355, 442, 18, groupBox);
		qtinusAt.setWarp(false);
		qtinusAt.setColor(Color.BLACK);
		qtTextnum = new ActorText(qtnum+"",305, 434, 1, groupBox);
		qtTextnum.setWarp(false);
		qtTextnum.setColor(Color.BLACK);
		bronzeButton.addListener(new InputListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				 // Both the remaining count and the charge must pass; 99 matches the cost shown
				 // beside the button.
				 if (qtnum > 0) {  //判断次数
					 System.out.println("青铜宝箱");
					 if (MyData.isCostZuanShi(99,true)) {
						 GameUiSoundUtil.danChouSound();
						 randomThings(0);
						 MyData_Achievement.setAchievement(1, 1);
						 qtnum--;
						 qtTextnum.setText(qtnum +"");
					}
				}
				
			}
			
			
			
		});
		
		goldButton = new ActorButton(968, "goldButton",541,387, groupBox);
		costType = new ActorImage(1187, 592, 421, groupBox);
		costNum = new ActorNum(11,891,614,421,groupBox);
		// When ads are enabled and bronzeNum is below 2, spButton replaces the bronze button.
		// bronzeNum 0 means a free draw and 1 means an ad draw; at 2 spButton is removed and the
		// normal button is shown again.
		if(GameMain.getBestirAd() && GuangGao.bronzeNum < 2){
            bronzeButton.setVisible(false);
            spButton = new ActorImage(113, 156, 405, groupBox);
            if (GuangGao.bronzeNum == 1) {
                 spButton.setImage(125); //刷新图标
                 new BtnSP(spButton , true, true, 0);
            }
        	spButton.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (GuangGao.bronzeNum != 0) {
						// Clears any earlier listener so that only this one handles the ad result.
						GMessage.removeOnBuyEndListener();
						GuangGao.me.sendGuangGao(-1, 1,"denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener(){
	   							 @Override
	   								public void onBuyFail() {
	   									super.onBuyFail();
	   								}
	   								@Override
	   								public void onBuySuccess() {
	   									super.onBuySuccess();
	   								    // Here bronzeNum goes from 1 to 2, which removes spButton;
	   								    // this draw is not charged and does not check qtnum.
	   								    GuangGao.bronzeNum++;
	   								    if (GuangGao.bronzeNum == 2) {
											groupBox.removeActor(spButton);
										}
	   								  GameUiSoundUtil.danChouSound();
	   								randomThings(0);
										MyData_Achievement.setAchievement(1, 1);
										qtnum--;
										qtTextnum.setText(qtnum +"");
	   								bronzeButton.setVisible(true);
	   								}
	   						});
					}else {
						getThings();
					}
				}
			});
        }
		ActorText goldinusAt = new ActorText("(      /10)",781, 442, 18, groupBox);
		goldinusAt.setWarp(false);
		goldinusAt.setColor(Color.BLACK);
		zsTextnum = new ActorText(zsnum+"",731, 434, 1, groupBox);
		zsTextnum.setWarp(false);
		zsTextnum.setColor(Color.BLACK);
		goldButton.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,	int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				 if (zsnum > 0) {  //判断次数
					 System.out.println("黄金宝箱");
					 if (MyData.isCostZuanShi(891,true)) {
						 GameUiSoundUtil.shiChouSound();
						 randomThings(1);
						 MyData_Achievement.setAchievement(1, 1);
						 zsnum--;
						 zsTextnum.setText(zsnum +"");
					}
				}
			}
		});
		// Particle effect centred on the gold button.
		MyData_Particle_Ui.getMe().newadd02.create(groupBox, goldButton.getX()+goldButton.getWidth()/2, goldButton.getY()+goldButton.getHeight()/2);		
		// Starts above its resting place so the moveTo below slides the panel in over 0.3 s.
		groupBox.setPosition(0, 408);
		allGroup.addActor(groupBox);

		
		GameStage.addActor(allGroup, GameLayer.ui);
		groupBox.addAction(Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out));
	}
	/**
	 * 初始化10个道具动画
	 * **/
	public void initTenAction(){
		// Schedules the reveal of the ten result groups: group i waits i × 0.1 s (0, 0.1 … 0.9 s),
		// then plays a burst particle chosen by the item's type (1, 2 or 3) at the icon's centre
		// and becomes visible. It needs getThings(1) to have filled showGameThings and
		// showGameThingsList with ten entries each.
		final int time = 10;
		float delay = 0;
		for (int i = 0; i < time; i++) {
			final int xx = i;
			RunnableAction run = Actions.run(new Runnable() {
				@Override
				public void run() {
					if(showGameThings.get(xx).type == 1){
							MyData_Particle_Ui.getMe().treasureLuckdrawBoomP.create(getThingsGroup,showGameThings.get(xx).things.getX()+showGameThings.get(xx).things.getWidth()/2,
									showGameThings.get(xx).things.getY()+showGameThings.get(xx).things.getHeight()/2);
							showGameThingsList.get(xx).setVisible(true);
					}
					if(showGameThings.get(xx).type == 2){
							MyData_Particle_Ui.getMe().treasureLuckdrawBoomY.create(getThingsGroup,showGameThings.get(xx).things.getX()+showGameThings.get(xx).things.getWidth()/2,
									showGameThings.get(xx).things.getY()+showGameThings.get(xx).things.getHeight()/2);
							showGameThingsList.get(xx).setVisible(true);
					}
					if(showGameThings.get(xx).type == 3){
							MyData_Particle_Ui.getMe().treasureLuckdrawBoomB.create(getThingsGroup,showGameThings.get(xx).things.getX()+showGameThings.get(xx).things.getWidth()/2,
									showGameThings.get(xx).things.getY()+showGameThings.get(xx).things.getHeight()/2);
							showGameThingsList.get(xx).setVisible(true);
					}
				}
			});
			DelayAction delayAction = Actions.delay(delay);
			showGameThingsList.get(i).addAction(Actions.sequence(delayAction,run));
			// The delay grows as a float, so later steps carry small rounding differences.
			delay+=0.1f;
		}
	}
	//随机获取宝箱
	public void randomThings(final int i){
	    // Opens a box: it adds a backdrop at 0.75 alpha and creates the box spine (role 9 for
	    // bronze, i = 0; role 8 for gold, i = 1), then chains timed actions. Bronze: after 0.555 s
	    // the mask and opening particles start, and 0.5 s later OK appears and getThings(0) shows
	    // the item. Gold: the same start, then the box and particles move up 80 px and
	    // getThings(1) lays out ten items; 1.1 s later, after the last reveal at 0.9 s, OK and
	    // continue appear. Callers charge and decrement the counts themselves.
	    thingsBlack = new ActorImage(0,0,0,thingsGroup);
	    thingsBlack.setAlpha(0.75f);
	    //箱子
	    thingsBox = new MySpine();
    	 thingsBox.init(SPINE_NAME);
    	 switch (i) {
		case 0:
			thingsBox.createSpineRole(9, 1.0f);
			break;
		case 1:
			thingsBox.createSpineRole(8, 1.0f);
			 break;
		default:
			break;
		}
         thingsBox.initMotion(motion_box);
         thingsBox.setStatus(31);
         thingsBox.setPosition(422, 326);
         thingsGroup.addActor(thingsBox);
         thingsBox.setOrigin(thingsBox.getWidth()/2, thingsBox.getHeight()/2);
         switch (i) {
		case 0:
			 RunnableAction run = Actions.run(new Runnable() {
					
					@Override
					public void run() {
					
						MyData_Particle_Ui.getMe().treasureMask.create(thingsGroup, 424, 309);	
						
					    MyData_Particle_Ui.getMe().treasureBoxOpen.create(thingsGroup, thingsBox.getX()+thingsBox.getWidth()/2+5, thingsBox.getY()+thingsBox.getHeight()/2 -3);	
					 
					}
						
			        });
						
			        DelayAction delay2 = Actions.delay(0.555f);
			        RunnableAction run2 = Actions.run(new Runnable() {
				     @Override
				  public void run() {	    
						 	//OK按钮
						 	okButton = new ActorButton(964, "okButton", 333, 387, thingsGroup);
						 	okButton.addListener(new InputListener(){
						 		
								@Override
								public boolean touchDown(InputEvent event, float x, float y,
										int pointer, int button) {
									GameUiSoundUtil.anNiuSound();
									return true;
								}
								
								@Override
								public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
									super.touchUp(event, x, y, pointer, button);
									
									// Clearing both groups removes the overlay and the result
									// items, returning to the panel.
									thingsGroup.clear();
									getThingsGroup.clear();
								}
						 	});
						 	
						 	getThings(0);
						 	// Moves the tutorial from step 10 to 11, so later single draws in
						 	// getOneSomeThing are random again.
						 	if (MyData.teachIndex == 10) {
						 		MyData.teachIndex = 11;
					}
	    				
					}
				});
				thingsBox.addAction(Actions.sequence(delay2,run,Actions.delay(0.5f),run2));
				break;
		case 1:
			RunnableAction run1 = Actions.run(new Runnable() {
				
				@Override
				public void run() {
					gameParticleTen1 = MyData_Particle_Ui.getMe().treasureMask.create(thingsGroup, 424, 309);	
				    gameParticleTen2 = MyData_Particle_Ui.getMe().treasureBoxOpen.create(thingsGroup, thingsBox.getX()+thingsBox.getWidth()/2+5, thingsBox.getY()+thingsBox.getHeight()/2 -3);	
				}
			});
			DelayAction delayAction = Actions.delay(0.555f);
			
			RunnableAction run02 = Actions.run(new Runnable() {
				
				@Override
				public void run() {	    
					// gameParticleTen1 and gameParticleTen2 are kept in fields so that this step
					// can move them along with the box.
					gameParticleTen1.setY(389);
					thingsBox.setY(thingsBox.getY()+80);
					gameParticleTen2.setPosition(thingsBox.getX()+thingsBox.getWidth()/2+5, thingsBox.getY()+thingsBox.getHeight()/2 -3);
					 getThings(1);
				}
			});
			
			RunnableAction runOk = Actions.run(new Runnable() {
				
				@Override
				public void run() {	    
					//OK按钮
			        okButton = new ActorButton(964, "okButton", 118, 388, thingsGroup);
			        okButton.addListener(new InputListener(){
			        	
			    		@Override
			    		public boolean touchDown(InputEvent event, float x, float y,
			    				int pointer, int button) {
			    			GameUiSoundUtil.anNiuSound();
			    			return true;
			    		}
						
			    		@Override
						public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
							super.touchUp(event, x, y, pointer, button);
							
							thingsGroup.clear();
							getThingsGroup.clear();
						}
					});
			      //继续
			        countinueButton = new ActorButton(962, "countinueButton", 541, 388, thingsGroup);
			        countinueButton.addListener(new InputListener(){
			        	
			    		@Override
			    		public boolean touchDown(InputEvent event, float x, float y,
			    				int pointer, int button) {
			    			return true;
			    		}
						
			    		@Override
						public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
							super.touchUp(event, x, y, pointer, button);
							// Continue repeats the gold draw with the same count check and 891
							// charge, clearing the current overlay before building a new one.
							if (zsnum > 0) {  //判断次数
								 System.out.println("再抽十次");
								 if (MyData.isCostZuanShi(891,true)) {
									 GameUiSoundUtil.shiChouSound();
						             thingsGroup.clear();
									 getThingsGroup.clear();
									 randomThings(1);
									 MyData_Achievement.setAchievement(1, 1);
									 zsnum--;
									 zsTextnum.setText(zsnum +"");
								}
							}
							
						}
					});
			        countinueCostType = new ActorImage(1187, (int)countinueButton.getX()+31+35, (int)countinueButton.getY()+27 -9, thingsGroup);
			        countinueNum = new ActorNum(11, 891, (int)countinueButton.getX()+52+35, (int)countinueButton.getY()+27 -9, thingsGroup);
			      }
				});
			DelayAction delayAction2 = Actions.delay(1.1f);
			thingsBox.addAction(Actions.sequence(delayAction,run1,Actions.delay(0.5f),run02,delayAction2,runOk));
			break;
		default:
			break;
		}
		// groupBox owns the overlay so it slides with the panel.
		groupBox.addActor(thingsGroup);
	}
	
	@Override
	public void run(float delta) {
		// Advances the spine animation each frame once a box exists.
		if(thingsBox != null) thingsBox.updata();
	}
	
	/**
	 * 转换碎片
	 */
	public void zhuanHuanSuiPian(final ActorImage icon , final ActorNum num , final ActorText text , final Group group ,final int i) {
	    	
		// Converts a drawn wingman into fragments on screen. The icon shakes between +5° and -5°
		// six times (1.2 s). createImage then draws the fragment icon, count and note, and the
		// wingman icon and its count are removed. i picks the single (0) or ten (1) layout in
		// createImage.
		icon.addAction(Actions.sequence(
				Actions.repeat(6,Actions.sequence(Actions.rotateTo(5,0.1f,Interpolation.pow3Out),Actions.rotateTo(-5,0.1f,Interpolation.pow3Out))),
				Actions.run(new Runnable() {
					
					@Override
					public void run() {
					    // This is the field getthingsNum, the count actor most recently created by
					    // getThings, not necessarily the num passed in.
					    getthingsNum.setVisible(true);
					    createImage(icon,num,text,group,i);
						icon.remove();
						num.remove();	
						MyData_Particle_Ui.getMe().treasureLuckdraw10.clear();
				        
					}
				})
				));
		 
	}


}
