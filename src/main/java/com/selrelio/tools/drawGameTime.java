/*
 * drawTime must be called before run, since run uses the num it creates; run truncates the seconds
 * and shows minutes and seconds.
 */
package com.selrelio.tools;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.Actors.ActorNum;
import com.selrelio.pak.GameConstant;

/**
 * A play time drawn as mm:ss with a digit image set.
 */
public class drawGameTime implements GameConstant {

	ActorNum num;

	/** Starts at x, or is centred on x when isCenter is set. */
	public void drawTime(int numStyle, int x, int y, Group group, boolean isCenter) {
		int step = numImage[numStyle][0] + numImage[numStyle][2];
		// The separator stands two digits after the first one.
		int sepX = isCenter ? x - step / 2 : x + 2 * step;
		num = new ActorNum(numStyle, 0, 0, 2, sepX, y, group);
	}

	public void run(float seconds) {
		int s = (int) seconds;
		// 125.9 seconds becomes 2 and 5.
		num.setNum(s / 60, s % 60);
	}
}
