/*
 * Maps the Screen lifecycle onto three abstract hooks: show calls init, render calls run with the
 * frame delta, and hide calls dispose. A subclass's dispose therefore runs every time the screen
 * is left, not only when the game ends. resize, pause and resume do nothing here.
 */
package com.selrelio.util;

import com.badlogic.gdx.Screen;
import com.selrelio.MyData.MyData;
import com.selrelio.pak.GameConstant;

/**
 * A screen of the game: show runs init, each frame runs run, and leaving it runs dispose. The
 * stage itself is acted and drawn by GameStage.
 */
public abstract class GameScreen extends MyData implements Screen, GameConstant {

	public abstract void init();

	public abstract void run(float delta);

	public abstract void dispose();

	@Override
	public void show() {
		init();
	}

	@Override
	public void render(float delta) {
		run(delta);
	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}
}
