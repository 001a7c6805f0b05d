/*
 * Turns scene2d's clicked callback into onClick, dropping the touch coordinates so subclasses see
 * only the event.
 */
package com.norsatia.Actors;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A click listener that hands each click to onClick.
 */
public abstract class BtnClickListener extends ClickListener {

	public abstract void onClick(InputEvent event);

	@Override
	public void clicked(InputEvent event, float x, float y) {
		onClick(event);
	}
}
