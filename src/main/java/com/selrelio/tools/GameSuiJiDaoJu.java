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

	static final int[] THINGS = { 0, 1, 2, 3, 4 };
	static final int[] COUNT = { 500, 10, 1, 1, 1 };

	/** Returns {item code, count}. */
	public static int[] getThings(int type) {
		int i = GameRandom.result(THINGS.length);
		imageIndex = GameVipScreen.thingsImgId[THINGS[i]];
		return new int[] { THINGS[i], COUNT[i] * (type + 1) };
	}
}
