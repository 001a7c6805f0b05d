/*
 * Spawns one floating damage number on the sprite layer per hit, drawn in style 3 for a crit and 4
 * otherwise; the number removes itself when its rise ends.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorNum;

/** Hurt numbers: each rises 40 px over 0.6 s above the hit, then goes. */
public class GameEffect {

	public void init_hurt(int x, int y, int value, boolean crit) {
		ActorNum num = new ActorNum(crit ? 3 : 4, value, x, y, GameStage.getLayer(GameLayer.sprite), (byte) 1);
		num.addAction(Actions.sequence(Actions.moveBy(0, -40, 0.6f), Actions.removeActor()));
	}
}
