/*
 * Hands ID and group to GiftChaoZhiDaLiBaoNew, with pay id 28 and Config row 12.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;

/** 战神礼包 (pay id 28). */
public class GiftZhanShenLiBaoNew extends GiftChaoZhiDaLiBaoNew {

	public GiftZhanShenLiBaoNew(int ID, Group group) {
		super(ID, group, 28, 12);
	}
}
