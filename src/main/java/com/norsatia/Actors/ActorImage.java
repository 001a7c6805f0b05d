/*
 * Base actor for one numbered image: setImage takes the region from Tools.getImage and sizes the
 * actor to it. Each constructor chains through that one and then adds a position, an align point,
 * a flip, or a parent, which is either a Group or a GameStage draw layer. draw applies the color
 * with the parent's alpha and flips the shared region only while it draws.
 */
package com.norsatia.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;
import com.norsatia.tools.Tools;

/**
 * One image, sized as the image. An int align places the image's align point at (x, y).
 */
public class ActorImage extends Actor implements GameConstant {

	/**
	 * Comes from Tools's cache, so every actor showing the same image number holds this same
	 * object and must leave it unchanged.
	 */
	TextureRegion region;
	boolean isFlipX;

	/** Hit area set by initHitPolygon; it follows the image through updataHitPolygon. */
	public Polygon polygon;

	public ActorImage(int imgID) {
		setImage(imgID);
	}

	public ActorImage(int imgID, int x, int y) {
		this(imgID);
		setPosition(x, y);
	}

	public ActorImage(int imgID, int x, int y, Group group) {
		this(imgID, x, y);
		group.addActor(this);
	}

	/**
	 * The position is set after setImage has sized the actor, so the align point is measured on
	 * the real image size.
	 */
	public ActorImage(int imgID, int x, int y, int align, Group group) {
		this(imgID);
		setPosition(x, y, align);
		group.addActor(this);
	}

	public ActorImage(int imgID, int x, int y, boolean isFlipX, Group group) {
		this(imgID, x, y, group);
		setFlipX(isFlipX);
	}

	/**
	 * drawOder picks the GameStage layer the actor is added to, in place of a Group.
	 */
	public ActorImage(int imgID, int x, int y, int drawOder) {
		this(imgID, x, y);
		GameStage.addActor(this, drawOder);
	}

	public ActorImage(int imgID, int x, int y, int align, int drawOder) {
		this(imgID);
		setPosition(x, y, align);
		GameStage.addActor(this, drawOder);
	}

	public void setImage(int imgID) {
		region = Tools.getImage(imgID);
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	public void setFlipX(boolean isFlipX) {
		this.isFlipX = isFlipX;
	}

	public void setAlpha(float alpha) {
		getColor().a = alpha;
	}

	/** A rectangle hit area at (x, y) inside the image, w by h. */
	public void initHitPolygon(int x, int y, int w, int h) {
		// Corners are in image coordinates; e.g. (2, 3, 10, 5) gives (2,3), (12,3), (12,8), (2,8).
		polygon = new Polygon(new float[] { x, y, x + w, y, x + w, y + h, x, y + h });
		updataHitPolygon();
	}

	/**
	 * Moves only the polygon's position to the actor's, so call it after every move. It needs
	 * initHitPolygon to have run first, since polygon is null until then.
	 */
	public void updataHitPolygon() {
		polygon.setPosition(getX(), getY());
	}

	public void clean() {
		GameStage.removeActor(this);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// flip toggles the shared region, so it is flipped back after drawing.
		region.flip(isFlipX, false);
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
		region.flip(isFlipX, false);
	}
}
