/*
 * Builds the stage-ready screen as two scene2d groups that are added to groupStart. The upper
 * panel (readyUp) holds four purchase rows with prop counters, the stage title, recommended and
 * current combat power, and VIP and strengthen buttons. The lower panel (readyDown) holds the
 * obtained-prop slots, a status text and the start button. The constructor stores the stage ids in
 * static fields and calls initImage, which creates the actors, wires the listeners, slides both
 * panels in from opposite sides and then spawns particles. Because many fields are static,
 * initLuck and other static accesses reach the actors of the most recently built instance.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameDatabase.MyDB_Role;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.GameScreen.GameChoiceGunScreen;
import com.selrelio.GameUi.GameScreen.GameMainScreen;
import com.selrelio.GameUi.GameScreen.GameReadyScreen;
import com.selrelio.GameUi.GameScreen.GameVipScreen;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Achievement;
import com.selrelio.MyData.MyData_Active;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.MyData.MyData_RankMap;
import com.selrelio.MyData.MyData_Ready;
import com.selrelio.MyData.MyData_ZhanDouLi;
import com.selrelio.Screen.GameLoadScreen;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameScreenType;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorText;

public class GameReadyGroup extends MyData {

    /**
     * Zero-based stage ids; each constructor overwrites them, so they always describe the latest
     * ready screen.
     */
    public static int bigRankid = 0;                                       //大关卡id
    public static int smallRankid = 0; 									   //小关卡id

    /**
     * Replaced on every initImage call; the button listeners and the slide-out animations act on
     * whichever group it holds at click time.
     */
    public static Group readyUp;
    ActorImage readyUpBlack;
    ActorImage readyUpNumBlack;
    /**
     * Four slots, but slot 0 stays null because the build loop creates counters only for rows 1 to
     * 3.
     */
    ActorNum[] readyUpNum;
    ActorButton  readyUpButton;
    ActorImage readyUpBattleImage;
    ActorButton readyUpVip;
    ActorButton readyUpStrengthen;
    ActorText readyUpText1;
    ActorText readyUpText2;
    ActorText readyUpText3;
    ActorNum readyUpTuiJianZhanDouLi;
    ActorNum readyUpZhanDouLi;

    public static Group readyDown;
    ActorImage readyDownBlack;
    ActorImage readyDownDropBlack;
    ActorImage readyDownDropThing;
    ActorText readyDownDropThingText;
    Group dropThings;
    /**
     * Static so that code outside this instance can reach the start button of the current screen.
     */
    public static ActorButton readyDownStart;   //开始游戏
    /**
     * Static so initLuck, itself static, can rewrite it.
     */
    static ActorText readyDownText;

    /**
     * Text shown in readyDownText; initLuck fills it from MyData_Ready, and it is reset to an
     * empty string just before the game load screen is opened.
     */
    public static String status;


    /**
     * The ids are stored before initImage runs, so anything initImage triggers already sees the
     * new stage.
     */
    public GameReadyGroup(int temp, Group groupStart, int rankBigId, int rankSmallId) {
        bigRankid = rankBigId;
        smallRankid = rankSmallId;
        initImage(temp, groupStart, rankBigId, rankSmallId);
    }

    /**
     * 初始化幸运星
     */
    public static void initLuck() {
        // Must run only after initImage has created readyDownText, or the next line dereferences
        // null.
        status = MyData_Ready.getMe().getStatus();
        readyDownText.setText(status);
    }

    /**
     * 游戏准备界面的粒子
     */
    public void createParticle() {

        // Each effect is centred on its actor by adding half the width and height to its position,
        // in the coordinates of the group it is attached to, so the effect moves with that panel.
        MyData_Particle_Ui.getMe().readyStart.create(readyDown, readyDownStart.getX() + readyDownStart.getWidth() / 2, readyDownStart.getY() + readyDownStart.getHeight() / 2);
        MyData_Particle_Ui.getMe().readyPowerUP.create(readyUp, readyUpBattleImage.getX() + readyUpBattleImage.getWidth() / 2, readyUpBattleImage.getY() + readyUpBattleImage.getHeight() / 2);
        MyData_Particle_Ui.getMe().readyBuyPropButtonLightP.create(readyUp, readyUpVip.getX() + readyUpVip.getWidth() / 2, readyUpVip.getY() + readyUpVip.getHeight() / 2);
        MyData_Particle_Ui.getMe().readyBuyPropButtonLightG.create(readyUp, readyUpStrengthen.getX() + readyUpStrengthen.getWidth() / 2, readyUpStrengthen.getY() + readyUpStrengthen.getHeight() / 2);
    }


    public void initImage(int temp, Group groupStart, int daguanid, int xiaoguanid) {

        readyUp = new Group();
        readyDown = new Group();
        dropThings = new Group();

        readyUpNum = new ActorNum[4];

        int i;

        // Each ActorImage takes an image id, then x and y, then the group it joins.
        readyUpBlack = new ActorImage(404, 0, 65, readyUp);
        // Rows are 69 px apart for the counters and 67 px apart for the buttons; for example, i =
        // 2 places the counter at y 216 and its button at y 226. Row 0 gets a button but no
        // counter.
        for (i = 0; i < 4; ++i) {
            if (i != 0) {
                readyUpNumBlack = new ActorImage(405, 35, 80 + 69 * i, readyUp);
                readyUpNum[i] = new ActorNum(4, 50, 49, 78 + i * 69, readyUp, (byte) 1);
            }
            // The field is overwritten on each pass and ends up holding the last button; the
            // listener tells the buttons apart by the names readyUpButton0 to readyUpButton3.
            readyUpButton = new ActorButton(407, "readyUpButton" + i, 364, 92 + i * 67, readyUp);
        }
        // Counter n shows propsNum[n + 1], so the three rows map to props 2, 3 and 4.
        readyUpNum[1].setNum(MyData_Props.propsNum[2]);
        readyUpNum[2].setNum(MyData_Props.propsNum[3]);
        readyUpNum[3].setNum(MyData_Props.propsNum[4]);

        readyUpBattleImage = new ActorImage(406, 539, 205, readyUp);
        readyUpVip = new ActorButton(410, "readyUpVip", 504, 263, readyUp);
        readyUpStrengthen = new ActorButton(408, "readyUpStrengthen", 649, 263, readyUp);
        // The ids are shown one-based; for example, daguanid 0 and xiaoguanid 2 in mode 0 give the
        // stage name followed by 1-3(普通).
        readyUpText1 = new ActorText(GameReadyScreen.throughName.getFontStr() + (daguanid + 1) + "-" + (xiaoguanid + 1) + (MyData.gameMode == 0 ? "(普通)" : "(炼狱)"), 580, 103, readyUp);
        readyUpText2 = new ActorText("推荐战斗力:", 535, 143, readyUp);
        readyUpText3 = new ActorText("当前战斗力:", 535, 173, readyUp);

        if (MyData.gameMode == 0) {
            // The recommended value is looked up for GameRank, not for the ids passed in.
            readyUpTuiJianZhanDouLi = new ActorNum(8, MyData_Ready.getMe().geiZhanDouLi(GameRank), 635, 142, readyUp, (byte) 0);
        } else {
            readyUpTuiJianZhanDouLi = new ActorNum(8, MyData_Ready.getMe().geiZhanDouLi(GameRank), 635, 142, readyUp, (byte) 0);
        }
        // Takes the combat power as it is at build time; nothing in this class refreshes it later.
        readyUpZhanDouLi = new ActorNum(8, MyData_ZhanDouLi.zhanDouLi, 635, 172, readyUp, (byte) 0);

        groupStart.addActor(readyUp);

        // One listener on the whole panel dispatches all of its buttons by actor name.
        readyUp.addListener(new InputListener() {
                                @Override
                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                    // Returning false for non-button targets means touchUp is not
                                    // delivered, so only buttons play the click sound and reach
                                    // the dispatch below.
                                    if (!(event.getTarget() instanceof ActorButton)) {
                                        return false;
                                    }
                                    GameUiSoundUtil.anNiuSound();
                                    return true;
                                }

                                @Override
                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                    super.touchUp(event, x, y, pointer, button);

                                    Actor actor = event.getTarget();

                                    if (actor.getName().equals("readyUpButton" + 0)) {
                                        System.out.println("游戏准备界面购买0");
                                        // Button 0 costs 500 gold. On success it plays the luck
                                        // particle over the start button, refreshes the status
                                        // text and the gold counter, and credits active task 4 and
                                        // achievement 9.
                                        if (isCostMoeny(500))
                                        {
                                            MyData_Particle_Ui.getMe().readyBuyLuck.create(readyDown, readyDownStart.getX() + readyDownStart.getWidth() / 2, readyDownStart.getY() + readyDownStart.getHeight() / 2);
                                            initLuck();
                                            GameMenuBar.goldNum.setNum(gameMoney);

                                            MyData_Active.getMe().addActive(4);
                                            MyData_Achievement.setAchievement(9, 1);
                                        }
                                    }
                                    if (actor.getName().equals("readyUpButton" + 1)) {
                                        // Costs 20 diamonds and adds 10 to the displayed counter
                                        // directly instead of re-reading propsNum.
                                        if (isCostZuanShi(20, true)) {
                                            System.out.println("游戏准备界面购买1");
                                            MyData_Particle_Ui.getMe().readyBuyProp01.create(readyUp, 76, 182);
                                            readyUpNum[1].setNum(readyUpNum[1].getNum() + 10);
                                            GameMenuBar.diamondsNum.setNum(gameZuanShi);

                                            //Hint
                                            int[] b = new int[2];
                                            // The pair is thing id and amount, here prop 2 times
                                            // 10, which getString turns into the hint text.
                                            b[0] = 2;
                                            b[1] = 10;
                                            String tishi = MyData_GetThings.getMe().getString(b);
                                            GameHirt.hint(tishi,30);

                                            MyData_Active.getMe().addActive(4);
                                        }
                                    }
                                    if (actor.getName().equals("readyUpButton" + 2)) {
                                        if (isCostZuanShi(20, true)) {
                                            System.out.println("游戏准备界面购买2");
                                            // The particle y values 182, 250 and 318 step by 68 px
                                            // so that each effect lands on its own row.
                                            MyData_Particle_Ui.getMe().readyBuyProp01.create(readyUp, 76, 250);
                                            readyUpNum[2].setNum(readyUpNum[2].getNum() + 10);
                                            GameMenuBar.diamondsNum.setNum(gameZuanShi);

                                            //Hint
                                            int[] b = new int[2];
                                            b[0] = 3;
                                            b[1] = 10;
                                            String tishi = MyData_GetThings.getMe().getString(b);
                                            GameHirt.hint(tishi,30);
                                            MyData_Active.getMe().addActive(4);
                                        }
                                    }
                                    if (actor.getName().equals("readyUpButton" + 3)) {
                                        if (isCostZuanShi(20, true)) {
                                            System.out.println("游戏准备界面购买3");
                                            MyData_Particle_Ui.getMe().readyBuyProp01.create(readyUp, 76, 318);
                                            // Row 3 grants 5 items for the same 20 diamonds,
                                            // matching the amount 5 in its hint pair.
                                            readyUpNum[3].setNum(readyUpNum[3].getNum() + 5);
                                            GameMenuBar.diamondsNum.setNum(gameZuanShi);

                                            //Hint
                                            int[] b = new int[2];
                                            b[0] = 4;
                                            b[1] = 5;
                                            String tishi = MyData_GetThings.getMe().getString(b);
                                            GameHirt.hint(tishi,30);

                                            MyData_Active.getMe().addActive(4);
                                        }
                                    }
                                    // Both panels slide out in opposite directions over 0.3 s. The
                                    // screen switch is chained after the lower panel's move, so it
                                    // runs only once that move finishes.
                                    if (actor.getName().equals("readyUpVip")) {
                                        System.out.println("游戏准备界面vip");
                                        RunnableAction a1 = Actions.run(new Runnable() {
                                            public void run() {
                                                // These flags and readyScreen as the screen type are
                                                // set before the VIP screen is created.
                                                GameSwitch.isGameReadyVipAndGun = true;
                                                GameSwitch.isRankingChangeTask = true;
                                                GameMainScreen.gameScreenType = GameScreenType.readyScreen;
                                                GameMain.me.setScreen(new GameVipScreen());
                                            }
                                        });
                                        MoveToAction m1 = Actions.moveTo(GameStage.WIDTH, 0, 0.3f, Interpolation.pow3Out);
                                        MoveToAction m2 = Actions.moveTo(-GameStage.WIDTH, 0, 0.3f, Interpolation.pow3Out);
                                        readyUp.addAction(m1);
                                        readyDown.addAction(Actions.sequence(m2, a1));
                                    }
                                    // Same slide-out and flag sequence as the VIP button, but it
                                    // opens the gun-choice screen.
                                    if (actor.getName().equals("readyUpStrengthen")) {
                                        System.out.println("游戏准备界面强化");
                                        RunnableAction a1 = Actions.run(new Runnable() {
                                            public void run() {
                                                GameSwitch.isGameReadyVipAndGun = true;
                                                GameSwitch.isRankingChangeTask = true;
                                                GameMainScreen.gameScreenType = GameScreenType.readyScreen;
                                                GameMain.me.setScreen(new GameChoiceGunScreen());
                                            }
                                        });
                                        MoveToAction m1 = Actions.moveTo(GameStage.WIDTH, 0, 0.3f, Interpolation.pow3Out);
                                        MoveToAction m2 = Actions.moveTo(-GameStage.WIDTH, 0, 0.3f, Interpolation.pow3Out);
                                        readyUp.addAction(m1);
                                        readyDown.addAction(Actions.sequence(m2, a1));
                                    }
                                }
                            }
        );
        readyDownBlack = new ActorImage(412, 0, 354, readyDown);
        readyDownStart = new ActorButton(414, "readyDownStart", 585, 367, readyDown);
        // Five empty slot backgrounds, 111 px apart, are placed in dropThings, which is added to
        // readyDown further below.
        for (i = 0; i < 5; ++i) {
            readyDownDropBlack = new ActorImage(413, 5 + 111 * i, 381, dropThings);
        }

        //      已获得道具
        int[] uiPropsID = MyData_Props.getMe().getUiPropsID();
        // A -1 entry ends the list, and i is left at the count of filled slots. For example, ids
        // [5, 7, -1, ...] draw two items and leave i = 2, so the first-clear reward shown below
        // goes in the third slot.
        for (i = 0; i < uiPropsID.length; i++) {
            if(uiPropsID[i]==-1)
                break;
            readyDownDropThing = new ActorImage(MyData_GetThings.thingsImgId[uiPropsID[i]], 34 + 111 * i, 391, dropThings);
            readyDownDropThingText = new ActorText(MyData_GetThings.thingsImgIdName[uiPropsID[i]], 71 + 111 * i, 454, 1, dropThings);
        }
        readyDown.addActor(dropThings);
        // 所有格子都已占用时从第一格开始
        if (i >= uiPropsID.length) {
            i = 0;
        }

        //首通钻石数量,显示
        if (gameMode == 1) {
            // In mode 1 the first-clear reward of five diamonds is shown only while rankDY for the
            // current rank is 2 or less.
            if(MyData_RankMap.getMe().rankDY[GameRank]<=2){
                readyDownDropThing = new ActorImage(416, 34 + 111 * i, 391, dropThings);
                readyDownDropThingText = new ActorText("首通钻石X5", 71 + 111 * i, 454, 1, dropThings);
            }
        }
        // Created with whatever status currently holds, which is the empty string after a game
        // start until initLuck runs again.
        readyDownText = new ActorText(status, 710, 433, 1, readyDown);
        groupStart.addActor(readyDown);
        // This listener sits on the start button itself, so its touchDown always claims the touch
        // and plays the click sound.
        readyDownStart.addListener(new InputListener() {
                                       @Override
                                       public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                           GameUiSoundUtil.anNiuSound();
                                           return true;
                                       }

                                       @Override
                                       public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                           super.touchUp(event, x, y, pointer, button);
                                           System.out.println("游戏准备界面开始游戏");
                                           //不是平测时，判断加油礼包是否已经购买

                                           int a=xiaoguanid + (daguanid * 6);
                                           // When neither the test-mode flag nor the unlock of
                                           // role 1 holds, the pack dialog of type 8 opens instead
                                           // of starting the game.
                                           if(GameMain.isPingCe||MyDB_Role.getMe().isUnlock(1)) {
                                               // Outside test mode, every even index above 1 opens
                                               // a pack with tanlibao set instead of starting. For
                                               // example, index 8 shows the pack, while 0 and 7 go
                                               // straight to loading.
                                               if (!GameMain.isPingCe&&(a%2==0)&&a>1) {
                                                   daLiBaoTongYiCHuLi.tanlibao = true;
                                                   new daLiBaoTongYiCHuLi(0, 0);
                                               } else {
                                                   RunnableAction a1 = Actions.run(new Runnable() {
                                                       public void run() {
                                                           // Clearing status here means the next ready screen
                                                           // starts with an empty status line.
                                                           status = "";
                                                           GameMain.me.setScreen(new GameLoadScreen());
                                                       }
                                                   });
                                                   MoveToAction m1 = Actions.moveTo(GameStage.WIDTH, 0, 0.3f, Interpolation.pow3Out);
                                                   MoveToAction m2 = Actions.moveTo(-GameStage.WIDTH, 0, 0.3f, Interpolation.pow3Out);
                                                   readyUp.addAction(m1);
                                                   readyDown.addAction(Actions.sequence(m2, a1));
                                               }
                                           }else{
                                               new daLiBaoTongYiCHuLi(8, 0);
                                           }
                                       }
                                   }
        );

		/*    移动动作   */
        readyUp.setPosition(-GameStage.WIDTH, 0);
        // Entry animation: the upper panel starts one stage width off to the left and the lower
        // panel one width off to the right, and both move to the origin over 0.55 s with a swing
        // curve.
        MoveToAction m1 = Actions.moveTo(0, 0, 0.55f, Interpolation.swing);
        readyUp.addAction(m1);
        readyDown.setPosition(GameStage.WIDTH, 0);
        MoveToAction m2 = Actions.moveTo(0, 0, 0.55f, Interpolation.swing);
        readyDown.addAction(m2);
        // Particles are created last, after every actor has its final local position inside the
        // panels.
        createParticle();
    }


}
