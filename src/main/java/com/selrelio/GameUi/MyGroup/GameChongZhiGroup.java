/*
 * Modal panel on the top stage layer: a 75% black backdrop, background images, a looping Spine
 * character and four chongZhi entries, closed through a transparent hit area over the close
 * button. initImage adds the panel to the stage itself, and run drives the animation each frame.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.spine.MySpine;

public class GameChongZhiGroup extends MyGroup{
	Group group;
	ActorImage back;
	ActorImage back1;
	ActorImage back2;
	ActorButton close;
	Actor actorclose;
	MySpine aikesi;

	@Override
	public void init() {

		initImage();
	}

	public void close(){
		GameStage.removeLayerActor(GameLayer.max, this);
	}

	@Override
	public void run(float delta) {
		// Restarts the motion through statusToAnimation whenever isEnd reports the current one
		// finished, so it loops for as long as the panel runs.
		if(aikesi!=null){
			aikesi.updata();
			if(aikesi.isEnd()){
				aikesi.statusToAnimation();
			}
		}
	}

	public void initImage(){
		group = new Group();
		addActor(group);
		GameStage.addActor(this, GameLayer.max);

		ActorImage black = new ActorImage(0, 0, 0, group);
		black.setAlpha(0.75f);

		back = new ActorImage(1443, 89, 30, group);
		back.setVisible(false);
		back1 = new ActorImage(1424, 96, 85, group);
		back2 = new ActorImage(1423, 260, 50, group);

		close = new ActorButton(946, "chongzhiguanbi", 631, 109, group);
		// invisible hit area that closes the panel
		actorclose = new Actor();
		// The 55 by 55 area at 615,80 sits at the corner where the close button is placed at
		// 631,109; it is added later, so it is hit first.
		actorclose.setBounds(615, 80, 55, 55);
		group.addActor(actorclose);

		aikesi = new MySpine();
		aikesi.setPosition(554, 325);
		aikesi.init(SPINE_NAME);
		aikesi.createSpineRole(0, 1f);
		aikesi.initMotion(motion_role);
		aikesi.setStatus(1, 0);
		aikesi.setSkin("gun10");
		aikesi.setFilpX(true);
		group.addActor(aikesi);
		for (int i = 0; i < 4; i++) {
			new chongZhi(i, group);
		}
		createListen();
	}

	public void createListen(){
		actorclose.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true claims the touch, which is needed for touchUp to be delivered.
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				close();
			}

		});
	}
	@Override
	public void exit() {

	}

}
