/*
 * Public fields with no logic; every value comes straight from its table row.
 */
package com.sg.client.entity;

/** One achievement (table 0): kind counted by MyData_Achievement.ACHIEVEMENT[type], target num, diamonds, difficulty 1-3. */
public class Achievement {
	public int id, type, num, reward, difficulty;
	public String string;
}
