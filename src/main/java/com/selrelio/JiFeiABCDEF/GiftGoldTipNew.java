package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;

/** 补充金币18000 (pay id 14). */
public class GiftGoldTipNew extends GiftTeHuiNew {

	public static Group group;

	public GiftGoldTipNew() {
		super(14, 13, group = new Group());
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
