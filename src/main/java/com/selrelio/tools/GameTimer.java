/*
 * Holds two separate pacers that share frequency: cdTime adds up frame deltas for run and istrue,
 * and lastTime keeps game time for istrue2, so neither affects the other.
 */
package com.selrelio.tools;

import com.selrelio.util.GameStage;

/**
 * Counts frame time up to a period (the frequency, in seconds).
 */
public class GameTimer {

	float frequency;
	float cdTime;
	/**
	 * Negative infinity lets the first istrue2 call pass, whatever frequency is.
	 */
	float lastTime = Float.NEGATIVE_INFINITY;

	public void setFrequency(float frequency) {
		this.frequency = frequency;
	}

	public float getFrequency() {
		return frequency;
	}

	public void setCdTime(float cdTime) {
		this.cdTime = cdTime;
	}

	public float getCdTime() {
		return cdTime;
	}

	/** Adds this frame's time without testing it. */
	public void run() {
		cdTime += GameStage.getDelta();
	}

	/** Adds this frame's time; true, and counting from 0 again, once a period is full. */
	public boolean istrue() {
		run();
		if (cdTime >= frequency) {
			// Reset to 0 and not reduced by frequency, so overshoot is dropped: frequency 1 with
			// cdTime 1.02 starts again from 0.
			cdTime = 0;
			return true;
		}
		return false;
	}

	/**
	 * True when a period of game time has passed since it last answered true (or on its first
	 * call); for gates that are not asked every frame.
	 */
	public boolean istrue2() {
		float now = GameStage.getGameTime();
		if (now - lastTime >= frequency) {
			lastTime = now;
			return true;
		}
		return false;
	}
}
