/*
 * Passes the camera's top-left offset to GameHirt.show, so the hint centres on the current view,
 * not on the map origin.
 */
package com.selrelio.util;

import com.norsatia.tools.Tools;

/**
 * GameHirt's hint during play, placed where the camera stands.
 */
public class GamePlayHirt {

	public static void hint(String text, int time) {
		GameHirt.show(text, time, Tools.setOffX, Tools.setOffY);
	}
}
