/*
 * Turns touches on the joystick pad into walk commands for the role. touchDown and touchDragged
 * slide the knob to the touch and set the direction, and touchUp recentres the knob and stops the
 * role. The group follows the camera each frame, so it stays fixed on screen.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.tools.Tools;

/** The joystick at the bottom left: holding its left or right half walks the role that way. */
public class GameRocker extends Group {
	ActorImage pad, knob;

	public GameRocker() {
		pad = new ActorImage(530, 43, 358, this);
		knob = new ActorImage(531, 0, 0, this);
		knob.setTouchable(Touchable.disabled);
		rockerReduction();
		pad.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				touchDragged(event, x, y, pointer);
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// Touches are ignored while the role may not move or the tutorial holds movement.
				if (!RoleStatus.isCanMove() || !Teach.isJieSouMove) {
					return;
				}
				float c = pad.getWidth() / 2;
				x = Math.max(0, Math.min(pad.getWidth(), x));
				knob.setX(pad.getX() + x - knob.getWidth() / 2);
				// A 10 px dead zone around the middle leaves the role's current move as it is: on
				// a 100 px pad, x 55 changes nothing and x 65 walks right.
				if (Math.abs(x - c) > 10) {
					GameEngineScreen.role.setMove(true, x > c);
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				rockerReduction();
			}
		});
		GameStage.addActor(this, 3);
	}

	/** Puts the knob back in the middle and stops the role. */
	public void rockerReduction() {
		knob.setPosition(pad.getX() + (pad.getWidth() - knob.getWidth()) / 2, pad.getY() + (pad.getHeight() - knob.getHeight()) / 2);
		if (GameEngineScreen.role != null) {
			GameEngineScreen.role.setMove(false, true);
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		setPosition(Tools.setOffX, Tools.setOffY);
	}
}
