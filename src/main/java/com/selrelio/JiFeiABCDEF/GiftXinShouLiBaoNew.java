/*
 * Opens Config row 6 through GiftTeHuiNew in its own group. Outside the tutorial, closing it only
 * removes the group; during the tutorial, daLiBaoTongYiCHuLi(0, 0) follows.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameTeach.Mygroup.Teach;

/** 新手礼包 (pay id 23); closing it during the tutorial goes on to the big gift. */
public class GiftXinShouLiBaoNew extends GiftTeHuiNew {

	public static Group group;

	public GiftXinShouLiBaoNew() {
		super(23, 6, group = new Group());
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
		if (Teach.isTeach) {
			new daLiBaoTongYiCHuLi(0, 0);
		}
	}
}
