/*
 * The lists are computed, not loaded. otherScore gives the field's score at a place, place counts
 * how many of the field beat the player, and fill writes the five visible rows into the static
 * arrays. The static list builders can be called without an open screen; the endless builder and
 * jianChaPaiMing also store the new place and compare it with the stored one. Leaving slides
 * listGroup away first and switches only when the slide ends.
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
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.Mygroup.GameMingCiUp;
import com.selrelio.GameUi.MyGroup.GameMenuBar;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.util.GameGotToWhichScreen;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorSprite;

import java.util.Random;

/**
 * Ranking screen with two lists, combat power and endless score, five rows each: the first places
 * and the player's place. There is no server: each list is a field of PLAYERS other players whose
 * scores fall with their place (the same field every time), and the player's place is the number
 * of them that score more. A place better than the one last recorded shows GameMingCiUp.
 */
public class GameRankingScreen extends GameScreen {
	/** true: the combat-power list; false: the endless list. */
	public static boolean bool_Rank = true;
	/** Row (0 to 4) of the player. */
	public static int myRankListLocation;
	/** Place of each row, from 0; from PLAYERS on it shows as 5000+. */
	public static int[] recordRankList = new int[5];
	/**
	 * Score shown on each row, for whichever list was filled last.
	 */
	public static int[] recordScore = new int[5];
	public static String[] recordRankName = new String[5];
	public static String[] recordWuJinName = new String[5];
	public static int[] rankHead = new int[5];
	public static int[] wuJinHead = new int[5];
	public static int[] rankvipinfo = new int[5];
	public static int[] wuJinvipinfo = new int[5];

	static final int PLAYERS = 5000;
	/** Score of the first place in the power list and in the endless list. */
	static final int TOP_POWER = 30000, TOP_WUJIN = 100000;
	static final String[] NAME1 = { "暗夜", "烈焰", "雷霆", "星辰", "疾风", "寒冰", "赤焰", "银翼" };
	static final String[] NAME2 = { "战神", "猎手", "飞鹰", "剑客", "狂狼", "游侠", "卫士", "行者" };

	public Group listGroup;
	Group allGroup;
	ActorSprite powerTab, wuJinTab;

	/** Score of the other player at place k (0 is the first). */
	static int otherScore(int top, int k) {
		// Scores fall with the square of the place. With top 30000, place 2500 gives f 0.5 and a
		// score of 7500, and place 5000 gives 0.
		float f = 1 - (float) k / PLAYERS;
		return (int) (top * f * f);
	}

	/** The player's place for this score; with no score yet, PLAYERS + 1 (unranked). */
	static int place(int top, int score) {
		int k = 0;
		// Only field members strictly above the player are counted, so a tie puts the player
		// ahead. A power score of 7500 stops at k 2500, since that place's 7500 is not greater; a
		// score above top gives place 0.
		while (k < PLAYERS && otherScore(top, k) > score) {
			k++;
		}
		// A score of 0 or less still runs the loop, but the result is PLAYERS + 1, behind the
		// whole field.
		return score > 0 ? k : PLAYERS + 1;
	}

	static String otherName(int k, boolean wuJin) {
		// The seed comes from the place and the list, so a place always gets the same name; even
		// seeds belong to the power list and odd seeds to the endless list.
		Random r = new Random(k * 2 + (wuJin ? 1 : 0));
		return NAME1[r.nextInt(NAME1.length)] + NAME2[r.nextInt(NAME2.length)] + (100 + r.nextInt(900));
	}

	/**
	 * Fills the five rows: places 0 to 4 when the player is among them, else places 0, 1, 2, the
	 * one just ahead of the player, and the player.
	 */
	static void fill(boolean wuJin, int top, int score, int me) {
		// A player placed beyond the first five stays in the last row.
		myRankListLocation = me < 5 ? me : 4;
		String[] names = wuJin ? recordWuJinName : recordRankName;
		int[] heads = wuJin ? wuJinHead : rankHead;
		int[] vips = wuJin ? wuJinvipinfo : rankvipinfo;
		for (int i = 0; i < 5; i++) {
			// With the player at place 10 the rows hold places 0, 1, 2, 9 and 10; with the player
			// at place 2 they hold places 0 to 4, and the player is in row 2.
			int place = (me < 5 || i < 3) ? i : me - 4 + i;
			recordRankList[i] = place;
			if (i == myRankListLocation) {
				recordScore[i] = score;
				names[i] = MyData_headAndName.getMe().getName();
				heads[i] = MyData_headAndName.getMe().getHeadId();
				vips[i] = MyData_Vip.getMe().getVipLv();
			} else {
				// Others behind the player stand one place lower than in the field.
				int k = place > me ? place - 1 : place;
				// This is the same seed otherName uses, so the head and VIP level are also fixed
				// for each place.
				Random r = new Random(k * 2 + (wuJin ? 1 : 0));
				// With the player at place 2, row 3 (place 3) uses k 2, the score the player just
				// pushed down one place.
				recordScore[i] = otherScore(top, k);
				names[i] = otherName(k, wuJin);
				heads[i] = r.nextInt(12);
				// The field's first three get VIP 8, 7 and 6; everyone else gets 0 to 4.
				vips[i] = k < 3 ? 8 - k : r.nextInt(5);
			}
		}
	}

