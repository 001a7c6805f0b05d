/*
 * Base Group for panels that brings in GameConstant's tables. act runs run after the child actions
 * each frame, and isFree makes free do nothing more until the group gets a parent again.
 */
package com.selrelio.tools;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.pak.GameConstant;

/**
 * A panel: built by init() in the constructor, run(delta) each frame it acts, and closed by
 * free(), which runs exit() once and takes the panel off its parent.
 */
public abstract class MyGroup extends Group implements GameConstant {

	boolean isFree;

	public MyGroup() {
		// init runs inside this super constructor, before a subclass's own field initializers run.
		init();
	}

	public abstract void init();

	public void exit() {
	}

	public void run(float delta) {
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		run(delta);
	}

	/** Put on the stage again (Teach rebuilds itself after free), it can be freed again. */
	@Override
	protected void setParent(Group parent) {
		super.setParent(parent);
		if (parent != null) {
			isFree = false;
		}
	}

	public void free() {
		if (isFree) {
			return;
		}
		isFree = true;
		exit();
		remove();
		clear();
	}
}
