/*
 * Shows one centred hint at a time. show removes the group still on screen, builds a new Group
 * with a dim plate and the text, and sizes the plate to the text plus a margin. It then centres
 * the group on the stage centre shifted by offX/offY and queues a delay, a 0.3 s fade and
 * self-removal before adding it to the top layer. hintGroup is the shared state that lets the next
 * call find the previous hint.
 */
package com.selrelio.util;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorText;

/**
 * A short message in the middle of the screen, on a dark plate above everything else. A new
 * hint replaces the one still showing.
 */
public class GameHirt {

	/**
	 * Still points at the last hint after its action has taken it off the stage, so the next
	 * call's remove finds no parent and does nothing.
	 */
	static Group hintGroup;

	/** Shows text for time tenths of a second, then fades it out. */
	public static void hint(String text, int time) {
		show(text, time, 0, 0);
	}

	static void show(String text, int time, float offX, float offY) {
		if (hintGroup != null) {
			hintGroup.remove();
		}
		hintGroup = new Group();
		ActorImage plate = new ActorImage(0, 0, 0, hintGroup);
		ActorText actorText = new ActorText(text, 0, 0, hintGroup);
		actorText.setName("hint");
		// Caps the text at the stage width minus 80, so the plate, 40 wider, leaves 20 px on each
		// side: text 900 wide becomes 768 and the plate 808.
		if (actorText.getWidth() > GameStage.WIDTH - 80) {
			actorText.setWidth(GameStage.WIDTH - 80);
		}
		plate.setSize(actorText.getWidth() + 40, actorText.getHeight() + 20);
		plate.setAlpha(0.7f);
		actorText.setPosition(20, 10);
		hintGroup.setSize(plate.getWidth(), plate.getHeight());
		hintGroup.setPosition(offX + GameStage.WIDTH / 2, offY + GameStage.HEIGHT / 2, Align.center);
		hintGroup.setTouchable(Touchable.disabled);
		// time is in tenths, so 25 waits 2.5 s before the 0.3 s fade starts.
		hintGroup.addAction(Actions.sequence(Actions.delay(time / 10f), Actions.fadeOut(0.3f),
				Actions.removeActor()));
		GameStage.addActor(hintGroup, GameLayer.max_7);
	}
}
