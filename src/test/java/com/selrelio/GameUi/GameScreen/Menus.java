/*
 * Shared start-up path for the screen tests. atSignIn launches a returning player and closes the
 * day's notices and wheel, and atMain goes on to close the sign-in panel and take the
 * getShuJiaLiBao gift. settle and shows inspect the stage's actor tree two levels deep. Each test
 * begins with atMain or atSignIn, because both launch a new Phone.
 */
package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameLogic.Mygroup.GameMingCiUp;
import com.selrelio.GameUi.MyGroup.GameZhanDouLiGroup;
import com.selrelio.device.Phone;
import com.selrelio.util.GameStage;

/** Starts the game on the phone for a player past both tutorials and brings them to the main screen. */
public final class Menus {
	/**
	 * Calls atSignIn with no record setup, then reads off the hints raised so far, so that a
	 * test's own hint checks start from this point.
	 */
	public static Phone atMain() {
		Phone phone = atSignIn(null);
		phone.tap(800, 60); // the sign-in panel's close
		phone.tap("getShuJiaLiBao");
		phone.waitSeconds(1);
		phone.hints();
		return phone;
	}

	/**
	 * Starts the game and goes to the main screen, where the notices of the day are closed and
	 * the day's sign-in panel is left open; before that, ready (if given) prepares the records.
	 */
	static Phone atSignIn(Runnable ready) {
		Phone phone = Phone.returningPlayer();
		assertTrue(phone.waitFor("GameExhibitionScreen", 60));
		if (ready != null) {
			ready.run();
		}
		// ready has already run at this point, after the exhibition screen appears and before this
		// tap leaves it, so its writes are in place when the main screen loads.
		phone.tap(424, 240);
		assertTrue(phone.waitFor("GameMainScreen", 10));
		phone.waitSeconds(2.5f);
		phone.tap(338, 249); // the second-day notice's button
		phone.tap(742, 27); // the notice's close, which opens the lucky wheel
		phone.tap("zqclose");
		return phone;
	}

	/**
	 * Lets the combat-power counter that a stronger loadout shows run out, and taps away the
	 * rank-up panel that may follow it, as a player does.
	 */
	static void settle(Phone phone) {
		// Runs at most 20 rounds of half a second, about 10 seconds in all, and returns early once
		// neither panel shows; a rank-up panel gets 20 frames before the tap dismisses it.
		for (int i = 0; i < 20; i++) {
			phone.waitSeconds(0.5f);
			if (shows(GameMingCiUp.class)) {
				phone.frames(20);
				phone.tap(424, 240);
			} else if (!shows(GameZhanDouLiGroup.class)) {
				return;
			}
		}
	}

	/**
	 * Every child of the stage root must be a Group, or the cast throws; only those groups' direct
	 * children are matched with isInstance.
	 */
	static boolean shows(Class<?> type) {
		for (Actor layer : GameStage.getStage().getRoot().getChildren()) {
			for (Actor a : ((Group) layer).getChildren()) {
				if (type.isInstance(a)) {
					return true;
				}
			}
		}
		return false;
	}
}
