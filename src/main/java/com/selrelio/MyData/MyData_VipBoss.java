/*
 * Keeps the chosen VIP boss difficulty and serves that difficulty's reward pairs, with an image id
 * and a name-and-count label for each of the five rewards.
 */
package com.selrelio.MyData;

/** The VIP boss: difficulty (bossMode 0 normal, 1 hard) and the five rewards of a win. */
public class MyData_VipBoss {
	private static MyData_VipBoss me;
	int bossMode;
	/**
	 * One row per bossMode, each holding five {code, count} pairs for MyData_GetThings.
	 */
	static final int[][] REWARD = { { 1, 30, 0, 5000, 7, 2, 11, 5, 4, 2 }, { 1, 60, 0, 10000, 7, 5, 11, 10, 4, 5 } };

	public static MyData_VipBoss getMe() {
		if (me == null) {
			me = new MyData_VipBoss();
		}
		return me;
	}

	public int getBossMode() {
		return bossMode;
	}

	public void setBossMode(int mode) {
		bossMode = mode;
	}

	/** The reward pairs of a win at this difficulty. */
	public int[] getReward() {
		// Returns the shared row; changing it changes the table.
		return REWARD[bossMode];
	}

	public int getRewardImgId(int i) {
		// i is the pair index 0-4, so the code sits at i*2 and the count at i*2+1.
		return MyData_GetThings.thingsImgId[REWARD[bossMode][i * 2]];
	}

	public String getRewardImgIdName(int i) {
		return MyData_GetThings.thingsImgIdName[REWARD[bossMode][i * 2]] + "*" + REWARD[bossMode][i * 2 + 1];
	}
}
