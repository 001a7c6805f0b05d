/*
 * Keeps the daily sign-in state in static fields and advances it once per calendar day. initSign
 * compares LandTimeUtils.getDay with the stored datatime and moves today forward one cell per
 * elapsed day. It then resets the free make-up count and builds GameSignGroup. The panel uses the
 * getters and setters to mark cells, count days and open boxes.
 */
package com.selrelio.MyData;

import com.selrelio.GameUi.MyGroup.GameSignGroup;
import com.selrelio.my.LandTimeUtils;

/**
 * The daily sign-in: 20 day cells (signInfol: 0 to come, 1 missed, 2 today, 3 signed), the cell
 * of today (signID), the days signed (signDay) and four boxes opened after 2, 5, 10 and 20 days.
 * A missed day can be made up with a free make-up (VIP, one a day) or 40 diamonds.
 */
public class MyData_Sign {
	private static MyData_Sign me;
	public static int[] signInfol = new int[20];
	public static int[] signBox = new int[4];
	public static int signID, signDay;
	/** The day (LandTimeUtils.getDay) initSign last ran. */
	public static String datatime = "";
	public static boolean mySignOne, isZhuanPan;
	/** Free make-ups left today. */
	public static int signCiShu;
	static final int[] BOX_DAYS = { 2, 5, 10, 20 };
	static final int[][] REWARD = { { 0, 500 }, { 8, 8 }, { 2, 2 }, { 0, 1000 }, { 3, 2 }, { 1, 20 }, { 8, 4 },
			{ 5, 5 }, { 0, 2000 }, { 4, 1 }, { 1, 30 }, { 6, 3 }, { 0, 3000 }, { 11, 5 }, { 2, 5 }, { 1, 50 },
			{ 7, 2 }, { 0, 5000 }, { 3, 5 }, { 1, 100 } };

	public static MyData_Sign getMe() {
		if (me == null) {
			me = new MyData_Sign();
		}
		return me;
	}

	/**
	 * On a new day: an unsigned today becomes missed and the next cell is today (after 20 days a
	 * new round), and the sign-in panel opens.
	 */
	public void initSign() {
		int today = LandTimeUtils.getDay();
		// With no stored day it acts as if it last ran yesterday, so the first run moves exactly
		// one step.
		int last = datatime.length() == 0 ? today - 1 : Integer.parseInt(datatime);
		if (today <= last) {
			return;
		}
		// Capped at 21 steps, so a long absence never loops once per day missed.
		for (int k = Math.min(today - last, 21); k > 0; k--) {
			// Only a cell still at 2 is marked missed and passed; any other cell leaves signID
			// where it is.
			if (signID < 20 && signInfol[signID] == 2) {
				signInfol[signID++] = 1;
			}
			// Past the last cell a new round starts, with cells, boxes and the day count all
			// cleared.
			if (signID >= 20) {
				signInfol = new int[20];
				signBox = new int[4];
				signID = 0;
				signDay = 0;
			}
			// The cell at signID becomes today, whatever it held.
			signInfol[signID] = 2;
		}
		datatime = String.valueOf(today);
		// Free make-ups reset each new day to 1 for a VIP and 0 otherwise; unused ones are not
		// carried over.
		signCiShu = MyData_Vip.getMe().isVip() ? 1 : 0;
		new GameSignGroup();
	}

	public int getSignDay() {
		return signDay;
	}

	public void setSignDay() {
		signDay++;
	}

	public int getSignCiShu() {
		return signCiShu;
	}

	public void setSignCiShu() {
		signCiShu--;
	}

	public boolean getSignBox(int i) {
		return signBox[i] == 1;
	}

	public void setSignBox(int i) {
		signBox[i] = 1;
	}

	/** Box i can be opened. */
	public boolean isAction(int i) {
		// signDay 5, for example, opens boxes 0 and 1 unless they were already opened.
		return signDay >= BOX_DAYS[i] && signBox[i] == 0;
	}

	public void setSignInfo(int i) {
		signInfol[i] = 3;
	}

	public int getTodaySignInfo(int i) {
		return signInfol[i];
	}

	public int getSignID() {
		return signID;
	}

	public void setSignID() {
		signID++;
	}

	public int[] getTodayReward(int i) {
		// Returns the shared {code, count} row for cell i; changing it changes the table.
		return REWARD[i];
	}

	/** Today is signed already. */
	public boolean nowDaySign() {
		// True when no cell holds 2, that is, when today's cell was already signed.
		for (int s : signInfol) {
			if (s == 2) {
				return false;
			}
		}
		return true;
	}

	/** A missed day can be made up. */
	public boolean isBuQian() {
		// Any missed cell in the round counts, not only yesterday's.
		for (int s : signInfol) {
			if (s == 1) {
				return true;
			}
		}
		return false;
	}
}
