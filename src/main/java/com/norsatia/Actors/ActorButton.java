/*
 * Builds an ActorImage carrying a name; the group form chains through the plain one, so the name
 * is set before the button joins the group.
 */
package com.norsatia.Actors;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * An image that listeners tell apart by its name.
 */
public class ActorButton extends ActorImage {

	public ActorButton(int imgID, String name, int x, int y) {
		super(imgID, x, y);
		setName(name);
	}

	public ActorButton(int imgID, String name, int x, int y, Group group) {
		this(imgID, name, x, y);
		group.addActor(this);
	}
}
