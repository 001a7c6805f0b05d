package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.MyGroup.GameMenuBar;
import com.selrelio.GameUi.MyGroup.GameReadyGroup;
import com.selrelio.MyData.MyData;
import com.selrelio.util.GameGotToWhichScreen;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameScreenType;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorText;

/**
 * Level-ready screen for the level chosen on the map (MyData.GameRank): the GameReadyGroup panel
 * with its luck and prop buys, VIP and strengthen shortcuts and the start button.
 */
public class GameReadyScreen extends GameScreen {
	/** Name of the chosen chapter; the panel title starts with it. */
	public static ActorText throughName;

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
				exchangeAction(new GameThroughScreen(), 0);
			}
		});
		throughName = new ActorText(chapterName[MyData.GameRank / 6], 0, 0, allGroup);
		throughName.setVisible(false);
		new GameReadyGroup(0, allGroup, MyData.GameRank / 6, MyData.GameRank % 6);
		GameStage.addActor(allGroup, GameLayer.ui);
	}

	/** Slides the panel apart and then opens the screen, recording this one (num 1) to come back to. */
	public void exchangeAction(final GameScreen gameScreen, final int num) {
		RunnableAction runnableAction = Actions.run(new Runnable() {
			@Override
			public void run() {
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
		MoveToAction m1 = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
		MoveToAction m2 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		GameReadyGroup.readyUp.addAction(m1);
		GameReadyGroup.readyDown.addAction(Actions.sequence(m2, runnableAction));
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
