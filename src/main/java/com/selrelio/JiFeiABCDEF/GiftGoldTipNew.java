/*
 * free removes group from the stage and clears it; calling it when no group is open does nothing.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;

/** 补充金币18000 (pay id 14): a gold purchase closes this offer when it is open; nothing opens it. */
public class GiftGoldTipNew {

	public static Group group;

	public static void free() {
		if (group != null) {
			group.remove();
			group = null;
		}
	}
}
