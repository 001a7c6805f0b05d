/*
 * Hands ID and group to GiftChaoZhiDaLiBaoNew, with pay id 27 and Config row 11.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;

/** 精英礼包 (pay id 27). */
public class GiftJinYingLiBaoNew extends GiftChaoZhiDaLiBaoNew {

	public GiftJinYingLiBaoNew(int ID, Group group) {
		super(ID, group, 27, 11);
	}
}
