/*
 * One daily task as public fields, with no logic.
 */
package com.sg.client.entity;

/** Daily task id (table 33): text, target count, gold reward. */
public class Task {
	public int id, num, rewardGold;
	public String string;
}
