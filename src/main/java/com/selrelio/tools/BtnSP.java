/*
 * Works only in its constructor. Unless isPulse is false, it adds a delayed 0.8 s grow-and-shrink
 * to the actor, run once or for good.
 */
package com.selrelio.tools;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Marks a video-ad button: it pulses about its centre, once or for good, after delay seconds.
 */
public class BtnSP {

	public BtnSP(Actor actor, boolean isPulse, boolean isLoop, int delay) {
		if (!isPulse) {
			return;
		}
		// Without a centred origin the scale would grow from the lower-left corner.
		actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
		actor.addAction(Actions.delay(delay, Actions.repeat(isLoop ? -1 : 1, Actions.sequence(
				Actions.scaleTo(1.1f, 1.1f, 0.4f), Actions.scaleTo(1f, 1f, 0.4f)))));
	}
}
