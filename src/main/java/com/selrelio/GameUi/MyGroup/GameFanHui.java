/*
 * Return-to-main confirmation dialog kept in one static group, so building a new one first removes
 * any that is still shown. It is always added to the top layer, dims the screen and offers yes and
 * no buttons offset by Tools.setOffX and setOffY. Yes leaves the current play for a new
 * GameMainScreen, and no resumes a running, unpaused game. Both remove the dialog.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.Mygroup.GamePause;
import com.selrelio.GameUi.GameScreen.GameMainScreen;
import com.selrelio.MyData.MyData;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.tools.Tools;

public class GameFanHui implements GameConstant{

	static Group fanHuiGroup;
	ActorImage fanHuiBack;
	ActorImage fanHuiRole;
	ActorImage fanHuiText;
	ActorButton fanHuiYes;
	ActorButton fanHuiNo;

	public GameFanHui() {
		init();
	}

	public void free(){
		GameStage.removeLayerActor(GameLayer.max, fanHuiGroup);
		// Nulling the static field lets init tell that no dialog is present.
		fanHuiGroup = null;
	}

	public void init(){
		if(fanHuiGroup != null){
			free();
		}
		fanHuiGroup = new Group();
		GameStage.addActor(fanHuiGroup, GameLayer.max);

		initImage();
	}

	public void initImage(){
		ActorImage black = new ActorImage(0, 0, 0, fanHuiGroup);
		black.setAlpha(0.75f);

		fanHuiBack = new ActorImage(1195, 199, 89, fanHuiGroup);
		fanHuiRole = new ActorImage(456, 131, 79, fanHuiGroup);
		fanHuiText = new ActorImage(458, 322, 198, fanHuiGroup);
		fanHuiYes = new ActorButton(1376, "fanHuiYes", 434, 294, fanHuiGroup);
		fanHuiNo = new ActorButton(1374, "fanHuiNo", 224, 294, fanHuiGroup);

		createListen();

		// The offset is applied after the children are built, shifting the whole dialog at once.
		fanHuiGroup.setPosition(Tools.setOffX, Tools.setOffY);
	}

	public void createListen(){
		fanHuiYes.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// The record is saved before play data is reset and the main screen is shown.
				free();
				// resetPlayData is called on GameEngineScreen.me, so the engine screen must still
				// exist when yes is tapped.
				GameStartLoadScreen.userData.writeMyRecord(1);
				GameEngineScreen.me.resetPlayData();
				GameMain.me.setScreen(new GameMainScreen());
			}
		});
		fanHuiNo.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Both conditions are needed: outside a game, or while paused, the dialog is just
				// removed without calling back into the engine.
				if (MyData.isGameIn&&!GamePause.isPause) {
					GameEngineScreen.me.formMyGroupBackGame();
				}
				free();
			}
		});
	}
}
