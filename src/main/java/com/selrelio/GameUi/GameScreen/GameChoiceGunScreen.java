/*
 * Weapon-selection screen. init stores this instance in a static field, then builds a clipped,
 * scrollable list of GameChoice entries on the left (initLeft). It then builds the right-hand
 * weapon panel with a menu bar, GameChoiceArms and GameArmsShow (initImage). The child groups
 * receive this screen through the static gameChoiceGunScreen, so that field must be set before
 * they are built. The back button first closes the upgrade or strengthen sub-view if one is open;
 * every exit goes through exchangeAction, which slides both panels away and then picks the next
 * screen from GameMainScreen.gameScreenType and the GameSwitch flags.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.MyGroup.GameArmsShow;
import com.selrelio.GameUi.MyGroup.GameChoice;
import com.selrelio.GameUi.MyGroup.GameChoiceArms;
import com.selrelio.GameUi.MyGroup.GameMenuBar;
import com.selrelio.MyData.MyData;
import com.selrelio.util.GameGotToWhichScreen;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameScreenType;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUITools;
import com.norsatia.Actors.ActorImage;
import com.norsatia.ActorsExtra.GClipGroup;

import java.util.ArrayList;

public class GameChoiceGunScreen extends GameScreen {
    /**
     * Id passed to GameArmsShow. initImage sets it from GameMainScreen.thatScreen and
     * MyData.teachIndex only when continueOrNot is true; otherwise the current value is kept.
     */
    public int arms_Id;										//武器id //当前可见武器

	public Group choiceGorup, gunGroup,allGroup;
    public GClipGroup gClipGroup;              //左侧裁减采用组
	ActorImage gunBlackGround;					//武器黑色底
    public ArrayList<GameChoice> gameChoiceList;       //左侧武器组list
	public GameChoiceArms gameChoiceArms;				//四件套组
    public GameArmsShow gameArmsShow ;					//武器图片显示
    /**
     * Static, so it keeps its value across screen instances. When true, the back button closes
     * gameArmsShow.strengThenGroup instead of leaving, and each of the other menu buttons resets
     * it to false before switching.
     */
    public static boolean strengThen = false;		//是否点击了强化
	/**
	 * Row count used by initLeft to size the scroll range as much*107-4; for example, 5 gives 531.
	 */
	int much = 0;
    public static GameChoiceGunScreen gameChoiceGunScreen;

	@Override
	public void init() {
        // Must run before initLeft and initImage, because both pass this static reference to the
        // groups they build.
        gameChoiceGunScreen = this;
		System.out.println("枪械选择界面GameChoiceGunScreen");

        GameSwitch.isGameRecordOpen = true;

        // initLeft must come first: initImage adds gClipGroup to the stage, and exchangeAction
        // moves choiceGorup.
        initLeft();
        initImage(true);
	}
	
	@Override
	public void run(float timer) {
	}

	@Override
	public void dispose() {
		// Removes and empties both top-level groups, then resets GameArmsShow's static special
		// flags so that a later instance of this screen does not inherit them.
		allGroup.remove(); 
		allGroup.clear();
		allGroup = null;
        choiceGorup.remove();
        choiceGorup.clear();
        choiceGorup = null;
        gClipGroup.remove();
        GameArmsShow.isSpecialQiang = false;
        GameArmsShow.isSpecialDao = false;
	}
	
	/**
	 * With continueOrNot true, arms_Id is reset for the current mode and gunGroup slides in from x
	 * 683 to 0 over 0.3 s. With false, the existing arms_Id is reused and the panel appears in
	 * place.
	 */
	public void initImage(boolean continueOrNot){
		if(continueOrNot){
			switch (GameMainScreen.thatScreen) {
			case 0:
                // In mode 0, teachIndex 1 selects weapon 1 and any other value selects 0. Modes 1
                // and 2 select 0, and any other mode leaves arms_Id unchanged.
                if(MyData.teachIndex==1){
					arms_Id = 1;
				}else {
					arms_Id = 0;
				}
				break;
			case 1:
				arms_Id = 0;
				break;
			case 2:
				arms_Id = 0;
				break;
			default:
				break;
			}
		}
		allGroup = new Group();
		gunGroup = new Group();

        gunBlackGround = new ActorImage(989, 0, 0, allGroup);

        allGroup.addActor(new GameMenuBar() {
			public void blackButton() {
				GameSwitch.isRankingChangeTask = false;
				GameSwitch.isGameReadyVipAndGun = false;
				GameSwitch.isGameRecordOpen = false;
				// Back from the upgrade sub-view: it is cleared and both panels ease back to x 0,
				// and the screen stays open.
				if(GameSwitch.isUpGroup){
					GameSwitch.isUpGroup = false;
					gameArmsShow.upGunGroup.clear();
					gunGroup.setVisible(true);
					gunGroup.addAction(Actions.moveTo(0,0,0.3f,Interpolation.pow3Out));
					choiceGorup.setVisible(true);
					choiceGorup.addAction(Actions.moveTo(0,choiceGorup.getY(),0.3f,Interpolation.pow3Out));
				}else{
					if(!strengThen){
						exchangeAction(new GameMainScreen());
					}else{
						strengThen = false;
						MoveToAction moveTo  = Actions.moveTo(0,420,0.3f,Interpolation.pow3Out);
						RunnableAction run = Actions.run(new Runnable() {
							
							@Override
							public void run() {
                                gameArmsShow.strengThenGroup.remove();
                                gameArmsShow.strengThenGroup.clear();
							}
						});
						gunGroup.setVisible(true);
						gunGroup.addAction(Actions.moveTo(0,0,0.3f,Interpolation.pow3Out));
						choiceGorup.setVisible(true);
						choiceGorup.addAction(Actions.moveTo(0,choiceGorup.getY(),0.3f,Interpolation.pow3Out));
                        gameArmsShow.strengThenGroup.addAction(Actions.sequence(moveTo, run));
					}
				}
			}
			public void taskButton() {
				strengThen = false;
				exchangeAction(new GameTaskScreen());
			}

			public void rankingButton() {
				strengThen = false;
				exchangeAction(new GameRankingScreen());
			}
			
			public void addGold() {
				strengThen = false;
				exchangeAction(new GameShopScreen(1));
			}
			
			public void addDiamond() {
				strengThen = false;
				exchangeAction(new GameShopScreen(2));
			}
		});
        gameChoiceArms = new GameChoiceArms(gunGroup, gameChoiceGunScreen);			//武器四件套

        gameArmsShow = new GameArmsShow(gunGroup, arms_Id, gameChoiceGunScreen);
        allGroup.addActor(gunGroup);

		GameStage.addActor(allGroup, GameLayer.ui);
        GameStage.addActor(gClipGroup, GameLayer.ui);

		if(continueOrNot){
            gunGroup.setPosition(683, 0);
			gunGroup.addAction(Actions.moveTo(0,0,0.3f,Interpolation.pow3Out));
		}
    }

	public void initLeft(){
		choiceGorup = new Group();
        gClipGroup = new GClipGroup();                                  //左侧裁减采用组
        // Clip rectangle of 242 by 425 starting at y 55; parts of choiceGorup that scroll outside
        // it are not drawn.
        gClipGroup.setClipArea(0, 55, 242, 425);
        gameChoiceList = new ArrayList<>();
		int len ;
		// Mode 0 gives 10 rows with much 5, mode 1 gives 6 rows with much 2, and mode 2 gives 4
		// rows with much 3. Any other mode gives an empty list and leaves much at its previous
		// value.
		switch (GameMainScreen.thatScreen) {
		case 0:
			len=10;
			much = 5;
			break;
		case 1:
			len=6;
			much = 2;
			break;
		case 2:
			len=4;
			much = 3;
			break;

		default:
			len=0;
			break;
		}
		for (int i = 0; i < len; i++) {
            gameChoiceList.add(new GameChoice(i, choiceGorup, gameChoiceGunScreen));
		}
		// Drag-scroll bounds depend on much; in mode 0 the first bound is 5*107-4 = 531 and the
		// second is 424.
		choiceGorup.addListener(GameUITools.getMoveListener(choiceGorup, much*107-4, 424, 5, false));		//开启滑动功能
        gClipGroup.addActor(choiceGorup);
	}
	
	/**
	 * Moves gunGroup to x 683 and choiceGorup to x -222 in parallel over 0.3 s. The Runnable is
	 * sequenced after gunGroup's move only, so the screen changes once that slide has finished.
	 */
	public void exchangeAction(GameScreen screen){
		MoveToAction moveToAction = Actions.moveTo(683,0,0.3f,Interpolation.pow3Out);
        MoveToAction moveToAction1 = Actions.moveTo(-222, choiceGorup.getY(), 0.3f, Interpolation.pow3Out);
		
		RunnableAction runnableAction = Actions.run(new Runnable() {
			@Override
			public void run() {
                System.out.println(GameMainScreen.gameScreenType + "=GameMainScreen.gameScreenType");
                // Switches straight to screen when no target type is pending or
                // isGameReadyVipAndGun is set. If isGameRecordOpen is also set, it first stores
                // gunScreen as the target type and raises the ranking and ready flags. Otherwise
                // GameGotToWhichScreen handles the navigation and screen is not used.
                if (GameMainScreen.gameScreenType == null || GameSwitch.isGameReadyVipAndGun) {
                    if (GameSwitch.isGameRecordOpen) {
                        GameMainScreen.gameScreenType = GameScreenType.gunScreen;
                        GameSwitch.isRankingChangeTask = true;
                        GameSwitch.isGameReadyVipAndGun = true;
                        GameSwitch.isGameRecordOpen = false;
                    }
                    GameMain.me.setScreen(screen);
                } else {
                    new GameGotToWhichScreen();
                }
			}
		});
        gunGroup.addAction(Actions.sequence(moveToAction, runnableAction));
        choiceGorup.addAction(moveToAction1);
	}
}
