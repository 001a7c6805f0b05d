/*
 * Shows a treasure-chest reward overlay. A translucent backdrop blocks input, a spine chest plays
 * on stage layer 9, and a particle group sits on layer 10. A timed action on the chest first
 * spawns the particles, then removes them and the chest and scales in the claim panel. Tapping the
 * claim button hands out gold and two props, frees the group, and then either opens
 * daLiBaoTongYiCHuLi or, when GameMain.isPingCe is set, returns to play and declares the level
 * won. The static isLingqu flag is true from init until exit.
 */
package com.selrelio.GameLogic.Mygroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameAction;
import com.norsatia.spine.MySpine;
import com.norsatia.tools.Tools;

/**
 * 宝箱领取
 **/
public class GameBaoXiangLingQu extends MyGroup implements GameConstant{

	/**
	 * The chest lives on GameStage rather than inside this group, so run1 has to remove it
	 * explicitly.
	 */
	MySpine thingsBox;
	ActorImage thingsBlack;
	Group thingsGroup,groupLingQu;
	/**
	 * Public static, so other code can tell whether this reward view is currently up.
	 */
	public static boolean isLingqu = false;
	
	@Override
	public void init() {
		isLingqu = true;
		// A touchable image at scale 3 and alpha 0.8 dims the screen and swallows taps meant for
		// the game underneath.
		ActorImage black = new ActorImage(0, 0, 0);
		black.setScale(3f);
		black.setTouchable(Touchable.enabled);
		black.setAlpha(0.8f);
		addActor(black);
		thingsGroup = new Group();
		groupLingQu = new Group();
		//宝箱
		thingsBox = new MySpine();
		thingsBox.init(SPINE_NAME);
		thingsBox.createSpineRole(8, 1);
		thingsBox.initMotion(motion_box);
		thingsBox.setStatus(31);
		thingsBox.setPosition(Tools.setOffX+422, Tools.setOffY+326);
		thingsBox.setOrigin(thingsBox.getWidth()/2, thingsBox.getHeight()/2);
		// Layers 9 and 10 are stage layers outside this group, so this group's setPosition does
		// not move the chest or the particles.
		GameStage.addActor(thingsBox, 9);
		GameStage.addActor(thingsGroup, 10);
		
		// The loop runs exactly once, so only case 0 ever executes.
		for (int i = 0; i < 1; i++) {
			switch (i) {
			case 0:
				RunnableAction run =Actions.run(new Runnable() {
					@Override
					public void run() {
					MyData_Particle_Ui.getMe().treasureMask.create(thingsGroup, Tools.setOffX+424, Tools.setOffY+309);//宝箱遮罩
					// The open effect is centred on the chest, shifted 5 units right and 3 units
					// down from its middle.
					MyData_Particle_Ui.getMe().treasureBoxOpen.create(thingsGroup, thingsBox.getX()+thingsBox.getWidth()/2+5, thingsBox.getY()+thingsBox.getHeight()/2-3);//宝箱开
					}
				});
				DelayAction delay1 =Actions.delay(0.555f);
				RunnableAction run1 =Actions.run(new Runnable() {
					@Override
					public void run() {
						// thingsGroup is cleared of its particle actors before the group itself
						// leaves the stage.
						thingsGroup.clear();
						thingsGroup.remove();
						thingsBox.remove();
						groupLingQu.setVisible(true);
						// GameAction.clean empties the builder, so no earlier queued steps join
						// the scale animation.
						GameAction.clean();
						GameAction.scaleTo(1, 1, 0.2f, Interpolation.swing);
						GameAction.startAction(groupLingQu, true, 1);
					}
				});
				// Order of the sequence: wait 0.555 s, spawn the particles, wait 0.5 s, then swap
				// to the panel, which starts about 1.055 s after init.
				thingsBox.addAction(Actions.sequence( delay1,run,
						Actions.delay(0.5f),run1));
				break;
	
			default:
				break;
			}
		}
		
		//领取
		new ActorImage(925, 454, 210, 1,groupLingQu);
		// This image is the claim button, and the listener below does all the granting.
		ActorImage downgranule = new ActorImage(923, 424, 400, 1,groupLingQu);
		downgranule.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Gold is passed as 500, and each of the other two props as 1.
				MyData_Props.getMe().setPropsNum(PROPS_GOLD, 500);
				MyData_Props.getMe().setPropsNum(PROPS_GEDANGU, 1);
				MyData_Props.getMe().setPropsNum(PROPS_HONGZHA, 1);
				// Emptying groupLingQu removes the button itself, so a second tap cannot grant the
				// rewards again.
				groupLingQu.clear();
				if (!GameMain.isPingCe) {
					free();
					new daLiBaoTongYiCHuLi(0 ,0);
				}else {
					free();
					GameEngineScreen.me.formMyGroupBackGame();
					GameEngineScreen.me.task.gameWin(true);
				}
			}
		});
		
		// The panel is hidden at scale 0 around origin (424, 240), so run1's scaleTo grows it from
		// that point.
		groupLingQu.setVisible(false);
		groupLingQu.setOrigin(424, 240);
		groupLingQu.setScale(0);
		addActor(groupLingQu);
		
		setPosition((int)Tools.setOffX, (int)Tools.setOffY);
	}
	
	@Override
	public void exit() {
		// Only the flag is reset here; removing the actors happens in run1 and free.
		isLingqu = false;
	}

	@Override
	public void run(float dt) {
		// The spine is ticked every frame, so init must have created thingsBox before run is
		// called.
		thingsBox.updata();
		thingsBox.run();
	}
}
