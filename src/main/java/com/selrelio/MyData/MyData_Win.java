/*
 * Rates a won level by the share of maximum HP the role kept.
 */
package com.selrelio.MyData;

/** The rating of a won level, 0-4, by the HP the role kept. */
public class MyData_Win {
	private static MyData_Win me;

	public static MyData_Win getMe() {
		if (me == null) {
			me = new MyData_Win();
		}
		return me;
	}

	public int getPingJia() {
		float hp = MyData.getRoleHp() / (float) MyData.getRoleMaxHp();
		// 75 of 100 HP gives 0.75 and rating 3; anything under 0.3 gives 0.
		return hp >= 0.9f ? 4 : hp >= 0.7f ? 3 : hp >= 0.5f ? 2 : hp >= 0.3f ? 1 : 0;
	}
}
