/*
 * Builds a modal panel with a 75% opaque backdrop, a frame, a close button, four category buttons,
 * three cards with buy buttons, and continue and replay buttons. Only close has an effect, calling
 * MyGroup's free(); every other release handler just prints a log line. Each touchDown returns
 * true, which scene2d requires for the same listener to receive touchUp. Nothing is torn down in
 * exit(), so close is the only exit path shown.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.tools.MyGroup;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;

public class GameBianQiang extends MyGroup {

	@Override
	public void init() {
		initImage();
	}
	
	ActorImage bianQiangBlack1;
	ActorImage bianQiangBlack2;
	ActorImage bianQiangBlack3;
	ActorButton close; 
	ActorButton arms1;
	ActorButton arms2;
	ActorButton arms3;
	ActorButton arms4;
	ActorButton buy1;
	ActorButton buy2;
	ActorButton buy3;
	ActorButton countinue;
	ActorButton replay;
	/**
	 * Actors are drawn in the order they are added, so the backdrop comes first, the frame next,
	 * and the buttons and cards land on top.
	 */
	public void initImage(){
		bianQiangBlack1 = new ActorImage(0, 0, 0, this);
		bianQiangBlack1.setAlpha(0.75f);
		bianQiangBlack2 = new ActorImage(441, 147, 63, this);
		close = new ActorButton(442, "close", 681, 68, this);
		close.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true claims the touch; without it this listener would never get the
				// touchUp that calls free().
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("我要变强关闭");
				free();
			}
		});
		// The four category buttons sit 123 or 124 apart on the same row at y 125, using images
		// 985 to 988.
		arms1 = new ActorButton(985, "arms1", 176, 125, this);
		arms1.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("我要变强近战");
			}
		});
		arms2 = new ActorButton(986, "arms2", 300, 125, this);
		arms2.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("我要变强枪械");
			}
		});
		arms3 = new ActorButton(987, "arms3", 423, 125, this);
		arms3.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("我要变强僚机");
			}
		});
		arms4 = new ActorButton(988, "arms4", 544, 125, this);
		arms4.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("我要变强角色");
			}
		});
		// The three card images are 177 apart (164, 341, 518); each buy button below sits 67 right
		// of its card, giving 231, 408 and 587.
		bianQiangBlack3 = new ActorImage(393, 283, 23, this);
		new ActorImage(394, 164, 235, this);
		new ActorImage(395, 341, 235, this);
		new ActorImage(396, 518, 235, this);
		
		// All three buy buttons share image 397 and differ only in name, position and the log line
		// they print.
		buy1 = new ActorButton(397, "buy1", 231, 238, this);
		buy1.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("我要变强购买1");
			}
		});
		buy2 = new ActorButton(397, "buy2", 408, 238, this);
		buy2.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("我要变强购买2");
			}
		});
		buy3 = new ActorButton(397, "buy3", 587, 238, this);
		buy3.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("我要变强购买3");
			}
		});
		// Continue and replay share the bottom row at y 350, at x 190 and 465.
		countinue = new ActorButton(399, "countinue", 190, 350, this);
		countinue.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("我要变强继续");
			}
		});
		replay = new ActorButton(401, "replay", 465, 350, this);
		replay.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("我要变强重玩");
			}
		});
	}

	@Override
	public void exit() { 

	}

}
