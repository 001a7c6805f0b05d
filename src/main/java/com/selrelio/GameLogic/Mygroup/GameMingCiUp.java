/*
 * Plays a ranking animation that compares the player's row with another player's row. Callers fill
 * the static otherName, otherRank, otherScore, type and isWuJin before init. init puts a dim,
 * tappable overlay on stage layer 8 and builds both rows. A per-frame action slides the rows
 * toward each other, then starts the arrow animations and sets canExit. After that, a tap on the
 * overlay frees the panel. run also frees it when timer1 fires or isClear is set, and exit removes
 * the overlay and the particle effect, which live on the stage.
 */
package com.selrelio.GameLogic.Mygroup;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.GameTimer;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;
import com.norsatia.Actors.GSimpleAction;
import com.norsatia.Actors.GameAction;
import com.norsatia.tools.Tools;

public class GameMingCiUp extends MyGroup implements GameConstant {
	public static int MylastRank;
	ActorNum Mymingci;
	boolean beginMingci;
	boolean EndMingci;
	Group groupMe;
	Group groupOtehr;
	GameTimer timer;
	GameTimer timer1;
	/**
	 * The other player's row reads these static values once, during init.
	 */
	public static String otherName = "";

	public static int otherRank = 0;

	public static int otherScore = 0;
	public static boolean isWuJin = false;
	/**
	 * 是否直接离开
	 */
	public static boolean isClear = false;
	/**
	 * Texture index passed to both ActorSprite badges, choosing between the two ids in their
	 * array.
	 */
	public static int type = 0;
	ActorImage mengban;

	public void init() {

		isClear = false;

		mengban = new ActorImage(0, (int) Tools.setOffX,
				(int) Tools.setOffY);
		mengban.setScale(2);
		// The overlay is touchable so it catches taps over the whole screen; its scale of 2
		// enlarges it.
		mengban.setTouchable(Touchable.enabled);
		mengban.setAlpha(0.7f);
		GameStage.addActor(mengban, 8);

		mengban.addListener(new ClickListener() {

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// canExit stays false until the slide ends, so taps made during the animation do
				// nothing.
				if (canExit)
					free();

			}
		});
		// 开始排名
		groupMe = new Group();
		groupOtehr = new Group();
		new ActorImage(1174, 0, 0, groupOtehr);
		ActorImage jiantuo2 = new ActorImage(1172, 210, 138,
				groupOtehr);
		new ActorImage(1177, 80, 10, groupOtehr);
		// Ranks are stored from 0 and shown from 1, so otherRank 0 displays as 1.
		new ActorNum(17, otherRank + 1, 100, 45, groupOtehr,
				(byte) 1);
		ActorSprite suoPai = new ActorSprite(241, 84, groupOtehr, new int[] {
				1160, 1161 });
		suoPai.setTexture(type);
		new ActorNum(2, otherScore, (int) suoPai.getWidth() + 245,
				88, groupOtehr);
		jiantuo2.setVisible(false);
		ActorText textName = new ActorText(otherName, 220, 18, groupOtehr);

		new ActorImage(1176, 424, 225, 1, this);

		int bossType = type;

		new ActorImage(1174, 0, 0, groupMe);
		ActorImage jiantuo = new ActorImage(1173, 210, -40,
				groupMe);
		new ActorImage(1177, 80, 10, groupMe);

		// isWuJin picks both the rank and the score shown in the player's row from the wuJin
		// getters instead of the rank getters.
		int rank = isWuJin ? MyData_headAndName.getMe().getWuJinPM()
				: MyData_headAndName.getMe().getRankPM();

		Mymingci = new ActorNum(17, (rank + 1), 100, 45, groupMe,
				(byte) 1);
		ActorSprite suoPai2 = new ActorSprite(241, 84, groupMe, new int[] {
				1160, 1161 });
		suoPai2.setTexture(type);
		new ActorNum(2, isWuJin ? MyData_headAndName.getMe()
				.getMyWuJinScore() : MyData_headAndName.getMe().getMyRankScore(),
				(int) suoPai2.getWidth() + 245, 88, groupMe);
		jiantuo.setVisible(false);
		ActorText textName2 = new ActorText(MyData_headAndName.getMe()
				.getName(), 220, 18, groupMe);

		groupMe.setTouchable(Touchable.disabled);
		groupOtehr.setTouchable(Touchable.disabled);

		// Start positions are (61, 254) for the player's row and (350, 54) for the other row,
		// before the slide moves them.
		groupMe.setPosition(61, 249 + 5);
		groupOtehr.setPosition(350, 45 + 9);

		addActor(groupMe);
		addActor(groupOtehr);
		setPosition(Tools.setOffX, Tools.setOffY);

		timer1 = new GameTimer();
		timer1.setFrequency(5);

		timer = new GameTimer();
		timer.setFrequency(1);

		addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			float ax = -20;
			float axother = 20f;

			@Override
			public boolean run(float delta, Actor actor) {

				// ax is bumped before use, so the player's row moves by -19, -18, … in x and by
				// -5.4 in y each frame. After 38 frames y = 254 - 205.2 = 48.8, which meets the 54
				// limit first; x is then 61 - 19 = 42. Meanwhile the other row moves by +19, +18,
				// … in x and by +5.5 in y.
				groupMe.setPosition(groupMe.getX() + (ax += 1),
						groupMe.getY() - 5.4f);
				groupOtehr.setPosition(groupOtehr.getX() + (axother -= 1),
						groupOtehr.getY() + 5.5f);

				if (groupMe.getY() <= 54 || groupMe.getX() >= 61) {
					jiantuo.setVisible(true);
					jiantuo2.setVisible(true);

					GameAction.clean();
					// The player's arrow moves down 10 px and back, and the other arrow moves up
					// 10 px and back, each step taking 0.4 seconds.
					GameAction.moveTo(jiantuo.getX(), jiantuo.getY() - 10, 0.4f);
					GameAction.moveTo(jiantuo.getX(), jiantuo.getY(), 0.4f);
					GameAction.startAction(jiantuo, true, -1);

					GameAction.clean();
					GameAction.moveTo(jiantuo2.getX(), jiantuo2.getY() + 10,
							0.4f);
					GameAction.moveTo(jiantuo2.getX(), jiantuo2.getY(), 0.4f);
					GameAction.startAction(jiantuo2, true, -1);

					// Setting canExit lets an overlay tap close the panel from this point on.
					canExit = true;

					return true;
				} else
					return false;

			}
		}));

		// The particle effect is centred at (424, 240) on stage layer 9; exit clears it.
		GameStage.addActor(
				MyData_Particle_Ui.getMe().RANKUP_LIGHT.create(424, 240),
				9);
	}

	boolean canExit;

	public void run(float delta) {
		// timer1 was given frequency 5. Once it reports true, or isClear is set, the panel frees
		// itself even if nobody taps.
		if (timer1.istrue() || isClear) {
			free();
		}
		if (!EndMingci) {
			return;
		}

	}

	/**
	 * The overlay is on the stage rather than in this group, so it is cleaned here explicitly,
	 * together with the RANKUP_LIGHT particle.
	 */
	public void exit() {
		mengban.clean();
		MyData_Particle_Ui.getMe().RANKUP_LIGHT.clear();
	}
}
