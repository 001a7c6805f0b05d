/*
 * Collects move and scale actions in one static list shared by every caller. startAction then
 * wraps them into a sequence or a parallel action, adds that to the actor and empties the list.
 * Because the list is shared, only one action can be built at a time.
 */
package com.norsatia.Actors;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;

import java.util.ArrayList;

/**
 * Builds an action from moves and scales: clean(), then moveTo/scaleTo, then startAction.
 */
public class GameAction {

	static ArrayList<Action> actions = new ArrayList<Action>();

	public static void clean() {
		actions.clear();
	}

	public static void moveTo(float x, float y, float duration) {
		moveTo(x, y, duration, null);
	}

	public static void moveTo(float x, float y, float duration, Interpolation interpolation) {
		actions.add(Actions.moveTo(x, y, duration, interpolation));
	}

	public static void scaleTo(float x, float y, float duration) {
		scaleTo(x, y, duration, null);
	}

	public static void scaleTo(float x, float y, float duration, Interpolation interpolation) {
		actions.add(Actions.scaleTo(x, y, duration, interpolation));
	}

	/**
	 * Runs the actions one after another (or all at once when isSequence is false), count
	 * times, or for good when count is -1.
	 */
	public static void startAction(Actor actor, boolean isSequence, int count) {
		// Actions.sequence returns a SequenceAction, a subclass of ParallelAction, so one variable
		// can hold either kind.
		ParallelAction action = isSequence ? Actions.sequence() : Actions.parallel();
		for (Action a : actions) {
			action.addAction(a);
		}
		actions.clear();
		// With count 1 the action is added bare; any other count goes through Actions.repeat, e.g.
		// 3 plays the whole group three times.
		actor.addAction(count == 1 ? action : Actions.repeat(count, action));
	}
}
