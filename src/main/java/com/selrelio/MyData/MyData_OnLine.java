/*
 * Tracks today's online seconds and the five reward slots. clear() folds elapsed wall time into
 * MyData.inGameTime. canReceive, getOnlineMuch and getCompleteDegree call it first, so they read
 * fresh time. getString claims a slot through MyData_GetThings.
 */
package com.selrelio.MyData;

import com.selrelio.GameDatabase.DB_online;
import com.sg.client.entity.Online;

/**
 * Online rewards: five slots that open after so many minutes played today (MyData.inGameTime,
 * counted while the game runs). receive[i] is 1 once slot i was claimed.
 */
public class MyData_OnLine {
	private static MyData_OnLine me;
	public static int[] receive = new int[5];
	/**
	 * The wall-clock instant up to which time has already been counted.
	 */
	static long mark = System.currentTimeMillis();

	public static MyData_OnLine getMe() {
		if (me == null) {
			me = new MyData_OnLine();
		}
		return me;
	}

	/** Adds the seconds passed since the last call to today's online time. */
	public void clear() {
		long s = (System.currentTimeMillis() - mark) / 1000;
		MyData.inGameTime += s;
		// Advances mark by whole seconds only, so leftover milliseconds carry over; 2.7 s elapsed
		// adds 2 and keeps 0.7 for the next call.
		mark += s * 1000;
	}

	/** 0 not yet, 1 claimable, 2 claimed. */
	public int canReceive(int i) {
		clear();
		// DB_online times are minutes, hence the times 60; a claimed slot reports 2 whatever the
		// time.
		return receive[i] == 1 ? 2 : MyData.inGameTime >= DB_online.lines.get(i).time * 60 ? 1 : 0;
	}

	public int getOnlineMuch() {
		int n = 0;
		for (int i = 0; i < receive.length; i++) {
			if (canReceive(i) == 1) {
				n++;
			}
		}
		return n;
	}

	/** Progress along the bar, each slot a fifth of it. */
	public float getCompleteDegree() {
		clear();
		int last = 0;
		for (int i = 0; i < receive.length; i++) {
			int t = DB_online.lines.get(i).time * 60;
			if (MyData.inGameTime < t) {
				// Linear within the current slot: with thresholds of 5 and 10 minutes, 450 s gives
				// (1 + 150/300) / 5 = 0.3.
				return (i + (MyData.inGameTime - last) / (float) (t - last)) / receive.length;
			}
			last = t;
		}
		return 1;
	}

	/** Claims slot i, times type (2 after an ad), and returns the hint. */
	public String getString(int i, int type) {
		// A slot not yet open, or already claimed, yields an empty hint and grants nothing.
		if (canReceive(i) != 1) {
			return "";
		}
		receive[i] = 1;
		Online o = DB_online.lines.get(i);
		// type multiplies the count, so num 100 with type 2 grants 200.
		return MyData_GetThings.getMe().getString(new int[] { o.type, o.num * type });
	}
}
