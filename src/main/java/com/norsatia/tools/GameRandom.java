/*
 * Draws every value from the shared MathUtils.random generator, so all callers advance one
 * sequence.
 */
package com.norsatia.tools;

import com.badlogic.gdx.math.MathUtils;

/**
 * Random numbers; every range includes its lower bound and excludes its upper one.
 */
public class GameRandom {

	/** From a to b - 1. */
	public static int result(int a, int b) {
		// b must be greater than a, or nextInt throws.
		return a + MathUtils.random.nextInt(b - a);
	}

	/** From 0 to n - 1. */
	public static int result(int n) {
		return result(0, n);
	}

	public static float result(float a, float b) {
		return a + MathUtils.random.nextFloat() * (b - a);
	}

	/** arr filled with 0 to n - 1 in a random order. */
	public static int[] restlt_2(int n, int[] arr) {
		// A given array long enough is reused and returned, and only its first n entries are
		// written.
		if (arr == null || arr.length < n) {
			arr = new int[n];
		}
		for (int i = 0; i < n; i++) {
			arr[i] = i;
		}
		// A Fisher–Yates shuffle: each position, from the end down, swaps with a random position
		// at or below it.
		for (int i = n - 1; i > 0; i--) {
			int j = result(i + 1);
			int t = arr[i];
			arr[i] = arr[j];
			arr[j] = t;
		}
		return arr;
	}

	/** True with the given chance in percent. */
	public static boolean isSuccess(int percent) {
		// result(100) spans 0 to 99, so 30 succeeds on 30 of the 100 values; 0 never succeeds and
		// 100 always does.
		return result(100) < percent;
	}
}
