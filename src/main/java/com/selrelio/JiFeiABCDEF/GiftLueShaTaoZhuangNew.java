/*
 * Opens Config row 5 through GiftTeHuiNew in its own group; the cross and cancel only remove that
 * group, and nothing follows.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;

/** 虐杀套装 (pay id 0). */
public class GiftLueShaTaoZhuangNew extends GiftTeHuiNew {

	public static Group group;

	public GiftLueShaTaoZhuangNew() {
		super(0, 5, group = new Group());
	}

	public static void free() {
		if (group != null) {
			group.remove();
			group = null;
		}
	}

	@Override
	void close() {
		free();
	}
}
