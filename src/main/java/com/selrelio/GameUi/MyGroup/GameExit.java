/*
 * Exit confirmation dialog kept in one static group, so a new GameExit first removes any dialog
 * still shown. It dims the screen and shows images and yes/no buttons offset by Tools.setOffX and
 * setOffY. Yes saves the record and ends the process, or with GameMain.isjidi set hands the exit
 * to sdkInterface. No resumes a running, unpaused game and removes the dialog.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.Mygroup.GamePause;
import com.selrelio.MyData.MyData;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.tools.Tools;

public class GameExit implements GameConstant{

	static Group exitGroup;
	ActorImage exitBack;
	ActorImage exitRole;
	ActorImage exitText;
	ActorButton exitYes;
	ActorButton exitNo;

	/**
	 * When isLoadX is false the group is built but not added to the stage.
	 */
	public GameExit(boolean isLoadX) {
		init(isLoadX);
	}

	public void free(){
		GameStage.removeLayerActor(GameLayer.max, exitGroup);
		// Clearing the static field lets the next init skip the removal step.
		exitGroup = null;
	}

	public void init(boolean isLoadX){
		if(exitGroup != null){
			free();
		}
		exitGroup = new Group();
		if(isLoadX){
			GameStage.addActor(exitGroup, GameLayer.max);
		}
		initImage();
	}

	public void initImage(){
		ActorImage black = new ActorImage(0, 0, 0, exitGroup);
		black.setAlpha(0.75f);

		exitBack = new ActorImage(1195, 199, 89, exitGroup);
		exitRole = new ActorImage(456, 131, 79, exitGroup);
		exitText = new ActorImage(457, 322, 198, exitGroup);
		exitYes = new ActorButton(1376, "exitYes", 434, 294, exitGroup);
		exitNo = new ActorButton(1374, "exitNo", 224, 294, exitGroup);

		createListen();
		exitGroup.setPosition(Tools.setOffX, Tools.setOffY);
	}

	public void createListen(){
		exitYes.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					if(!GameMain.isjidi){
						// writeMyRecord(1) runs before System.exit, so the record is written
						// before the process ends.
						GameStartLoadScreen.userData.writeMyRecord(1);
					if (!GameMain.isXiaoMi) {
						System.exit(0);
					}else{
						System.exit(0);
					}
				}else{
					GameMain.sdkInterface.exit();
				}
			}

		});
		exitNo.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					// formMyGroupBackGame is called only while a game is in progress and
					// GamePause.isPause is false; otherwise the game is left as it is.
					if (MyData.isGameIn&&!GamePause.isPause) {
						GameEngineScreen.me.formMyGroupBackGame();
					}
					free();
				}
			});
	}
}
