/*
 * Samples GameRandom 3000 times to check its ranges. The int range 3..6 must yield exactly 3, 4
 * and 5, and the single-bound and float forms must stay below their upper bound. isSuccess(0) must
 * never pass and isSuccess(100) must always pass. Finally, restlt_2 must return a permutation of
 * 0..7.
 */
package com.norsatia.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;

public class GameRandomTest {

	/** Every range holds its lower bound and leaves out its upper one (tipString[result(0, len)]). */
	@Test
	public void rangesLeaveOutTheUpperBound() {
		TreeSet<Integer> seen = new TreeSet<Integer>();
		for (int i = 0; i < 3000; i++) {
			seen.add(GameRandom.result(3, 6));
			int n = GameRandom.result(5);
			assertTrue(n >= 0 && n < 5);
			float f = GameRandom.result(2.5f, 3f);
			assertTrue(f >= 2.5f && f < 3f);
			assertFalse(GameRandom.isSuccess(0));
			assertTrue(GameRandom.isSuccess(100));
		}
		// A full set shows every value in the range can come up, not only that the draws stay
		// inside it.
		assertEquals("[3, 4, 5]", seen.toString());
		int[] order = GameRandom.restlt_2(8, new int[] { 0, 1, 2, 3, 4, 5, 6, 7 });
		// Sorting first means only the members are compared, not the shuffled order.
		Arrays.sort(order);
		assertArrayEquals(new int[] { 0, 1, 2, 3, 4, 5, 6, 7 }, order);
	}
}
