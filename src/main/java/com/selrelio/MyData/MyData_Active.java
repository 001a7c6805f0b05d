/*
 * A singleton holding the points toward the next wheel draw and the draws earned; the daily cap
 * counter twoActive is static and shared.
 */
package com.selrelio.MyData;

import com.badlogic.gdx.math.MathUtils;

/**
 * Activity points: each day's events add points (at most 200 a day, twoActive); every 100 points
 * give one draw on the activity wheel (activeNum). Tthings holds the wheel's 10 prizes as pairs.
 */
public class MyData_Active {
	private static MyData_Active me;
	public int active, activeNum;
	public static int twoActive;
	public int[] Tthings = new int[20];

	/** Points per event: login, win, buy a weapon, upgrade, buy a prop, gift, diamonds, gold, task, achievement. */
	static final int[] POINTS = { 70, 10, 5, 5, 5, 30, 30, 30, 25, 10 };
	static final int[] PRIZES = { 0, 500, 0, 1000, 0, 2000, 1, 10, 1, 20, 2, 2, 3, 2, 4, 1, 5, 3, 6, 2, 7, 1, 11, 2,
			11, 5, 12, 2, 13, 2, 14, 2 };

	public static MyData_Active getMe() {
		if (me == null) {
			me = new MyData_Active();
		}
		return me;
	}

	public void addActive(int event) {
		// Clips to the day's remaining allowance: with twoActive at 180 a login's 70 adds only 20,
		// and at 200 nothing is added.
		int n = Math.min(POINTS[event], 200 - twoActive);
		if (n <= 0) {
			return;
		}
		twoActive += n;
		active += n;
		// Carries whole hundreds into draws, so 90 + 20 leaves 10 points and one more draw.
		while (active >= 100) {
			active -= 100;
			activeNum++;
		}
	}

	/** Points toward the next draw, 0-99. */
	public int getActive() {
		return active;
	}

	/** Draws 10 different prizes for the wheel. */
	public int[] getThings() {
		boolean[] used = new boolean[PRIZES.length / 2];
		for (int i = 0; i < 10; i++) {
			int k;
			// Redraws until it hits an unused prize; ten picks out of sixteen prizes always leave
			// one free, so the loop ends.
			do {
				k = MathUtils.random(used.length - 1);
			} while (used[k]);
			used[k] = true;
			Tthings[i * 2] = PRIZES[k * 2];
			Tthings[i * 2 + 1] = PRIZES[k * 2 + 1];
		}
		// Returns the same Tthings array on every call, overwritten each time.
		return Tthings;
	}

	/** The slot the wheel stops on. */
	public int getThingsID() {
		return MathUtils.random(9);
	}
}
