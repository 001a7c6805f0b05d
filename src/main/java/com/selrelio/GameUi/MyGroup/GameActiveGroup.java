/*
 * Builds the activity lottery panel. It lays out ten prize slots from an item list, a progress bar
 * of the activity points, a refresh button that costs 5000 through MyData.isCostMoeny, and a draw
 * button that uses the free draws in MyData_Active.activeNum. A draw sets isZuan, makes the black
 * overlay touchable and passes a target id to GameZhuanPan.Ctrl. run() then steps the wheel every
 * third frame, and over() releases that state and shows a hint naming the prize. A refresh clears
 * isone, calls clear() and rebuilds everything through init(). When GameMain.getBestirAd() holds,
 * ad buttons replace refresh and draw, limited by GuangGao's counters.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.GameScreen.GameTaskScreen;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Active;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.tools.BtnSP;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;

public class GameActiveGroup extends MyGroup {
    /**
     * Holds (item id, count) pairs, so 20 entries fill the 10 slot positions in prizePos. Its
     * length must stay twice prizePos's length.
     */
    private static int[] Tthings = new int[20];
    /**
     * Static, so Tthings is fetched from MyData_Active only on the first build or after a refresh
     * sets this back to false; plain rebuilds reuse the cached prizes.
     */
    public static boolean isone = false;
    /**
     * Static count of paid refreshes, shared by every panel; ref() disables the refresh button
     * once it reaches 30, and nothing in this class lowers it.
     */
    public static int ResourtNum = 0;
    /**
     * Static count of draws made from the draw button, capped at 30 by ref() in the same way as
     * ResourtNum.
     */
    public static int ActiveNum = 0;
    ActorImage activecilpblack;
    ActorClipImage activecilp;
    ActorImage activeimage01;
    ActorImage activeimage02;
    ActorImage activeimage03;
    ActorImage activeimage04;
    ActorImage activeimage05;
    ActorImage activeimage06;
    ActorImage activeimage07;
    ActorImage activeimage08;
    ActorImage activeimage09;
    ActorImage activeimage10;
    ActorImage activeKuang;
    ActorButton activeabout;
    ActorSprite activeresultbutton;
    ActorSprite activestartbutton;
    ActorText actorText;
    ActorText ResourtText;
    ActorText ActiveText;
    ActorNum activeresult;
    ActorNum activestart;
    ActorNum activenum;
    GameZhuanPan zhuanPan;

    ActorImage black;
    /**
     * True while the wheel spins; run() only steps the wheel then, and both ad click handlers
     * ignore clicks while it is set.
     */
    boolean isZuan = false;
    /**
     * Frame counter that run() uses to step the wheel every third frame; over() puts it back to 0.
     */
    int time = 0;
    ActorImage spButton;
    ActorImage spFireChouJiangButton;

    /**
     * Must run after both buttons exist, because each usage text is placed 20 right of and 64
     * above its button; initImage therefore calls it last.
     */
    private void InitNum() {
        ResourtText = new ActorText("每日使用" + ResourtNum + "/30次",
                (int) activeresultbutton.getX() + 20,
                (int) activeresultbutton.getY() + 64, this);
        ResourtText.setWarp(false);
        ActiveText = new ActorText("每日使用" + ActiveNum + "/30次",
                (int) activestartbutton.getX() + 20,
                (int) activestartbutton.getY() + 64, this);
        ActiveText.setWarp(false);
        ref();
    }

    /**
     * Only ever disables a button; nothing here enables it again below 30. Both texts get the new
     * counts but are hidden again on every call.
     */
    private void ref() {
        if (ResourtNum >= 30) {
            activeresultbutton.setTouchable(Touchable.disabled);
        }
        if (ActiveNum >= 30) {
            activestartbutton.setTouchable(Touchable.disabled);
        }
        ResourtText.setText("每日使用" + ResourtNum + "/30次");
        ActiveText.setText("每日使用" + ActiveNum + "/30次");
        ResourtText.setVisible(false);
        ActiveText.setVisible(false);
    }

    /**
     * Built once when the field is initialised, so the active count inside is the value at
     * construction; clear() and init() do not rebuild this string.
     */
    String helpTexr = "[BtitleColour]每日最高可获得200点活跃\n" +
            "[contentColour]已获得[otherColour]" + MyData_Active.getMe().getActive() + "[contentColour]点\n" +
            "[contentColour]1.登录游戏           [timeColour]+70\n" +
            "[contentColour]2.胜利过关             [timeColour]+10\n" +
            "[contentColour]3.购买武器             [timeColour]+5\n" +
            "[contentColour]4.升级武器             [timeColour]+5\n" +
            "[contentColour]5.购买道具             [timeColour]+5\n" +
            "[contentColour]6.购买礼包             [timeColour]+30\n" +
            "[contentColour]7.购买钻石             [timeColour]+30\n" +
            "[contentColour]8.购买金币             [timeColour]+30\n" +
            "[contentColour]9.完成任务             [timeColour]+25\n" +
            "[contentColour]10.获得成就             [timeColour]+10\n" +
            "[giftColour]PS.抽奖次数可以累计哦~";
    Group helpGroup;

    /**
     * Each help press adds a new overlay group; any touch on it plays the button sound, and the
     * release tears it down.
     */
    public void initHelp() {
        helpGroup = new Group();
        ActorImage helpBlack = new ActorImage(0, 0, 0, helpGroup);
        helpBlack.setAlpha(0.5f);


        ActorImage helpBack = new ActorImage(441, 147, 68, helpGroup);

        ActorText helpLabel = new ActorText(helpTexr, 423, 258, 1, helpGroup);
        helpLabel.setFontScaleXY(0.9f);
        helpGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameUiSoundUtil.anNiuSound();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Clearing, removing and nulling means the next initHelp always starts from a
                // fresh group.
                helpGroup.clear();
                helpGroup.remove();
                helpGroup = null;
            }
        });
        addActor(helpGroup);
    }

    @Override
    public void init() {
        initImage();
    }

    /**
     * Rebuilds the whole panel; the refresh paths call this again through init() after clear(), so
     * every actor and listener is made anew.
     */
    public void initImage() {
        GameTaskScreen.initActive();
        GameTaskScreen.initOnline();
        GameTaskScreen.initAchievement();
        GameTaskScreen.initTask();
        GameMenuBar.initTiShi();
        // With the flag forced true just above, the test below depends only on whether any free
        // draws are left.
        GameSwitch.isActive = true;
        if (GameSwitch.isActive && MyData_Active.getMe().activeNum <= 0) {
            GameTaskScreen.activeImage.setVisible(false);
        }
        // Slot k takes the pair Tthings[2k], Tthings[2k+1]; for example, the pair at indices 4 and
        // 5 goes to slot 2 at (234, 150).
        int[][] prizePos = {{236, 375}, {178, 258}, {234, 150}, {372, 150}, {504, 150}, {643, 150}, {695, 258}, {642, 375}, {505, 375}, {372, 375}};
        if (!isone) {
            isone = true;
            Tthings = MyData_Active.getMe().getThings();//得到物品数据
        }

        //背景
        activeimage01 = new ActorImage(210, 132, 218, this);
        activeimage02 = new ActorImage(210, 188, 110, this);
        activeimage03 = new ActorImage(210, 326, 110, this);
        activeimage04 = new ActorImage(210, 458, 110, this);
        activeimage05 = new ActorImage(210, 597, 110, this);
        activeimage06 = new ActorImage(210, 649, 218, this);
        activeimage07 = new ActorImage(210, 190, 335, this);
        activeimage08 = new ActorImage(210, 326, 335, this);
        activeimage09 = new ActorImage(210, 459, 335, this);
        activeimage10 = new ActorImage(210, 596, 335, this);
        activecilpblack = new ActorImage(213, 308, 238, this);
        //奖品图标与数量
        for (int i = 0; i < Tthings.length; i += 2) {
            int prizeImg = MyData_GetThings.thingsImgId[Tthings[i]];
            new ActorImage((prizeImg != 0) ? prizeImg : MyData_GetThings.getMe().getImg(Tthings[i], Tthings[i + 1]), prizePos[i / 2][0], prizePos[i / 2][1], this);
            new ActorNum(14, (prizeImg != 0) ? Tthings[i + 1] : 1, prizePos[i / 2][0] + 34, prizePos[i / 2][1] + 60, this, (byte) 1);
        }
        //进度条
        activecilp = new ActorClipImage(214, 316, 269, this);
        // The clip width is width / 100 * active, so the points are read as a percentage of 100;
        // 50 points shows half the bar.
        activecilp.setClip(0.0f, 0.0f, activecilp.getWidth() / 100 * MyData_Active.getMe().getActive(), activecilp.getHeight());
        new ActorNum(3, MyData_Active.getMe().getActive(), 100, 0,
                (int) activecilp.getX() + 160, (int) activecilp.getY() - 4, this);
        activeKuang = new ActorImage(219, 132, 218, this);//框
        //启动按钮
        activeresultbutton = new ActorSprite(282, 278, this, new int[]{216, 215});
        // Centring the origin makes the 0.95 press scale shrink the button around its middle
        // instead of toward a corner.
        activeresultbutton.setOrigin(activeresultbutton.getWidth() / 2, activeresultbutton.getHeight() / 2);
        activestartbutton = new ActorSprite(505, 278, this, new int[]{218, 217});
        activestartbutton.setOrigin(activestartbutton.getWidth() / 2, activestartbutton.getHeight() / 2);
        activeabout = new ActorButton(212, "activeabout", 772, 418, this);

        // With no free draws left, the button gets texture index 1 and no longer takes touches;
        // otherwise the label shows how many free draws remain.
        if (MyData_Active.getMe().activeNum <= 0) {
            actorText = new ActorText("已用完", 542, 303, this);
            activestartbutton.setTexture(1);
            activestartbutton.setTouchable(Touchable.disabled);
        } else {
            actorText = new ActorText("免费" + MyData_Active.getMe().activeNum + "次", 542, 304, this);
            actorText.setFontScaleXY(0.85f);
        }
        new ActorImage(1186, 312, 302, this);
        // The 5000 shown here is the same amount the refresh listener charges through
        // isCostMoeny(5000).
        new ActorNum(8, 5000, 332, 302, this);

        // Added after the buttons, so once touchable it sits above them and takes their touches
        // during a spin; it starts transparent and untouchable.
        black = new ActorImage(0, 0, 0, this);
        black.setAlpha(0.0f);
        black.setTouchable(Touchable.disabled);

        if (GameMain.getBestirAd()) {
            // The ad refresh is offered only while hycjsxNum is below 1. The paid button is scaled
            // to 0, and a successful ad restores it and rebuilds the panel.
            if (GuangGao.hycjsxNum < 1) {
                activeresultbutton.setScale(0);
                //看广告刷新奖品
                spButton = new ActorImage(117, 308, 290, this);

                new BtnSP(spButton, true, true, 0);
                spButton.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        if (!isZuan) {
                            // The previously registered buy-end listener is removed before the new
                            // one is set, so a callback from an earlier request does not also run.
                            GMessage.removeOnBuyEndListener();
                            GuangGao.me.sendGuangGao(-1, 1, "denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                                @Override
                                public void onBuyFail() {
                                    super.onBuyFail();
                                }

                                @Override
                                public void onBuySuccess() {
                                    super.onBuySuccess();
                                    GuangGao.hycjsxNum++;
                                    activeresultbutton.setScale(1);
                                    spButton.remove();
                                    GameUiSoundUtil.anNiuSound();
                                    System.out.println("活跃刷新");

                                    // The same rebuild as a paid refresh, but it does not raise
                                    // ResourtNum or charge money.
                                    isone = false;
                                    clear();
                                    init();
                                }
                            });
                        }

                    }
                });
            }

            // Up to three ad draws. The button starts hidden, and run() shows it once the free
            // draws reach 0. The third success restores the draw button's scale and removes this
            // one.
            if (GuangGao.hycjNum < 3) {
                spFireChouJiangButton = new ActorImage(107, 531, 290, this);

                new BtnSP(spFireChouJiangButton, true, true, 0);
                spFireChouJiangButton.setVisible(false);
                spFireChouJiangButton.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        if (!isZuan) {

                            GMessage.removeOnBuyEndListener();
                            GuangGao.me.sendGuangGao(-1, 1, "denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
                                @Override
                                public void onBuyFail() {
                                    super.onBuyFail();
                                }

                                @Override
                                public void onBuySuccess() {
                                    super.onBuySuccess();
                                    GuangGao.hycjNum++;
                                    if (GuangGao.hycjNum >= 3) {
                                        activestartbutton.setScale(1);
                                        spFireChouJiangButton.remove();
                                    }
                                    // An ad draw starts the wheel like a free draw but leaves
                                    // activeNum, ActiveNum and the menu badges unchanged.
                                    black.setTouchable(Touchable.enabled);
                                    isZuan = true;
                                    zhuanPan.Ctrl(MyData_Active.getMe().getThingsID());
                                }
                            });

                        }
                    }
                });
            }
        }

        // The press shrinks the button to 0.95 and the release restores it. If isCostMoeny(5000)
        // returns false, nothing more happens.
        activeresultbutton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                activeresultbutton.setScale(0.95f);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                activeresultbutton.setScale(1);
                if (MyData.isCostMoeny(5000)) {
                    ResourtNum++;
                    // This ref() acts on actors that clear() is about to discard; the 30-use limit
                    // takes effect on the rebuilt button through InitNum's own ref() call.
                    ref();
                    GameUiSoundUtil.anNiuSound();
                    System.out.println("活跃刷新");
                    isone = false;
                    clear();
                    init();
                }
            }
        });

        // Order on release: count the draw, use up one free draw and relabel, lock the button at
        // zero, start the wheel, then lower the task badges.
        activestartbutton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                activestartbutton.setScale(0.95f);
                GameUiSoundUtil.anNiuSound();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                activestartbutton.setScale(1);
                System.out.println("活跃抽取");
                ActiveNum++;
                ref();
                // Not guarded, but the button is disabled as soon as the count reaches 0, which
                // keeps another release from pushing it below zero.
                MyData_Active.getMe().activeNum--;
                actorText.setText("免费" + MyData_Active.getMe().activeNum + "次");

                if (MyData_Active.getMe().activeNum == 0) {
                    activestartbutton.setTexture(1);
                    activestartbutton.setTouchable(Touchable.disabled);
                    actorText.setText("已用完");
                    actorText.setPosition(542, 306);
                }

                black.setTouchable(Touchable.enabled);
                isZuan = true;
                // getThingsID supplies the target that Ctrl aims the wheel at; over() later reads
                // the won pair through zhuanPan.getAim().
                zhuanPan.Ctrl(MyData_Active.getMe().getThingsID());

                // Each draw lowers both the menu-bar and task-screen badge numbers by 1 and hides
                // each badge when its number reaches 0.
                GameMenuBar.taskNum.setNum(GameMenuBar.taskNum.getNum() - 1);
                GameTaskScreen.activeNum.setNum(GameTaskScreen.activeNum.getNum() - 1);
                if (GameTaskScreen.activeNum.getNum() == 0) {
                    GameTaskScreen.activeImage.setVisible(false);
                    GameTaskScreen.activeNum.setVisible(false);
                }
                if (GameMenuBar.taskNum.getNum() == 0) {
                    GameMenuBar.taskSpot.setVisible(false);
                    GameMenuBar.taskNum.setVisible(false);
                }
            }
        });
        activeabout.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                GameUiSoundUtil.anNiuSound();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                System.out.println("活跃帮助按钮");
                initHelp();
            }
        });
        // Created near the end, after every listener that uses it is attached; those listeners
        // only fire on later touches, by which time the field is set.
        zhuanPan = new GameZhuanPan(this);
        InitNum();
    }

    @Override
    public void exit() {

    }

    /**
     * Releases the overlay and the spin state, then builds the hint from MyData_Active's Tthings
     * pair at getAim()*2; for example, aim 3 reads indices 6 and 7.
     */
    public void over() {
        black.setTouchable(Touchable.disabled);
        time = 0;
        isZuan = false;
        zhuanPan.getAim();
        GameHirt.hint(MyData_GetThings.getMe().getString(new int[]{
                MyData_Active.getMe().Tthings[zhuanPan.getAim() * 2],
                MyData_Active.getMe().Tthings[zhuanPan.getAim() * 2 + 1]
        }), 30);
    }

    /**
     * time++ is a post-increment, so the wheel steps at time 2, 5, 8 and so on, once every three
     * frames. In ad mode this also re-sets the draw button on every frame: shown while free draws
     * remain, otherwise hidden and swapped for the ad draw button while hycjNum is below 3.
     */
    @Override
    public void run(float delta) {
        super.run(delta);
        if (isZuan) {
            if (zhuanPan != null) {

                if (time++ % 3 == 2) {
                    zhuanPan.run();
                }
            }
        }
        if (GameMain.getBestirAd()) {
            if (MyData_Active.getMe().activeNum > 0) {
                activestartbutton.setScale(1);
            } else if (GuangGao.hycjNum < 3) {
                activestartbutton.setScale(0);
                spFireChouJiangButton.setVisible(true);
            }
        }
    }

}
