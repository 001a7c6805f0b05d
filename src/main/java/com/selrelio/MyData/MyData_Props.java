/*
 * Holds prop counts indexed by reward code; gold and diamonds go to MyData instead. setPropsNum
 * adds counts, and getUiPropsID picks the props to show.
 */
package com.selrelio.MyData;

/**
 * The player's props by code (as MyData_GetThings): 2 grenades, 3 medkits, 4 bombings, 5-7
 * stones, 11 universal fragments, 12-14 role fragments, 22-25 event characters.
 */
public class MyData_Props {
	private static MyData_Props me;
	/**
	 * 26 slots cover codes 0-25; slots 0 and 1 stay 0, since setPropsNum sends those codes to
	 * MyData.
	 */
	public static int[] propsNum = new int[26];
	static {
		// Starting stock: 3 of code 2, 3 of code 3 and 1 of code 4.
		propsNum[2] = 3;
		propsNum[3] = 3;
		propsNum[4] = 1;
	}

	public static MyData_Props getMe() {
		if (me == null) {
			me = new MyData_Props();
		}
		return me;
	}

	/** Adds n of code id; codes 0 and 1 are gold and diamonds. */
	public void setPropsNum(int id, int n) {
		if (id == 0) {
			MyData.gameMoney += n;
		} else if (id == 1) {
			MyData.gameZuanShi += n;
		} else {
			// Adds n as given; a negative n lowers the count.
			propsNum[id] += n;
		}
	}

	/** Up to five props the player has (stones and fragments), then -1. */
	public int[] getUiPropsID() {
		int[] ids = { -1, -1, -1, -1, -1 };
		int n = 0;
		// Scans codes 2-14, skips 8-10 and stops at five finds; owning only 3, 6 and 12 gives {3,
		// 6, 12, -1, -1}.
		for (int id = 2; id < 15 && n < ids.length; id++) {
			if (propsNum[id] > 0 && (id < 8 || id > 10)) {
				ids[n++] = id;
			}
		}
		return ids;
	}
}
