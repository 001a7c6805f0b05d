/*
 * Keeps one shared list with a My_Achievement for each Achievement row, in table order, built on
 * the first getMe. DB_Achievement.achievements must be loaded before that first call, because
 * clear() iterates over it and a null list would throw. Calling clear() again rebuilds the
 * wrappers from the current table.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;
import java.util.List;

import com.sg.client.entity.Achievement;

/** The achievement list the task screen shows, rebuilt by clear() from the table and the counts. */
public class MyDB_Achievement {
	private static MyDB_Achievement me;
	public List<My_Achievement> list = new ArrayList<My_Achievement>();

	public static MyDB_Achievement getMe() {
		if (me == null) {
			me = new MyDB_Achievement();
			me.clear();
		}
		return me;
	}

	public void clear() {
		list.clear();
		for (Achievement a : DB_Achievement.achievements) {
			list.add(new My_Achievement(a));
		}
	}

	/** How many achievements can be claimed. */
	public int getAchievementMuch() {
		int n = 0;
		for (My_Achievement a : list) {
			// Only completion 1 is counted; achievements already claimed (2) or still running (0)
			// are left out.
			if (a.getCompletion() == 1) {
				n++;
			}
		}
		return n;
	}
}
