/*
 * Holds the steps the play tests share. launch brings up a new player and accepts the first
 * dialog. level puts a returning player on the main screen and opens a rank, then start walks the
 * level map, ready screen and start button into play. play steers the role by holding controls
 * until a condition holds, and find walks the scene graph for an actor of a given type. The phone
 * field carries state from step to step, so launch or level must run first.
 */
package com.selrelio.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrelio.GameEmeny.GameEnemy;
import com.selrelio.GameUi.GameScreen.Menus;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_RankMap;
import com.selrelio.device.Phone;
import com.selrelio.util.GameStage;

/** What the play tests share: the start, where the controls are, and how the level is played. */
public abstract class PlayBase {
	/** Where the controls are on the screen. */
	static final int[] RIGHT = { 200, 403 }, LEFT = { 70, 403 }, JUMP = { 800, 325 }, FIRE = { 773, 405 },
			KNIFE = { 688, 434 }, GRENADE = { 713, 353 }, HEAL = { 52, 132 }, BOMB = { 52, 212 }, PAUSE = { 820, 18 },
			SHOP = { 760, 12 }, GUN = { 424, 414 };
	Phone phone;

	/**
	 * Read through a static on each call, so after a retry builds a new screen it returns the new
	 * role.
	 */
	static GameRole role() {
		return GameEngineScreen.role;
	}

	void tap(int[] at) {
		phone.tap(at[0], at[1]);
	}

	void hold(int[] at, float seconds) {
		phone.hold(at[0], at[1], seconds);
	}

	/** Launches a new player and says yes to the agreement notice when it comes (the tutorial level follows). */
	void launch() {
		phone = Phone.newPlayer();
		// Steps one frame at a time, at most 300, until a dialog shows.
		for (int i = 0; i < 300 && phone.dialogs().isEmpty(); i++) {
			phone.frame();
		}
		phone.tap("同意");
	}

	/** A returning player at the main screen opens the level map and starts the level of mode at rank. */
	void level(int mode, int rank) {
		phone = Menus.atMain();
		// Math.max keeps a higher rating already stored; 2 is the value the win test sees left on
		// the next level after a win.
		MyData_RankMap.getMe().rankPT[rank] = Math.max(2, MyData_RankMap.getMe().rankPT[rank]); // open, as for a player come that far
		phone.tap("throughButton");
		start(mode, rank);
	}

	/** On the level map: the level's tile, the ready screen (its chooser for hard) and its start. */
	void start(int mode, int rank) {
		assertTrue(phone.waitFor("GameThroughScreen", 5));
		// Tiles sit six to a row, 118 px apart across and 67 down from 80,144: rank 7 taps
		// 198,211.
		phone.tap(80 + rank % 6 * 118, 144 + rank / 6 * 67);
		assertTrue(phone.waitFor("GameReadyScreen", 5));
		phone.waitSeconds(0.7f);
		// A single readyMode tap is taken to switch to mode; the assert after start confirms it
		// did.
		if (mode != MyData.gameMode) {
			phone.tap("readyMode");
			phone.waitSeconds(0.7f);
		}
		// Start offers the second role; the first cancel of all only closes the offer.
		for (int i = 0; i < 2 && phone.screen().equals("GameReadyScreen"); i++) {
			// At most two rounds of start then cancel; the loop stops as soon as the screen
			// changes.
			phone.tap("readyDownStart");
			phone.waitSeconds(0.5f);
			phone.tap(478, 398); // the offer's cancel
		}
		assertTrue(phone.waitFor("GameEngineScreen", 20));
		// Confirms the level that started is the mode and rank asked for.
		assertEquals(mode, MyData.gameMode);
		assertEquals(rank, MyData.GameRank);
		phone.waitSeconds(0.5f);
	}

	/** Walks right, and fires at each enemy that comes within 450 px ahead, until done says so. */
	void play(java.util.concurrent.Callable<Boolean> done, float maxSeconds) throws Exception {
		// A wall-clock deadline, because each hold takes real time on the device.
		long end = System.nanoTime() + (long) (maxSeconds * 1e9);
		while (!done.call() && System.nanoTime() < end) {
			boolean near = false;
			for (GameEnemy enemy : GameEngineScreen.enemylist) {
				float d = enemy.getX() - role().getX();
				// isVisibleEnemy reads true once an enemy has died, as the hurt test shows, so
				// only live enemies ahead within 450 px count.
				near |= !enemy.isVisibleEnemy() && d > 0 && d < 450;
			}
			// Each step is a 0.3 s hold: fire if a live enemy is near, otherwise walk right.
			hold(near ? FIRE : RIGHT, 0.3f);
		}
		// Fails the test if the deadline passed before done turned true.
		assertTrue(done.call());
	}

	/** The first actor of that type on the stage, or null. */
	static <T> T find(Class<T> type) {
		return find(GameStage.getStage().getRoot(), type);
	}

	@SuppressWarnings("unchecked")
	static <T> T find(com.badlogic.gdx.scenes.scene2d.Group group, Class<T> type) {
		// Depth-first in child order; the root's children are the layers in GameLayer order, so a
		// match on a lower layer is found first.
		for (com.badlogic.gdx.scenes.scene2d.Actor actor : group.getChildren()) {
			if (type.isInstance(actor)) {
				return (T) actor;
			}
			if (actor instanceof com.badlogic.gdx.scenes.scene2d.Group) {
				T found = find((com.badlogic.gdx.scenes.scene2d.Group) actor, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static void killAll() {
		for (GameEnemy enemy : GameEngineScreen.enemylist) {
			// setHp with -100000 kills any enemy; the hurt test shows that a second call on a dead
			// enemy adds no kill.
			enemy.setHp(-100000, 0, "");
		}
	}
}
