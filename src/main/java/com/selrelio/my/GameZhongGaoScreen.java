/*
 * A screen that shows one image on the top layer, starts unpacking local data after a short delay
 * and moves on to GameStartLoadScreen once UnPack.time() returns true. dispose removes the image
 * group from that layer.
 */
package com.selrelio.my;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;

public class GameZhongGaoScreen extends GameScreen {

	Group zhongGaoGroup;
	ActorImage zhongGaoImage;

	@Override
	public void init() {
		GameStartLoadScreen.timeZ = GameMain.loadtime+10;
		initImage();
	}

	public void initImage() {

		zhongGaoGroup = new Group();
		zhongGaoImage = new ActorImage(186, 424, 240, 1, zhongGaoGroup);
		GameStage.addActor(zhongGaoGroup, GameLayer.max);

		// The unzip runs as a group action after 0.2 seconds, so it starts from the stage's action
		// update and not inside init.
		DelayAction delayAction = Actions.delay(0.2f);
		RunnableAction runnableAction = Actions.run(new Runnable() {

			@Override
			public void run() {
				UnPack.unzipToLocal();
			}
		});

		zhongGaoGroup.addAction(Actions.sequence(delayAction, runnableAction));

	}

	@Override
	public void run(float Frame) {
		GameStartLoadScreen.timeZ -= GameStage.getDelta();
		GameStartLoadScreen.timeZ = 0;
		// The screen switch depends only on UnPack.time(), which is checked every frame until it
		// returns true.
		if (UnPack.time()) {
			GameMain.me.setScreen(new GameStartLoadScreen());
		}
	}

	@Override
	public void dispose() {

		GameStage.removeLayerActor(GameLayer.max, zhongGaoGroup);
	}
}
