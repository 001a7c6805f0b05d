/*
 * Keeps endless-mode records and the six best-score rewards. init compares the stored best score
 * with the SCORE thresholds and opens each reward reached. The getters read thresholds, reward
 * pairs and their images.
 */
package com.selrelio.MyData;

/**
 * Endless mode: the best layer and score, the layer of the run, and six rewards for best scores
 * (lingQu: 0 not reached, 1 claimable, 2 claimed).
 */
public class MyData_WuJin {
	private static MyData_WuJin me;
	public int[] lingQu = new int[6];
	public int layer_number, scroe, gameLayer_number;
	static final int[] SCORE = { 500, 1500, 3000, 6000, 10000, 20000 };
	/**
	 * Rows hold two or three {code, count} pairs, so their lengths differ.
	 */
	static final int[][] REWARD = { { 0, 2000, 2, 2 }, { 0, 5000, 3, 3 }, { 1, 20, 5, 5 }, { 1, 50, 6, 3 },
			{ 1, 80, 7, 2, 11, 5 }, { 1, 150, 7, 5, 11, 10 } };

	public static MyData_WuJin getMe() {
		if (me == null) {
			me = new MyData_WuJin();
		}
		return me;
	}

	/** Opens the rewards the best score has reached. */
	public void init() {
		for (int i = 0; i < lingQu.length; i++) {
			// A claimed reward (2) is never reopened; a score of 3200 opens rewards 0-2.
			if (lingQu[i] == 0 && scroe >= SCORE[i]) {
				lingQu[i] = 1;
			}
		}
	}

	public int[] getRewardImgId(int i) {
		// One image per pair, so a six-number row gives three images.
		int[] img = new int[REWARD[i].length / 2];
		for (int j = 0; j < img.length; j++) {
			img[j] = MyData_GetThings.thingsImgId[REWARD[i][j * 2]];
		}
		return img;
	}

	public int[] getLingQu(int i) {
		return REWARD[i];
	}

	public int getscore(int i) {
		return SCORE[i];
	}
}
