/*
 * Restyles a price actor when GameMain.blur is 1 and leaves it alone otherwise.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameEntry.GameMain;

/**
 * The channel's price style (GameMain.blur): 1 shows the price plainly in yellow; any other value
 * keeps the price as the panel placed and dimmed it.
 */
public class blur {

	/** With blur 1 the price moves to (x, y), yellow at alpha percent, above the rest of group. */
	public static void blur(Actor price, int alpha, int x, int y, Group group) {
		if (GameMain.blur == 1) {
			price.setPosition(x, y);
			// alpha is a percent, so 60 gives 0.6.
			price.setColor(1, 1, 0, alpha / 100f);
			// Adding price to group again moves it to the end of the children, so it draws over
			// the rest.
			group.addActor(price);
		}
	}

	/** The price of a Config panel: payKind, payType and index name its Config entry. */
	public static void blurA(member_Property price, int payKind, int payType, int index, Group group) {
		if (GameMain.blur == 1) {
			// Color.YELLOW has alpha 1, so this also undoes any dimming the panel set on the
			// price.
			price.bjImg.setColor(Color.YELLOW);
		}
	}
}
