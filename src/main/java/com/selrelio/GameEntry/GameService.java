/*
 * Puts a full-screen overlay on the top layer of GameStage, with a dim image and the service line.
 * A click anywhere on the group calls free() to close it.
 */
package com.selrelio.GameEntry;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorText;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;

/** Customer service: the service line over a dimmed screen; a tap closes it. */
public class GameService extends MyGroup {

	@Override
	public void init() {
		// Image 0 at 0.75 alpha dims everything under the overlay.
		new ActorImage(0, 0, 0, this).setAlpha(0.75f);
		new ActorText("客服电话:  4000000000", 424, 240, Align.center, this);
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				free();
			}
		});
		GameStage.addActor(this, GameLayer.top);
	}
}