	/** The combat-power list. */
	public static void initPaiHangBang() {
		int score = MyData_headAndName.getMe().getMyRankScore();
		// The place is computed fresh from the current score; this list neither stores nor
		// compares it, which jianChaPaiMing does.
		fill(false, TOP_POWER, score, place(TOP_POWER, score));
	}

	/** The endless list; a better place than the recorded one shows the rank-up panel. */
	public static void initWujinPaiHangBang() {
		int score = MyData_headAndName.getMe().getMyWuJinScore();
		int me = place(TOP_WUJIN, score);
		// The stored place must be read before setWuJinPM overwrites it; read afterwards, it would
		// always equal me and the panel would never show.
		int last = MyData_headAndName.wuJinPM;
		fill(true, TOP_WUJIN, score, me);
		MyData_headAndName.getMe().setWuJinPM(me);
		// Only a strictly better (lower) place shows the panel; an equal or worse place is stored
		// without notice.
		if (me < last) {
			mingCiUp(true, TOP_WUJIN, me, last);
		}
	}

	/** Called after the combat power changes: a better place shows the rank-up panel. */
	public static void jianChaPaiMing() {
		int me = place(TOP_POWER, MyData_headAndName.getMe().getMyRankScore());
		// Read before setRankPM, for the same reason as in the endless list.
		int last = MyData_headAndName.rankPM;
		MyData_headAndName.getMe().setRankPM(me);
		if (me < last) {
			mingCiUp(false, TOP_POWER, me, last);
		}
	}

	/**
	 * Shows the player passing the one who held the new place, now a place behind; the new place
	 * is already recorded.
	 */
	static void mingCiUp(boolean wuJin, int top, int me, int last) {
		GameMingCiUp.MylastRank = last;
		GameMingCiUp.isWuJin = wuJin;
		GameMingCiUp.type = wuJin ? 1 : 0;
		// Place me in the field belongs to the one just passed; with the player now ahead, that
		// player shows at me + 1 and keeps the field score of place me.
		GameMingCiUp.otherName = otherName(me, wuJin);
		GameMingCiUp.otherRank = me + 1;
		GameMingCiUp.otherScore = otherScore(top, me);
		GameStage.addActor(new GameMingCiUp(), 8);
	}

	@Override
	public void init() {
		System.out.println("排行榜界面GameRankingScreen");
		allGroup = new Group();
		listGroup = new Group();
		new ActorImage(989, 0, 0, allGroup);
		allGroup.addActor(new GameMenuBar() {
			@Override
			public void taskButton() {
				exchangeAction(new GameTaskScreen());
			}

			// This screen is already showing, so the button does nothing.
			@Override
			public void rankingButton() {
			}

			@Override
			public void blackButton() {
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
		powerTab = new ActorSprite(250, 66, allGroup, new int[] { 1210, 1211 });
		wuJinTab = new ActorSprite(450, 66, allGroup, new int[] { 1212, 1213 });
		powerTab.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				initList(true);
			}
		});
		wuJinTab.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				initList(false);
			}
		});
		allGroup.addActor(listGroup);
		initList(true);
		GameStage.addActor(allGroup, GameLayer.ui);
		// The list starts at y 410 and slides to 0 over 0.2 s; exchangeAction sends it back to 410
		// before switching.
		listGroup.setPosition(0, 410);
		listGroup.addAction(Actions.moveTo(0, 0, 0.2f, Interpolation.pow3Out));
	}

	/** Shows the power list (true) or the endless list (false). */
	public void initList(boolean power) {
		bool_Rank = power;
		// The tab textures swap so that only the chosen tab shows frame 1.
		powerTab.setTexture(power ? 1 : 0);
		wuJinTab.setTexture(power ? 0 : 1);
		if (power) {
			initPaiHangBang();
		} else {
			initWujinPaiHangBang();
		}
		// The rows are rebuilt only after fill has written the chosen list into the static arrays.
		listGroup.clear();
		for (int i = 0; i < 5; i++) {
			new rankingList(i, this);
		}
	}

	public void exchangeAction(final GameScreen gameScreen) {
		RunnableAction run = Actions.run(new Runnable() {
			@Override
			public void run() {
				// Switches directly when no return screen is recorded or isRankingChangeTask is
				// set; the back button clears that flag, so with a recorded screen it hands over
				// to GameGotToWhichScreen.
				if (GameMainScreen.gameScreenType == null || GameSwitch.isRankingChangeTask) {
					GameMain.me.setScreen(gameScreen);
				} else {
					new GameGotToWhichScreen();
				}
			}
		});
		MoveToAction moveDown = Actions.moveTo(0, 410, 0.2f, Interpolation.pow3Out);
		listGroup.addAction(Actions.sequence(moveDown, run));
	}

	@Override
	public void run(float delta) {
	}

	@Override
	public void dispose() {
		allGroup.remove();
		allGroup.clear();
		allGroup = null;
	}
}
