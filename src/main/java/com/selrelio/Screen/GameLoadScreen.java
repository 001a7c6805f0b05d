/*
 * Builds a loading panel of a backdrop, a spinning image, an animated role and a percent counter,
 * and puts it on stage layer 3. Each frame it advances the role and the counter. Once loading is
 * done and the counter reaches 100, it switches to GameEngineScreen. isBack stays false from init
 * until dispose.
 */
package com.selrelio.Screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.AssetManger.GAssetsManager;
import com.norsatia.spine.MySpine;

/**
 * Level loader that every level start goes through (normal, hard, endless and VIP boss). It shows
 * the loading panel while the asset queue finishes, for at least half a second, and then opens the
 * level. The back key is ignored while it is up.
 */
public class GameLoadScreen extends GameScreen {

	public static boolean isBack = true;

	Group loadGroup;
	ActorNum num;
	MySpine myRole;
	float time;
	boolean isOver;

	@Override
	public void init() {
		isBack = false;
		loadGroup = new Group();
		new ActorImage(957, 0, 0, loadGroup);
		new ActorImage(958, 329, 311, loadGroup);
		ActorImage rota = new ActorImage(959, 338, 154, loadGroup);
		// repeat(-1) never ends, and the instant rotateBy turns the image 15 degrees on every
		// frame.
		rota.addAction(Actions.repeat(-1, Actions.rotateBy(15)));

		myRole = new MySpine();
		myRole.init(SPINE_NAME);
		myRole.createSpineRole(33, 0.7f);
		myRole.initMotion(motion_role);
		myRole.setStatus(2);
		myRole.setPosition(430, 281);
		loadGroup.addActor(myRole);

		num = new ActorNum(15, 0, 451, 329, loadGroup, (byte) 1);
		GameStage.addActor(loadGroup, 3);
	}

	@Override
	public void run(float delta) {
		myRole.updata();
		time += delta;
		// The shown percent follows the real progress, but climbs no faster than 100 in 0.5 s.
		num.setNum((int) Math.min(GAssetsManager.getProgress(), time * 200));
		if (!isOver && GAssetsManager.isFinished() && num.getNum() >= 100) {
			// Set first so that setScreen runs only once, even if run is called again before this
			// screen is gone.
			isOver = true;
			GameMain.me.setScreen(new GameEngineScreen());
		}
	}

	@Override
	public void dispose() {
		loadGroup.remove();
		loadGroup.clear();
		isBack = true;
	}
}
