/*
 * Draws one of five item codes with GameRandom.result(5) and scales its base count by the box
 * type; the same index picks the picture from GameVipScreen.thingsImgId.
 */
package com.selrelio.tools;

import com.norsatia.tools.GameRandom;
import com.selrelio.GameUi.GameScreen.GameVipScreen;

/**
 * The random reward of a sign-in box: gold, diamonds, grenades, medkits or bombs, more from
 * the boxes that need more days (type 0 to 3).
 */
public class GameSuiJiDaoJu {

	/** The picture of the last reward drawn. */
	public static int imageIndex;

	/** The count of each item code, 0 to 4, from the box that needs the fewest days. */
	static final int[] COUNT = { 500, 10, 1, 1, 1 };

	/** Returns {item code, count}. */
	public static int[] getThings(int type) {
		int i = GameRandom.result(COUNT.length);
		imageIndex = GameVipScreen.thingsImgId[i];
		// Type 3 drawing gold gives 500 * 4 = 2000.
		return new int[] { i, COUNT[i] * (type + 1) };
	}
}
