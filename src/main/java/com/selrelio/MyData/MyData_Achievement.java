/*
 * Adds to achievement counts kept in one-element rows, so kind must be 0 to 11.
 */
package com.selrelio.MyData;

/**
 * The counts the achievements are measured by, per kind: 0 enemies killed, 1 treasure draws, 2
 * knife kills, 3 gun kills, 5 bombing kills, 7 grenades, 8 medkits, 9 luck bought, 10 bombings
 * used, 11 combat power gained. Acompletion[row] is 1 once that achievement was claimed.
 */
public class MyData_Achievement {
	public static int[][] ACHIEVEMENT = new int[12][1];
	public static int[] Acompletion = new int[24];

	public static void setAchievement(int kind, int add) {
		ACHIEVEMENT[kind][0] += add;
	}

	/** Counts a kill, and the kill by gun (0), knife (2) or bombing (5). */
	public static void Achievement_XiaoMieEnemy(int killType) {
		setAchievement(0, 1);
		// killType 0 adds to gun kills (kind 3), and 2 and 5 add to their own kind; any other type
		// counts only as a kill.
		if (killType == 0) {
			setAchievement(3, 1);
		} else if (killType == 2 || killType == 5) {
			setAchievement(killType, 1);
		}
	}
}
