/*
 * Opens Config row 7 through GiftTeHuiNew in its own group. free unpauses the game only when a
 * group was open, and close then adds GameLose at layer 9, under the pay layer 10.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameLogic.Mygroup.GameLose;
import com.selrelio.MyData.MyData;
import com.selrelio.util.GameStage;

/** 新手复活 (pay id 22), offered on the revive prompt; closing it loses the level. */
public class GiftXinShouFuhuoNew extends GiftTeHuiNew {

	public static Group group;

	public GiftXinShouFuhuoNew() {
		super(22, 7, group = new Group());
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
