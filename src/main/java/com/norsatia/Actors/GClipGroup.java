package com.norsatia.Actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class GClipGroup extends Group {

	int clipX;
	int clipY;
	int	clipW;
	int clipH;
	boolean clipped;
	
	public GClipGroup() {}
	
	public void resetClipArea() {
		clipX = 0;
		clipY = 0;
		clipW = 0;
		clipH = 0;
	}
	
	public void setClipArea(int x, int y, int w, int h) {
		clipX = x;
		clipY = y;
		clipW = w;
		clipH = h;
	}
	
	public boolean isClipping() {
		// A zero width or height means no clipping.
		return (clipW != 0) && (clipH != 0);
	}
	
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Children are drawn between begin and end so the clip covers all of them.
		this.begin();
		super.draw(batch, parentAlpha);
		this.end();
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		
		// While clipping, hits are limited to the clip rectangle in local coordinates.
		if( this.isClipping() && (
			x < clipX || 
			x > clipX + clipW ||
			y < clipY || 
			y > clipY + clipH ) ) 
		{
			return null;
		}
		return super.hit(x, y, touchable);

	}

	public void begin() {
		if( this.isClipping() ) {
			// The clip rectangle is local, so it is offset by the group's position. clipBegin
			// pushes nothing where the area lies outside the current scissor; end then pops nothing.
			clipped = clipBegin(clipX + getX(), clipY + getY(), clipW, clipH);
		}
	}
	
	public void end() {
		if( this.isClipping() && clipped ) {
			
			clipEnd();
		}
	}

}
