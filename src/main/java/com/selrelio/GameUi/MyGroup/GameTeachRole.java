/*
 * Shows a tutorial character with a speech bubble in one of four layouts chosen by roleId, then
 * slides the whole group into place. Layouts 0 and 1 flip the character and enter from the left,
 * while 2 and 3 enter from the right. An unknown roleId leaves everything at its init position and
 * starts no movement.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.tools.MyGroup;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorText;

public class GameTeachRole extends MyGroup{

	ActorImage textBackTeach,roleTeach;
	ActorText textTeach;
	
	public GameTeachRole(int roleId,String text){
		switch(roleId){
			case 0:
				roleTeach.setFlipX(true);
				roleTeach.setPosition(0, 0);
				textBackTeach.setPosition(280, 27);
				textTeach.setPosition(390, 88);
				textTeach.setText(text);
				moveActor(0);
				break;
			case 1:
				roleTeach.setFlipX(true);
				roleTeach.setPosition(0, 347);
				textBackTeach.setPosition(100, 374);
				textTeach.setPosition(210, 435);
				textTeach.setText(text);
				moveActor(0);
				break;
			case 2:
				roleTeach.setPosition(628, 0);
				textBackTeach.setPosition(444, 27);
				textTeach.setPosition(534, 88);
				textTeach.setText(text);
				moveActor(1);
				break;
			case 3:
				roleTeach.setPosition(728, 347);
				textBackTeach.setPosition(544, 374);
				textTeach.setPosition(634, 435);
				textTeach.setText(text);
				moveActor(1);
				break;
			default:break;
		}
	}
	@Override
	public void init() {
		// The bubble is stretched 1.75 by 1.7, and the text width is capped at 220 so the text
		// fits inside it.
		textBackTeach = new ActorImage(1459, 0, 0, this);
		textBackTeach.setScaleX(1.75f);
		textBackTeach.setScaleY(1.7f);
		roleTeach = new ActorImage(155, 0, 0, this);
		textTeach = new ActorText("", 0, 0, 1, this);
		textTeach.setWidth(220);		
	}
	
	/**
	 * Offsets the group by 240 pixels to the side named by ID, then eases it back to (0, 0) over
	 * 0.2 seconds with pow3Out; any other ID does nothing.
	 */
	public void moveActor(int ID){
		switch(ID){
			case 0:
					setPosition(-240, 0);
					addAction(Actions.moveTo(0, 0, 0.2f,Interpolation.pow3Out));
					break;
			case 1:
					setPosition(240, 0);
					addAction(Actions.moveTo(0, 0, 0.2f,Interpolation.pow3Out));
					break;
			default:break;
		}
	}

	@Override
	public void exit() {
		
	}
}
