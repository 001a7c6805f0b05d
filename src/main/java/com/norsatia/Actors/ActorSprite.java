/*
 * Shows one of several image frames, given as image ids, as a scene2d actor that can be flipped on
 * either axis. create loads the frames and sizes the actor to the first one. The constructors and
 * init then position the actor and add it to GameStage at a draw order or to a Group. The caller
 * advances the animation by calling updata once per tick, and setDelay sets how many ticks each
 * frame lasts. draw renders the current frame and does not advance it.
 */
package com.norsatia.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;
import com.norsatia.tools.Tools;

public class ActorSprite extends Actor implements GameConstant {
	private TextureRegion[] spriteTexture;
	/**
	 * Image ids are kept so setTexture can look up each frame's size again.
	 */
	int[] imgID;

	boolean isFlipX;
	boolean isFlipY;

	int index;
	/**
	 * Tick counter for updata, reset after every frame has shown for delayTime ticks.
	 */
	int index2;

	int curSpriteIndex = 0;
	// 帧频
	int delayTime = 1;

	public ActorSprite() {
	}

	public ActorSprite(int... sprites) {
		create(sprites);
	}

	/*
	 * 
	 * ActorSprite(int x, int y, int drawOrder, int... Sprites) 创建一个在舞台位置为（x， y），渲染层为drawOrder的精灵
	 */
	public ActorSprite(int x, int y, int drawOder, int... Sprites) {
		// This constructor always uses Align.bottomLeft as the align.
		init(x, y, Align.bottomLeft, drawOder, Sprites);
	}

	public ActorSprite(int x, int y, Group group, int... Sprites) {

		create(Sprites);

		setPosition(x, y);

		group.addActor(this);
	}
	
	/*
	 * 
	 * ActorSprite(int x, int y, int z, int drawOrder, int... Sprites) 创建一个在舞台位置为（x， y），渲染层为drawOrder的精灵
	 */
	public ActorSprite(int x, int y, int align, int drawOder, int... Sprites) {
		init(x, y, align, drawOder, Sprites);
	}

	public ActorSprite(int x, int y, int align, Group group, int... Sprites) {

		create(Sprites);

		setPosition(x, y, align);

		group.addActor(this);
	}

	/**
	 * 设置 动画帧频 数字小动画快，数字大动画慢 默认为 1
	 */
	public void setDelay(int time) {
		// time must be at least 1 because updata divides by it.
		this.delayTime = time;
	}

	/**
	 * 设置 x翻转
	 * 
	 * @param bool
	 */
	public void setFlipX(boolean bool) {
		isFlipX = bool;
	}

	/**
	 * 设置 y翻转
	 * 
	 * @param bool
	 */
	public void setFlipY(boolean bool) {
		isFlipY = bool;
	}

	void create(int... sprites) {
		spriteTexture = new TextureRegion[sprites.length];
		imgID = new int[sprites.length];
		for (int i = 0; i < Math.max(1, sprites.length); i++) {

			imgID[i] = sprites[i];
			spriteTexture[i] = Tools.getImage(sprites[i]);
		}
		curSpriteIndex = 0;
		// The actor's size follows frame 0. updata changes frames without resizing, and only
		// setTexture resizes.
		setWidth(Tools.getImage(imgID[curSpriteIndex]).getRegionWidth());
		setHeight(Tools.getImage(imgID[curSpriteIndex]).getRegionHeight());
	}

	// 更新精灵
	public void updata() {

		// The frame is read before the counter moves. With 3 frames and delay 2, ticks 0 to 5 show
		// frames 0, 0, 1, 1, 2, 2, and the counter then returns to 0 at 6.
		curSpriteIndex = index2 / delayTime;

		index2++;
		if (index2 >= imgID.length * delayTime) {
			index = 0;
			index2 = 0;
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		// 绘制画面
		Color color = getColor();
		batch.setColor(
				color.r, color.g, color.b, color.a * parentAlpha);
		
		// flip toggles the region's coordinates, so the matching call after drawing undoes it and
		// the region is left as it was.
		spriteTexture[curSpriteIndex].flip(isFlipX, isFlipY);
		
		batch.draw(spriteTexture[curSpriteIndex], getX(), getY(),
				getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
		
		spriteTexture[curSpriteIndex].flip(isFlipX, isFlipY);

		setColor(color);
	}

	public void setTexture(int curSpriteIndex) {

		// Negative or out-of-range indexes, or calls before create, leave the frame and size
		// unchanged.
		if (curSpriteIndex < 0) {
			return;
		}

		if (spriteTexture == null || curSpriteIndex >= spriteTexture.length) {
			return;
		}

		this.curSpriteIndex = curSpriteIndex;
		setWidth(Tools.getImage(imgID[this.curSpriteIndex]).getRegionWidth());
		setHeight(Tools.getImage(imgID[this.curSpriteIndex]).getRegionHeight());
	}

	// 返回当前所画帧ID
	public int getCurTextureID() {
		return curSpriteIndex;
	}

	public void init(int x, int y, int align, int drawOrder, int... sprites) {

		create(sprites);

		// create must run first, because setPosition with an align offsets by the width and height
		// that create sets.
		setPosition(x, y, align);

		GameStage.addActor(this, drawOrder);
	}
	
	public void init(int x, int y, int drawOrder, int... sprites) {
		
		create(sprites);
		
		setPosition(x, y);
		
		GameStage.addActor(this, drawOrder);
	}

	public void clean() {
		GameStage.removeActor(this);
	}

}
