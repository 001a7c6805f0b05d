/*
 * Keeps per-level progress for both modes and reads level types from the level table. ranks()
 * picks the array by MyData.gameMode, so every read and write goes to the mode being played.
 */
package com.selrelio.MyData;

/**
 * The 30 levels (5 chapters of 6) of the normal (rankPT) and hard (rankDY) modes: 0 locked, 2
 * open, 3-7 won with rating 0-4.
 */
public class MyData_RankMap {
	private static MyData_RankMap me;
	public int[] rankPT = new int[30];
	public int[] rankDY = new int[30];

	public static MyData_RankMap getMe() {
		if (me == null) {
			me = new MyData_RankMap();
			// Only level 0 of each mode starts open, set once when the instance is created.
			me.rankPT[0] = 2;
			me.rankDY[0] = 2;
		}
		return me;
	}

	int[] ranks() {
		// Mode 1 reads rankDY; every other mode, endless included, reads rankPT.
		return MyData.gameMode == 1 ? rankDY : rankPT;
	}

	/** Records the rating value of a won level of the mode played. */
	public void setRankInfo(int rank, int value) {
		ranks()[rank] = value;
	}

	public int[] getDaRankInfo(int big) {
		int[] r = new int[6];
		// Chapter big covers levels big*6 to big*6+5, so big 2 copies levels 12-17.
		System.arraycopy(ranks(), big * 6, r, 0, 6);
		return r;
	}

	/** Per level of chapter big: 0 a level, 1 a boss level. */
	public int[] getDaRankType(int big) {
		int[] r = new int[6];
		for (int i = 0; i < 6; i++) {
			r[i] = MyData.rankRow(big * 6 + i).type;
		}
		return r;
	}

	public void setChooseRank(int big, int small) {
		// Reverses the chapter layout: big 2, small 3 selects level 15.
		MyData.GameRank = big * 6 + small;
	}

	/** The rating picture of a won level (values 3-7). */
	public int getRankInfoImg(int value) {
		// Values 3-7 map to consecutive images 384-388.
		return 381 + value;
	}
}
