/*
 * Shows images[0] only; the array must hold at least one image number.
 */
package com.norsatia.Actors;

/**
 * A button image of a pay panel; the first of its images is shown.
 */
public class SimpleButton extends ActorImage {

	public SimpleButton(int[] images) {
		super(images[0]);
	}
}
