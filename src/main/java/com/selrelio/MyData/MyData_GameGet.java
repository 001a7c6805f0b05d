/*
 * Plain static tallies for the current level, shared by direct field access with no reset here.
 */
package com.selrelio.MyData;

/** What the level being played has earned so far: gold, score, kills and seconds. */
public class MyData_GameGet {
	public static int gameGetMoeny, gameGetScore, LieJIShaEnemyShu;
	public static float gameGetGameTime;
}
