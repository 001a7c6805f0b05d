/*
 * Wraps one Achievement row and reads the player's progress from MyData_Achievement. The count
 * comes from ACHIEVEMENT by the row's type, and the claimed flag comes from Acompletion by the
 * row's id.
 */
package com.selrelio.GameDatabase;

import com.selrelio.MyData.MyData_Achievement;
import com.sg.client.entity.Achievement;

/** One achievement with the player's count of its kind; completion 0 running, 1 claimable, 2 claimed. */
public class My_Achievement {
	Achievement a;

	public My_Achievement(Achievement a) {
		this.a = a;
	}

	public int getDifficulty() {
		return a.difficulty;
	}

	public int getCompleteNum() {
		// Every achievement of the same type reads the same counter, so one count can complete
		// several of them.
		return MyData_Achievement.ACHIEVEMENT[a.type][0];
	}

	public int getNum() {
		return a.num;
	}

	public float getCompleteDegree() {
		// Clamped to 0-1: a count of 30 toward 50 gives 0.6, and a count of 80 gives 1.
		return Math.max(0, Math.min(1f, getCompleteNum() / (float) a.num));
	}

	public int getCompletion() {
		// The claimed flag wins over the count, so a claimed achievement stays 2 even while its
		// counter grows.
		return MyData_Achievement.Acompletion[a.id] == 1 ? 2 : getCompleteNum() >= a.num ? 1 : 0;
	}

	/** Setting 2 marks it claimed. */
	public void setCompletion(int completion) {
		// Any value other than 2 clears the flag.
		MyData_Achievement.Acompletion[a.id] = completion == 2 ? 1 : 0;
	}

	public int getRewardDiamod() {
		return a.reward;
	}

	public String getString() {
		return a.string;
	}
}
