/*
 * Passes the caller's ID and group to GiftChaoZhiDaLiBaoNew, adding pay id 26 and Config row 10.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * 入门礼包 (pay id 26), one of the big gifts that daLiBaoTongYiCHuLi shows in its group; it works
 * as the 超值 gift does, with its own id and Config row.
 */
public class GiftRuMenLiBaoNew extends GiftChaoZhiDaLiBaoNew {

	public GiftRuMenLiBaoNew(int ID, Group group) {
		super(ID, group, 26, 10);
	}
}
