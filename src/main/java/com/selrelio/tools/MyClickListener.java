/*
 * Extends ClickListener without overriding its callbacks. Subclasses call MytouchDown to limit
 * presses by game time, and MytouchUp to pair each release with a counted press.
 */
package com.selrelio.tools;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.util.GameStage;

/**
 * A listener whose subclass asks MytouchDown() whether a press counts: one press per interval
 * seconds of game time. MytouchUp() says whether the release ends a press that counted.
 */
public class MyClickListener extends ClickListener {

	float interval;
	float lastTime = Float.NEGATIVE_INFINITY;
	boolean isDown;

	public MyClickListener(float interval) {
		this.interval = interval;
	}

	public boolean MytouchDown() {
		float now = GameStage.getGameTime();
		// With interval 0.5, a press at 10.2 after one at 10.0 is refused and does not move
		// lastTime.
		if (now - lastTime < interval) {
			return false;
		}
		lastTime = now;
		isDown = true;
		return true;
	}

	public boolean MytouchUp() {
		boolean was = isDown;
		isDown = false;
		return was;
	}
}
