/*
 * Blocks the role's input while it is up by laying a touch-taking cover over the current view on
 * layer 8.
 */
package com.selrelio.GameLogic.Mygroup;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.tools.Tools;

/**
 * Buttons off: while a revive purchase is pending, a clear cover takes every touch on the level
 * and the role stands still. The game's return (formMyGroupBackGame) or the level's end takes it away.
 */
public class GameAnJianWuXiao extends MyGroup {
	public static GameAnJianWuXiao me;

	@Override
	public void init() {
		me = this;
		ActorImage cover = new ActorImage(0, 0, 0, this);
		cover.setScale(2);
		// Transparent yet touchable, so it still swallows taps meant for the buttons below.
		cover.setAlpha(0);
		cover.setTouchable(Touchable.enabled);
		GameEngineScreen.role.setMove(false, true);
		GameEngineScreen.gameRocker.rockerReduction();
		setPosition(Tools.setOffX, Tools.setOffY);
		GameStage.addActor(this, 8);
	}

	@Override
	public void exit() {
		// Clearing me stops formMyGroupBackGame from freeing it again.
		me = null;
	}
}
