/*
 * Applies a part's position, tint and alpha once at construction. A delayed part also gets a timed
 * show action, which runs as the actor acts.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * One part of a pay panel: its actor placed at (x, y), in colour c at alpha; a part with a delay
 * stays hidden until the delay has passed.
 */
public class member_Property {

	public Actor bjImg;

	public member_Property(Actor actor, int x, int y, Color c, float alpha, float delay) {
		bjImg = actor;
		bjImg.setPosition(x, y);
		// Keeps the red, green and blue of c, but uses alpha in place of c's own alpha.
		bjImg.setColor(c.r, c.g, c.b, alpha);
		if (delay != 0) {
			bjImg.setVisible(false);
			bjImg.addAction(Actions.sequence(Actions.delay(delay), Actions.visible(true)));
		}
	}
}
