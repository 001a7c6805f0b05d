/*
 * Draws a sub-rectangle of an ActorImage's image: setClip builds a second TextureRegion on the
 * same texture, and draw uses that region once set, falling back to the whole image until then.
 */
package com.norsatia.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * An image of which only a part is drawn, such as the filled length of a progress bar. The
 * actor keeps the whole image's size.
 */
public class ActorClipImage extends ActorImage {

	TextureRegion clip;
	float clipX, clipY;

	public ActorClipImage(int imgID, int x, int y, Group group) {
		super(imgID, x, y, group);
	}

	/** Draws only the part (x, y, w, h) of the image, in image pixels from its top left. */
	public void setClip(float x, float y, float w, float h) {
		Texture texture = region.getTexture();
		// The shared region was flipped when loaded, so U and V may be swapped; taking the smaller
		// of each pair gives the image's top-left pixel in the texture.
		int left = Math.round(Math.min(region.getU(), region.getU2()) * texture.getWidth());
		int top = Math.round(Math.min(region.getV(), region.getV2()) * texture.getHeight());
		clip = new TextureRegion(texture, left + (int) x, top + (int) y, (int) w, (int) h);
		// Flipped vertically like every region from Tools.getImage, so the clip matches the y-down
		// stage.
		clip.flip(false, true);
		clipX = x;
		clipY = y;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (clip == null) {
			super.draw(batch, parentAlpha);
			return;
		}
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// Draws at the clip's corner and moves the origin back by the same amount, so scale and
		// rotation still turn about the whole image's origin; e.g. a clip at (10, 0) with origin
		// (50, 20) draws at x + 10 with origin (40, 20).
		batch.draw(clip, getX() + clipX, getY() + clipY, getOriginX() - clipX,
				getOriginY() - clipY, clip.getRegionWidth(), clip.getRegionHeight(),
				getScaleX(), getScaleY(), getRotation());
	}
}
