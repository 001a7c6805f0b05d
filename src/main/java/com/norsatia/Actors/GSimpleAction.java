/*
 * Wraps a callback as a scene2d Action: act hands it the frame delta and the owning actor, and the
 * action ends on the frame the callback returns true.
 */
package com.norsatia.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An action that runs a piece of code each frame until it returns true.
 */
public class GSimpleAction extends Action {

	public interface GActInterface {
		boolean run(float delta, Actor actor);
	}

	GActInterface actInterface;

	public static GSimpleAction simpleAction(GActInterface actInterface) {
		GSimpleAction action = new GSimpleAction();
		action.actInterface = actInterface;
		return action;
	}

	@Override
	public boolean act(float delta) {
		// actor is the one the action was added to, and is null before then.
		return actInterface.run(delta, actor);
	}
}
