/*
 * Builds one allGroup holding the backdrop, menu bar, hidden chapter title, GameReadyGroup and the
 * mode toggle; changing mode tears the group down with dispose and rebuilds it with init. Leaving
 * goes through exchangeAction, which slides GameReadyGroup's readyUp and readyDown halves off in
 * opposite directions and switches screens once readyDown's slide ends.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.MyGroup.GameMenuBar;
import com.selrelio.GameUi.MyGroup.GameReadyGroup;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_RankMap;
import com.selrelio.util.GameGotToWhichScreen;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameScreenType;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;

/**
 * Level-ready screen for the level chosen on the map (MyData.GameRank): the GameReadyGroup panel
 * with its luck and prop buys, VIP and strengthen shortcuts and the start button, and the choice
 * of normal or hard (炼狱, MyData.gameMode 0 or 1) for that level.
 */
public class GameReadyScreen extends GameScreen {
	/** Name of the chosen chapter; the panel title starts with it. */
	public static ActorText throughName;

	/**
	 * Indexed by GameRank / 6, six levels to a chapter: GameRank 13 is chapter index 2 and level
	 * 13 % 6 = 1 within it, so GameRank must stay below 30.
	 */
	final String[] chapterName = { "第一章 ", "第二章 ", "第三章 ", "第四章 ", "第五章 " };
	Group allGroup;

	@Override
	public void init() {
		System.out.println("准备界面GameReadyScreen");
		allGroup = new Group();
		new ActorImage(989, 0, 0, allGroup);
		allGroup.addActor(new GameMenuBar() {
			@Override
			public void addGold() {
				exchangeAction(new GameShopScreen(1), 1);
			}

			@Override
			public void addDiamond() {
				exchangeAction(new GameShopScreen(2), 1);
			}

			@Override
			public void taskButton() {
				exchangeAction(new GameTaskScreen(), 1);
			}

			@Override
			public void rankingButton() {
				exchangeAction(new GameRankingScreen(), 1);
			}

			@Override
			public void blackButton() {
				// Back passes 0, so the level map opens without this screen being recorded.
				exchangeAction(new GameThroughScreen(), 0);
			}
		});
		throughName = new ActorText(chapterName[MyData.GameRank / 6], 0, 0, allGroup);
		throughName.setVisible(false);
		new GameReadyGroup(0, allGroup, MyData.GameRank / 6, MyData.GameRank % 6);
		// A tap turns to the other mode where its level is open and builds the screen for it.
		ActorSprite mode = new ActorSprite(740, 60, allGroup, new int[] { 1754, 1755 });
		mode.setName("readyMode");
		mode.setTexture(MyData.gameMode);
		mode.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// In normal mode rankDY is read and in hard mode rankPT, the table of the mode
				// being switched to; a 0 entry for this level keeps the current mode and shows a
				// hint.
				int[] other = MyData.gameMode == 0 ? MyData_RankMap.getMe().rankDY : MyData_RankMap.getMe().rankPT;
				if (other[MyData.GameRank] == 0) {
					GameHirt.hint(MyData.gameMode == 0 ? "炼狱关卡未开启" : "普通关卡未开启", 30);
					return;
				}
				// 1 - gameMode flips 0 and 1, and the rebuild makes the panel and the toggle
				// texture follow the new mode.
				MyData.gameMode = 1 - MyData.gameMode;
				dispose();
				init();
			}
		});
		GameStage.addActor(allGroup, GameLayer.ui);
	}

	/** Slides the panel apart and then opens the screen, recording this one (num 1) to come back to. */
	public void exchangeAction(final GameScreen gameScreen, final int num) {
		RunnableAction runnableAction = Actions.run(new Runnable() {
			@Override
			public void run() {
				// Here a recorded return screen always wins and GameGotToWhichScreen runs; this
				// screen is recorded (num 1) only when nothing was recorded before.
				if (GameMainScreen.gameScreenType != null) {
					new GameGotToWhichScreen();
				} else {
					if (num == 1) {
						GameSwitch.isRankingChangeTask = true;
						GameMainScreen.gameScreenType = GameScreenType.readyScreen;
					}
					GameMain.me.setScreen(gameScreen);
				}
			}
		});
		GameReadyGroup.readyUp.addAction(Actions.moveTo(GameStage.WIDTH, 0, 0.3f, Interpolation.pow3Out));
		// Both halves slide for 0.3 s, and the switch waits only on readyDown's slide.
		GameReadyGroup.readyDown.addAction(Actions.sequence(Actions.moveTo(-GameStage.WIDTH, 0, 0.3f, Interpolation.pow3Out), runnableAction));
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
