/*
 * Owns the single scene2d Stage and its layer groups, all static, so init must run before any
 * other call. init makes the y-down camera, the stretched viewport and one GLayer per GameLayer,
 * and routes input to the stage. render runs once a frame: it records delta and total time, moves
 * the camera to the Tools offset, clears, acts and draws, then runs the registered update
 * services. Actors are placed by layer ordinal through addActor.
 */
package com.selrelio.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.norsatia.tools.Tools;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The one stage of the game: 848x480, y down, origin top left, with the layers of GameLayer.
 * The camera's top left follows Tools.setOffX / setOffY.
 */
public class GameStage {

	public static final int WIDTH = 848;
	public static final int HEIGHT = 480;

	/** Called once a frame; returning true removes the service. */
	public interface GUpdateService {
		boolean update(float delta);
	}

	/** A layer; a paused layer is drawn but does not act. */
	public static class GLayer extends Group {
		/**
		 * Only act is skipped, so actions on the layer's children, such as a hint's fade, stop
		 * until the flag is cleared.
		 */
		boolean isPause;

		public void setPause(boolean isPause) {
			this.isPause = isPause;
		}

		@Override
		public void act(float delta) {
			if (!isPause) {
				super.act(delta);
			}
		}
	}

	private static Stage stage;
	private static GLayer[] layers;
	private static float delta;
	private static float gameTime;
	/**
	 * Keyed by name, so registering again under a name replaces the old service. The linked map
	 * keeps registration order, which is the order the services run in.
	 */
	private static final Map<String, GUpdateService> services = new LinkedHashMap<String, GUpdateService>();

	public static void init() {
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(true, WIDTH, HEIGHT);
		stage = new Stage(new StretchViewport(WIDTH, HEIGHT, camera));
		// Sized from the enum, so getLayer and addActor can index by ordinal.
		layers = new GLayer[GameLayer.values().length];
		for (int i = 0; i < layers.length; i++) {
			layers[i] = new GLayer();
			stage.addActor(layers[i]);
		}
		// Replaces any input processor set before, so all touches go through the stage.
		Gdx.input.setInputProcessor(stage);
	}

	public static void render() {
		delta = Gdx.graphics.getDeltaTime();
		gameTime += delta;
		// The camera position is the view centre, so adding half the size makes setOffX/setOffY
		// the top-left corner: offset 100,0 centres the view at 524,240.
		stage.getCamera().position.set(Tools.setOffX + WIDTH / 2, Tools.setOffY + HEIGHT / 2, 0);
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
		GUpdateService[] list;
		// Copies the services under the lock so that one can register or be removed while the loop
		// runs; a service registered during the loop first runs next frame.
		synchronized (services) {
			list = services.values().toArray(new GUpdateService[services.size()]);
		}
		for (GUpdateService service : list) {
			if (service.update(delta)) {
				synchronized (services) {
					// Removes by value, which takes the first entry holding this service; if the
					// same service is registered under two names, only one entry goes.
					services.values().remove(service);
				}
			}
		}
	}

	public static void resize(int width, int height) {
		// true recentres the camera, but render sets its position again from the offset every
		// frame.
		stage.getViewport().update(width, height, true);
	}

	public static Stage getStage() {
		return stage;
	}

	public static float getDelta() {
		return delta;
	}

	public static float getGameTime() {
		return gameTime;
	}

	public static void registerUpdateService(String name, GUpdateService service) {
		synchronized (services) {
			services.put(name, service);
		}
	}

	public static GLayer getLayer(GameLayer layer) {
		return layers[layer.ordinal()];
	}

	/** Adds the actor on top of the layer; one that is already on a layer is taken off first. */
	public static void addActor(Actor actor, int layer) {
		// Passing false takes the actor off without unfocusing it, so moving it between layers
		// keeps any touch or keyboard focus it holds.
		if (actor.hasParent()) {
			actor.getParent().removeActor(actor, false);
		}
		// layer must be an ordinal below the number of GameLayer constants, or the array index
		// throws.
		layers[layer].addActor(actor);
	}

	public static void addActor(Actor actor, GameLayer layer) {
		addActor(actor, layer.ordinal());
	}

	public static void removeActor(Actor actor) {
		actor.remove();
	}

	public static void removeLayerActor(GameLayer layer, Actor actor) {
		getLayer(layer).removeActor(actor);
	}
}
