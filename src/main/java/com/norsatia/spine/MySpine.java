/*
 * Spine actor built in order: init supplies the skeleton names, createSpineRole builds a Skeleton
 * and an AnimationState from cached data, and initMotion then setStatus choose animations. The
 * caller drives each frame: updata advances the animation and run refreshes the polygon. draw only
 * places and renders the skeleton, so an actor that is drawn but never updated stays frozen.
 */
package com.norsatia.spine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.FloatArray;
import com.badlogic.gdx.utils.IntMap;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.norsatia.AssetManger.GAssetsManager;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.util.GameStage;

import java.util.HashMap;

/**
 * A spine skeleton whose root stands at the actor's position. A motion table maps each status
 * to the animation of each variant. The placeholder skeletons have the animations stand, run,
 * jump, attack, knife, hurt, dead, open and show, and the skins default and gun10.
 */
public class MySpine extends Actor {

	/**
	 * One renderer shared by all instances, since it keeps no per-skeleton state between draw
	 * calls.
	 */
	static SkeletonRenderer renderer = new SkeletonRenderer();
	/**
	 * Keyed by name plus scale, because json.setScale bakes the scale into the data; the same name
	 * at 0.5 and 1.0 gives the keys name + "0.5" and name + "1.0".
	 */
	static HashMap<String, SkeletonData> datas = new HashMap<String, SkeletonData>();

	String[] names;
	Skeleton skeleton;
	AnimationState state;
	IntMap<String[]> motion = new IntMap<String[]>();
	boolean isFlipX;

	public int curStatus;
	public int curVariant;

	/** The skeleton's bounds in the world, as updated by run(). */
	public Polygon polygon = new Polygon(new float[8]);

	public void init(String[] names) {
		this.names = names;
	}

	public void createSpineRole(int id, float scale) {
		String key = names[id] + scale;
		SkeletonData data = datas.get(key);
		if (data == null) {
			String path = PAK_ASSETS.SPINE_PATH + names[id];
			// The atlas comes through GAssetsManager and is loaded at once if it is missing; the
			// json is read straight from internal files.
			SkeletonJson json = new SkeletonJson(GAssetsManager.get(path + ".atlas", TextureAtlas.class));
			json.setScale(scale);
			data = json.readSkeletonData(Gdx.files.internal(path + ".json"));
			datas.put(key, data);
		}
		skeleton = new Skeleton(data);
		state = new AnimationState(new AnimationStateData(data));
		// World transforms must exist before getBounds, which reads attachment world vertices; the
		// setup-pose bounds then give the actor's size.
		skeleton.updateWorldTransform();
		Vector2 offset = new Vector2(), size = new Vector2();
		skeleton.getBounds(offset, size, new FloatArray());
		setSize(size.x, size.y);
	}

	/** Rows of {status, animation of variant 0, of variant 1, ...}. */
	public void initMotion(String[][] table) {
		motion.clear();
		for (String[] row : table) {
			// Drops the status column; e.g. {"2", "run", "knife"} maps status 2 to {run, knife}.
			String[] animations = new String[row.length - 1];
			System.arraycopy(row, 1, animations, 0, animations.length);
			motion.put(Integer.parseInt(row[0]), animations);
		}
	}

	public void setStatus(int status) {
		setStatus(status, 0);
	}

	public void setStatus(int status, int variant) {
		curStatus = status;
		curVariant = variant;
		statusToAnimation();
	}

	/** Starts the current status's animation from its beginning. */
	public void statusToAnimation() {
		String[] animations = motion.get(curStatus);
		if (animations != null) {
			// A variant past the end of the row uses its last animation, e.g. variant 3 on {run,
			// knife} plays knife. With loop false the animation plays once and then isEnd turns
			// true.
			state.setAnimation(0, animations[Math.min(curVariant, animations.length - 1)], false);
		}
	}

	public boolean isEnd() {
		AnimationState.TrackEntry entry = state.getCurrent(0);
		// With no track set, the animation counts as ended, so isEnd is true before any status is
		// set.
		return entry == null || entry.isComplete();
	}

	public void setSkin(String skin) {
		skeleton.setSkin(skin);
		// Resetting the slots shows the new skin's attachments at once instead of the old ones.
		skeleton.setSlotsToSetupPose();
	}

	public void setFilpX(boolean isFlipX) {
		this.isFlipX = isFlipX;
	}

	/** Advances the animation by a frame. */
	public void updata() {
		// Uses GameStage's frame delta rather than an act delta; apply poses the bones, and place
		// computes the world transforms later.
		state.update(GameStage.getDelta());
		state.apply(skeleton);
	}

	/** Brings the polygon to the skeleton's current bounds. */
	public void run() {
		// place runs first so the bounds are in world coordinates at the current position, scale
		// and flip.
		place();
		Vector2 offset = new Vector2(), size = new Vector2();
		skeleton.getBounds(offset, size, new FloatArray());
		// Corners of the axis-aligned bounds; e.g. offset (-20, -80) and size (40, 80) give
		// (-20,-80), (20,-80), (20,0), (-20,0).
		polygon.setVertices(new float[] { offset.x, offset.y, offset.x + size.x, offset.y,
				offset.x + size.x, offset.y + size.y, offset.x, offset.y + size.y });
	}

	void place() {
		skeleton.setPosition(getX(), getY());
		// y is flipped for the y-down stage.
		skeleton.setScale(isFlipX ? -getScaleX() : getScaleX(), -getScaleY());
		skeleton.updateWorldTransform();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		place();
		Color color = getColor();
		// The parent alpha is multiplied into the skeleton color, as ActorImage does for the
		// batch.
		skeleton.getColor().set(color.r, color.g, color.b, color.a * parentAlpha);
		renderer.draw(batch, skeleton);
	}
}
