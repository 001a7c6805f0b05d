/*
 * Group whose act drives a loading screen through a LoadingListener. On the first frame it calls
 * only begin, so loads queued there start on the next frame. After that, every frame advances
 * GAssetsManager and reports progress, and isEnd keeps end to a single call.
 */
package com.norsatia.Actors;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.AssetManger.GAssetsManager;

/**
 * Drives a loading: on its first frame begin() queues the loads, then each frame the assets
 * load on and update(progress 0-100) runs; end() runs once when all are loaded.
 */
public class LoadingGroup extends Group {

	public interface LoadingListener {
		void begin();

		void end();

		void update(float progress);
	}

	LoadingListener listener;
	boolean isBegin, isEnd;

	public void addLoadingListener(LoadingListener listener) {
		this.listener = listener;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// The listener must be set before the first act.
		if (!isBegin) {
			isBegin = true;
			listener.begin();
			return;
		}
		// Called before getProgress, since this call is what advances the loading.
		boolean isFinished = GAssetsManager.isFinished();
		listener.update(GAssetsManager.getProgress());
		if (isFinished && !isEnd) {
			isEnd = true;
			listener.end();
		}
	}
}
