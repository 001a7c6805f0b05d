/*
 * Gives the ready panel a random luck line and reads a level's required combat power from the
 * level table.
 */
package com.selrelio.MyData;

import com.badlogic.gdx.math.MathUtils;

/** The ready panel's luck text and the combat power a level asks for. */
public class MyData_Ready {
	private static MyData_Ready me;
	static final String[] LUCK = { "今日运势:大吉", "今日运势:中吉", "今日运势:小吉", "今日运势:吉" };

	public static MyData_Ready getMe() {
		if (me == null) {
			me = new MyData_Ready();
		}
		return me;
	}

	public String getStatus() {
		// MathUtils.random(n) includes n, so all four entries can be picked.
		return LUCK[MathUtils.random(LUCK.length - 1)];
	}

	public int geiZhanDouLi(int rank) {
		return MyData.rankRow(rank).power;
	}
}
