/*
 * Static wrapper around one AssetManager, created lazily. load queues a file, isFinished advances
 * the queue by one step per call, and get loads a missing asset on the spot, so assets can be
 * fetched before or after the loading screen.
 */
package com.norsatia.AssetManger;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;

/**
 * The game's one AssetManager: loads queue here and load on while isFinished() is asked.
 */
public class GAssetsManager {

	static AssetManager manager;

	static AssetManager getManager() {
		if (manager == null) {
			manager = new AssetManager();
		}
		return manager;
	}

	public static <T> void load(String fileName, Class<T> type, AssetLoaderParameters<T> parameter) {
		getManager().load(fileName, type, parameter);
	}

	/** The asset, loaded now if it is not loaded yet. */
	public static <T> T get(String fileName, Class<T> type) {
		AssetManager manager = getManager();
		// finishLoadingAsset blocks until this one file is ready, so a get before the loading
		// screen still returns the asset.
		if (!manager.isLoaded(fileName)) {
			manager.load(fileName, type);
			manager.finishLoadingAsset(fileName);
		}
		return manager.get(fileName, type);
	}

	public static boolean isLoaded(String fileName) {
		return getManager().isLoaded(fileName);
	}

	/** Loads on for a moment; true once everything queued is loaded. */
	public static boolean isFinished() {
		return getManager().update();
	}

	/** 0 to 100. */
	public static float getProgress() {
		// AssetManager reports progress from 0 to 1; e.g. 0.4 becomes 40.
		return getManager().getProgress() * 100;
	}
}
