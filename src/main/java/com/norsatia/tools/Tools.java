/*
 * Looks up images and particle effects by number. Images load straight into a static cache, while
 * atlases and effects are queued on GAssetsManager. Each effect is flipped once for the y-down
 * stage.
 */
package com.norsatia.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader.ParticleEffectParameter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.norsatia.AssetManger.GAssetsManager;
import com.selrelio.pak.PAK_ASSETS;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Images, atlases and particle effects by number.
 */
public class Tools implements PAK_ASSETS {

	/** The top left of the camera in the world. */
	public static float setOffX, setOffY;

	/**
	 * Each region is shared by every ActorImage of that number, so drawing code must undo any flip
	 * it applies.
	 */
	static HashMap<Integer, TextureRegion> images = new HashMap<Integer, TextureRegion>();
	/**
	 * Records which effects were flipped, since flipY toggles and a second flip would turn an
	 * effect back over.
	 */
	static HashSet<ParticleEffect> flipped = new HashSet<ParticleEffect>();

	/** The image, loaded at once the first time, flipped for the y-down stage. */
	public static TextureRegion getImage(int imgID) {
		TextureRegion region = images.get(imgID);
		if (region == null) {
			// Bypasses the AssetManager: the Texture is created at once and stays in this cache.
			region = new TextureRegion(new Texture(Gdx.files.internal(IMAGE_PATH + imgID + ".png")));
			region.flip(false, true);
			images.put(imgID, region);
		}
		return region;
	}

	public static void loadTextureAtlas(int atlasID) {
		GAssetsManager.load(ATLAS_PATH + atlasID + ".atlas", TextureAtlas.class, null);
	}

	public static void loadParticleEffect(int particleID) {
		// PARTICLE_FILE maps an effect number to a file index in PARTICLE_NAME, so several numbers
		// can share one file.
		GAssetsManager.load(PARTICLE_NAME[PARTICLE_FILE[particleID]], ParticleEffect.class,
				new ParticleEffectParameter());
	}

	/** The effect, loaded at once if it is not loaded yet, flipped for the y-down stage. */
	public static ParticleEffect getParticleEffect(int particleID) {
		ParticleEffect effect = GAssetsManager.get(PARTICLE_NAME[PARTICLE_FILE[particleID]], ParticleEffect.class);
		// add returns false for an effect already seen, so each loaded effect is flipped exactly
		// once.
		if (flipped.add(effect)) {
			effect.flipY();
		}
		return effect;
	}
}
