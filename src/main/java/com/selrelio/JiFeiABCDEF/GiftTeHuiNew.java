/*
 * Builds a PayPanel for the current GameMain.payType in a group and binds its six parts to buttons
 * and listeners through parent_Data. It then adds the group at stage layer 10.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.my.BuySuccess;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.BtnClickListener;
import com.norsatia.Actors.SimpleButton;

/**
 * 特惠礼包 (pay id 21). The other offers that open on their own group over the screen extend it
 * with their own id, Config row, group and close.
 */
public class GiftTeHuiNew extends parent_Data implements property, GameConstant {

	/**
	 * Each subclass declares its own static group; its constructor argument fills that group and
	 * its own free clears it.
	 */
	public static Group group;

	public GiftTeHuiNew() {
		this(21, 4, group = new Group());
	}

	GiftTeHuiNew(int jifeiID, int payKind, Group group) {
		this.jifeiID = jifeiID;
		// The panel must exist before initButton, which reads its parts.
		panel = new PayPanel(GameMain.payType, payKind, group);

		initButton();
		initListener();
		GameStage.addActor(group, 10);
	}

	PayPanel panel;
	public int jifeiID = 0;

	public static void free() {
		if (group != null) {
			group.remove();
			group = null;
		}
	}

	/** What the cross and cancel do. */
	void close() {
		free();
	}

	@Override
	public void initButton() {
		super.initButton();
		// PayPanel creates these four parts as SimpleButton, so the casts hold.
		super.setButton((SimpleButton) panel.cha.bjImg, (SimpleButton) panel.gou.bjImg, (SimpleButton) panel.goumai.bjImg,
				(SimpleButton) panel.lingqu.bjImg, (SimpleButton) panel.quxiao.bjImg, panel.bj1);
	}

	@Override
	public void initListener() {
		BtnClickListener close = new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				close();
			}
		};
		BtnClickListener buy = new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				BuySuccess.sendMess(jifeiID);
			}
		};
		// Listeners go in the same order as the parts passed to setButton: the cross and cancel
		// get close, and the tick, both buys and the whole panel send jifeiID through
		// BuySuccess.sendMess.
		super.setListener(close, buy, buy, buy, close, buy);
	}

}
