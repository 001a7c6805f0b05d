/*
 * Covers the stage size with one image drawn in four bands around the hole, so the hole stays
 * undimmed. Its colour alpha fades from 0 to ALPHA.
 */
package com.selrelio.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.tools.Tools;

/**
 * A spotlight: dims the whole screen with an image except the hole {x, y, w, h}, fading in
 * over fadeTime seconds. It takes no touches.
 */
public class ActorMask2 extends Actor {

	static final float ALPHA = 0.7f;

	TextureRegion region;
	int[] hole;

	public ActorMask2(int imgID, int[] hole, Group group, float fadeTime) {
		region = Tools.getImage(imgID);
		this.hole = hole;
		setSize(GameStage.WIDTH, GameStage.HEIGHT);
		setTouchable(Touchable.disabled);
		getColor().a = 0;
		addAction(Actions.alpha(ALPHA, fadeTime));
		group.addActor(this);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		// Multiplying by parentAlpha lets a fading parent group fade the mask too.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		float x = getX(), y = getY(), w = getWidth(), h = getHeight();
		int hx = hole[0], hy = hole[1], hw = hole[2], hh = hole[3];
		// The bands are below, above, left of and right of the hole. On 800x480 with hole {100,
		// 50, 200, 100}: 800x50 at the bottom, 800x330 from y 150, 100x100 on the left and 500x100
		// from x 300.
		batch.draw(region, x, y, w, hy);
		batch.draw(region, x, y + hy + hh, w, h - hy - hh);
		batch.draw(region, x, y + hy, hx, hh);
		batch.draw(region, x + hx + hw, y + hy, w - hx - hw, hh);
	}
}
