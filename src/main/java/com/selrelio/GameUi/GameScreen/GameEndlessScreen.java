/*
 * Endless-mode lobby. initImage loads MyData_WuJin and the ranking data, then builds a menu bar,
 * five ranking rows, a rules button, a reward button, a start button and the layer and score
 * numbers inside endlessGroup, which drops in from y 385. The start button resets mode, score,
 * layer, rank and kill count and hands over to GameLoadScreen. Menu exits go through
 * exchangeAction: it slides endlessGroup back up, then either defers to GameGotToWhichScreen or
 * sets the screen itself, recording endlessScreen as the target type for every exit except back.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.MyGroup.GameEndlessRankingGroup;
import com.selrelio.GameUi.MyGroup.GameGetEndlessRewardGroup;
import com.selrelio.GameUi.MyGroup.GameMenuBar;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_GameGet;
import com.selrelio.MyData.MyData_WuJin;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.Screen.GameLoadScreen;
import com.selrelio.util.GameGotToWhichScreen;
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

import java.util.ArrayList;

public class GameEndlessScreen extends GameScreen {
	Group endlessGroup;				//总Group
	Group allGroup;

	ActorImage rankNum1;			//排名效果框
	ActorImage rankblack;
	ActorNum rankNun2;				//排名效果框里的数字
	ArrayList<GameEndlessRankingGroup> gameEndlessRankList;					//排名效果
	ActorImage endlessBlack1;				//第一个框
	ActorImage endlessBlack2;				//第二个框
	ActorImage endlessBlack3;				//第三个框
	ActorImage endlessBlack4;				//第四个框
	ActorNum endless1;				//层数
	ActorNum endless2;				//分数
	ActorButton endlessButton1;		//可点击的规则按钮
	ActorSprite endlessActorSprite1;		//尤采用的奖励按钮
	ActorSprite endlessActorSprite2;		//尤采用的开始按钮
	ActorImage endlessBlack0;		//黑色底



	@Override
	public void init() {
		System.out.println("无尽界面GameEndlessScreen");

		initImage();
	}

	@Override
	public void run(float timer) {

	}

	@Override
	public void dispose() {
		// Only allGroup is torn down; endlessGroup and any open rule popup are its children and
		// are removed with it.
		allGroup.remove();
		allGroup.clear();
		allGroup = null;
	}

	public void initImage() {
		// Both loads must run before the ranking rows and ActorNum fields below read layer_number,
		// scroe and myRankListLocation.
		MyData_WuJin.getMe().init();			//初始化
		//初始化排行信息
		GameRankingScreen.initWujinPaiHangBang();
		allGroup = new Group();
		endlessGroup = new Group();
		endlessBlack0 = new ActorImage(989, 0, 0, allGroup);
		// Every button except back passes 1 as exchangeAction's second argument; back passes 0, so
		// it never records endlessScreen as gameScreenType.
		allGroup.addActor(new GameMenuBar() {
			public void rankingButton() {
				exchangeAction(new GameRankingScreen(),1);
			}
			public void addGold() {
				exchangeAction(new GameShopScreen(1),1);
			}
			
			public void addDiamond() {
				exchangeAction(new GameShopScreen(2),1);
			}
			
			public void blackButton() {
				exchangeAction(new GameMainScreen(),0);
			}

			@Override
			public void taskButton() {
				exchangeAction(new GameTaskScreen(), 1);
			}
		});


		endlessBlack1 = new ActorImage(198, 6, 91, endlessGroup);

		initRanking();					//初始化排行榜

		endlessBlack3 = new ActorImage(448, 57, 104, endlessGroup);

		endlessBlack4 = new ActorImage(450, 505, 130, endlessGroup);

		endlessButton1 = new ActorButton(451, "endlessButton1", 724, 104,endlessGroup);
		// touchDown returns true so this listener also receives the matching touchUp; the sound
		// plays on press and the action runs on release.
		endlessButton1.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
		    	GameUiSoundUtil.anNiuSound();
				return true;
		    }
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("无尽规则按钮");
				initRule();
			}
		});

		endlessActorSprite1 = new ActorSprite(588, 286,endlessGroup,new int[]{452,453});
		endlessActorSprite1.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
		    	GameUiSoundUtil.anNiuSound();
				return true;
		    }
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("无尽奖励按钮");

                endlessGroup.addActor(new GameGetEndlessRewardGroup());
			}
		});

        endlessActorSprite2 = new ActorSprite(544, 346,endlessGroup,new int[]{454,455});
		// Centering the origin makes the 0.95 press scale shrink the button around its middle
		// rather than toward a corner.
		endlessActorSprite2.setOrigin(endlessActorSprite2.getWidth()/2,endlessActorSprite2.getHeight()/2);
		endlessActorSprite2.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                endlessActorSprite2.setScale(0.95f);
		    	GameUiSoundUtil.anNiuSound();
				return true;
		    }
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("无尽开始按钮");
                endlessActorSprite2.setScale(1f);

				// Sets mode 2 with score 0, layer 1, rank 0 and a zero kill count so the run
				// starts from the beginning before GameLoadScreen takes over.
				MyData.gameMode = 2;
				MyData_headAndName.myWujinScore = 0;
				MyData_WuJin.getMe().gameLayer_number = 1;
				MyData.GameRank = 0;

				//清空打怪数
				MyData_GameGet.LieJIShaEnemyShu = 0;

				GameMain.me.setScreen(new GameLoadScreen());
			}
		});

		// Layer count and score are read from MyData_WuJin when the screen is built.
		endless1 = new ActorNum(7,MyData_WuJin.getMe().layer_number, 670, 205,endlessGroup,(byte)1);			//MyData_WuJin.getMe().layer_number	取值进行显示
		endless2 = new ActorNum(6,MyData_WuJin.getMe().scroe, 671, 244,endlessGroup,(byte)1);					//MyData_WuJin.getMe().scroe可用取值

		allGroup.addActor(endlessGroup);
		
		GameStage.addActor(allGroup, GameLayer.ui);

		// endlessGroup starts 385 units up and eases to y 0 in 0.2 s; exchangeAction reverses this
		// move before changing screen.
		endlessGroup.setOrigin(endlessBlack1.getWidth()/2, endlessBlack1.getHeight()/2);
		endlessGroup.setPosition(0, 385);
		endlessGroup.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.2f, Interpolation.pow3Out)));
	}
	
	Group RuleGroup;
	/**
	 * Builds a popup from a full image at 0.75 alpha, a panel and the rule text. A tap anywhere on
	 * it removes the popup, and the field is set to null so the next press of the rules button
	 * builds a fresh one.
	 */
	public void initRule(){
		RuleGroup = new Group();

		new ActorImage(0, 0, 0, RuleGroup).setAlpha(0.75f);
		new ActorImage(1195, 199, 89, RuleGroup);

		String rule = "1.无尽杀戮没有尽头,在每一层尽快消灭怪兽进入\n下一层\n"+
				      "2.敌人在每一层布置了毒气,倒计时结束后就会释\n放毒气\n"+
				      "3.消灭敌人,通过关卡就可以获得分数\n"+
				      "4.层数越高难度越大,分数和掉落的物品也越多\n"+
				      "5.每周达到一定分数可以获得奖励";

		new ActorText(rule, 226, 167, RuleGroup);
		
		RuleGroup.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
		    	GameUiSoundUtil.anNiuSound();
				return true;
		    }
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				RuleGroup.remove();
				RuleGroup.clear();
				RuleGroup = null;
			}
		});
		endlessGroup.addActor(RuleGroup);
	}

	/**
	 * Five rows spaced 64 units apart starting at y 131; for example, row 2 sits at 131 + 2*64 =
	 * 259. The row whose index equals GameRankingScreen.myRankListLocation is tinted purple. After
	 * the loop, rankblack holds only the last row's image.
	 */
	public void initRanking(){			//初始化排行榜
		gameEndlessRankList = new ArrayList<>();

		for (int i = 0; i < 5; i++) {
			rankblack = new ActorImage(449,39,131 + i * 64, endlessGroup);
            gameEndlessRankList.add(new GameEndlessRankingGroup(i, endlessGroup));

			if (GameRankingScreen.myRankListLocation == i) {
				rankblack.setColor(Color.PURPLE);
			}
		}
	}
	
	public void exchangeAction(GameScreen screen, final int num){
		// Moves endlessGroup back to y 385 over 0.3 s; the Runnable runs only after this move
		// finishes.
		MoveToAction moveToAction = Actions.moveTo(0,385,0.3f,Interpolation.pow3Out);
		
		RunnableAction runnableAction = Actions.run(new Runnable() {
			@Override
			public void run() {
                System.out.println(GameMainScreen.gameScreenType + "=GameMainScreen.gameScreenType");
                // When a target type is already pending, GameGotToWhichScreen decides where to go
                // and screen is unused. Otherwise, with num 1, endlessScreen is stored and
                // isRankingChangeTask is set before switching to screen.
                if (GameMainScreen.gameScreenType != null) {
                    new GameGotToWhichScreen();
                } else {
                    if (num == 1) {
                        GameSwitch.isRankingChangeTask = true;
                        GameMainScreen.gameScreenType = GameScreenType.endlessScreen;
                    }
                    GameMain.me.setScreen(screen);
                }
			}
		});
		endlessGroup.addAction(Actions.sequence(moveToAction, runnableAction));
	}
}
