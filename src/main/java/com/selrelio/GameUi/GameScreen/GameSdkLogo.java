/*
 * Logo screen: init delegates to initImage, and dispose removes logoGroup from the stage's UI
 * layer.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;

public class GameSdkLogo extends GameScreen {
	Group logoGroup;
	ActorImage logoImage;
	@Override
	public void init() {
		initImage();
	}
	
	@Override
	public void run(float timer) {
		
	}
	
	@Override
	public void dispose() {
		GameStage.removeLayerActor(GameLayer.ui, logoGroup);
	}
	
	public void initImage(){
	}
}
