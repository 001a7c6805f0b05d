/*
 * Gives the current level's goal from its level-table row.
 */
package com.selrelio.MyData;

/** The goal of the level played, from the level table (0 reach the exit, 1 beat the boss). */
public class MyData_Task {
	private static MyData_Task me;

	public static MyData_Task getMe() {
		if (me == null) {
			me = new MyData_Task();
		}
		return me;
	}

	public int getTask_Type() {
		// Modes above 1 always get goal 0 without reading the table.
		if (MyData.gameMode > 1) {
			return 0;
		}
		return MyData.rankRow(MyData.GameRank).task;
	}
}
