/*
 * Opens offer row 8 through GiftTeHuiNew in its own group. free clears the game pause only when a
 * group was open, and close then adds GameLose at layer 9, under the pay layer 10.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameLogic.Mygroup.GameLose;
import com.selrelio.MyData.MyData;
import com.selrelio.util.GameStage;

/** 复活大礼包 (pay id 24), offered on the revive prompt; closing it loses the level. */
public class GiftFuhuoDaLiBaoNew extends GiftTeHuiNew {

	public static Group group;

	public GiftFuhuoDaLiBaoNew() {
		super(24, 8, group = new Group());
	}

	public static void free() {
		if (group != null) {
			group.remove();
			group = null;
			MyData.isPauseGame = false;
		}
	}

	@Override
	void close() {
		free();
		GameStage.addActor(new GameLose(), 9);
	}
}
