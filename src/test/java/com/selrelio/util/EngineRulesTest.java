/*
 * Checks engine rules on a running game: loading progress, GameTimer's two gates, a paused
 * GameStage layer, a MyGroup panel's free, hints, and the screen switch that GameGotToWhichScreen
 * makes from GameMainScreen.gameScreenType and the GameSwitch flags. Each test starts a new player
 * and waits in real-time frames for the screen it needs.
 */
package com.selrelio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.Actors.GSimpleAction;
import com.norsatia.AssetManger.GAssetsManager;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameUi.GameScreen.GameMainScreen;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;
import com.selrelio.tools.GameTimer;
import com.selrelio.tools.MyGroup;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(PhoneRunner.class)
public class EngineRulesTest {

	/** Loading reports 0 to 100 as it goes; then timers, paused layers, panels and hints. */
	@Test
	public void loadingAndFrameRules() {
		Phone phone = Phone.newPlayer();
		assertTrue(phone.waitFor("GameStartLoadScreen", 20));
		float last = 0;
		// "" covers the frames before the game has any screen; progress must never drop or pass
		// 100 on the way.
		while ("GameStartLoadScreen".equals(phone.screen()) || "".equals(phone.screen())) {
			float progress = GAssetsManager.getProgress();
			assertTrue(progress >= last && progress <= 100);
			last = progress;
			phone.frame();
		}
		assertEquals(100, GAssetsManager.getProgress(), 0);
		assertTrue(GAssetsManager.isFinished());
		// The tutorial level clears the sprite layer as it starts, so the frame rules wait for it.
		assertTrue(phone.waitFor("GameEngineScreen", 40));

		// A timer asked every frame answers true once a period of frame time, then counts afresh.
		final GameTimer timer = new GameTimer();
		timer.setFrequency(0.5f);
		final int[] fired = { 0 };
		final float[] time = { 0 };
		Actor counter = new Actor();
		counter.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// Sums the stage's frame time, which is the time base the count is checked against
				// below.
				time[0] += GameStage.getDelta();
				if (timer.istrue()) {
					fired[0]++;
				}
				assertTrue(timer.getCdTime() < 0.5f);
				return false;
			}
		}));
		GameStage.addActor(counter, GameLayer.max_7);
		phone.waitSeconds(2.2f);
		// With about 2.2 s summed, time / 0.5 is about 4.4, so fired must lie between 2.9 and 4.4,
		// that is 3 or 4.
		assertTrue(fired[0] + " in " + time[0], fired[0] <= time[0] / 0.5f && fired[0] >= time[0] / 0.5f - 1.5f);
		// The gate asked now and then lets one call through a period.
		assertTrue(timer.istrue2());
		assertFalse(timer.istrue2());
		// 0.6 s is longer than the 0.5 s period, so the gate opens again.
		phone.waitSeconds(0.6f);
		assertTrue(timer.istrue2());

		// A paused layer still holds its actors but does not move them.
		Actor mover = new Actor();
		mover.addAction(Actions.moveBy(100, 0, 0.3f));
		GameStage.addActor(mover, GameLayer.sprite);
		GameStage.getLayer(GameLayer.sprite).setPause(true);
		phone.waitSeconds(0.5f);
		// The move lasts 0.3 s, so a running layer would have finished it; while paused, x stays
		// 0.
		assertEquals(0, mover.getX(), 0);
		GameStage.getLayer(GameLayer.sprite).setPause(false);
		phone.waitSeconds(0.5f);
		// After 0.5 s of running, the 0.3 s move has ended at its full 100.
		assertEquals(100, mover.getX(), 0.01f);

		// Closing a panel runs its exit once, even when exit closes it again (GameMenuBar).
		final int[] exits = { 0 };
		MyGroup panel = new MyGroup() {
			@Override
			public void init() {
			}

			@Override
			public void exit() {
				exits[0]++;
				free();
			}
		};
		GameStage.addActor(panel, GameLayer.max);
		// Neither this second free nor the one that exit makes inside the first may run exit
		// again.
		panel.free();
		panel.free();
		assertEquals(1, exits[0]);
		assertNull(panel.getParent());

		// A hint shows over everything, then goes.
		phone.hints();
		// The hints() call just before this emptied the record, so the list below holds this hint
		// alone.
		GameHirt.hint("提示一下", 5);
		phone.frame();
		assertEquals("[提示一下]", phone.hints().toString());
		phone.waitSeconds(1.2f);
		assertFalse(phone.look().contains("提示一下"));
	}

	/** Back goes to the recorded screen once; the record is cleared, so the next one goes home. */
	@Test
	public void returnMemoryIsFollowedOnce() {
		Phone phone = Phone.newPlayer();
		phone.waitFor("GameEngineScreen", 40);
		GameMainScreen.gameScreenType = GameScreenType.vipScreen;
		GameSwitch.isRankingChangeTask = true;
		GameSwitch.isGameReadyVipAndGun = true;
		// Constructing GameGotToWhichScreen is what switches the screen; it reads the recorded
		// type and the two flags.
		new GameGotToWhichScreen();
		assertTrue(phone.waitFor("GameVipScreen", 5));
		assertNull(GameMainScreen.gameScreenType);
		assertFalse(GameSwitch.isRankingChangeTask || GameSwitch.isGameReadyVipAndGun);
		// With the record cleared, the same call falls back to the main screen.
		new GameGotToWhichScreen();
		assertTrue(phone.waitFor("GameMainScreen", 5));
	}
}
