/*
 * A weapon-choice banner slides down, shows one icon per carried weapon, and slides back up once
 * the player taps an icon. Tapping sets MyData.Qiang_ID and calls back. A per-frame action watches
 * Y and calls exit once the group has risen to setOffY+10, and exit tears down the view and
 * rebuilds Qiang. Example with bannerY 30: the group moves to setOffY-185, then back adds 220,
 * giving setOffY+35, which fires exit.
 */
package com.selrelio.GameLogic.Mygroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.Qiang;
import com.selrelio.GameShot.FullFire;
import com.selrelio.GameTeach.Mygroup.Teach2;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Qiang;
import com.selrelio.MyData.MyData_Sound;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GSimpleAction;
import com.norsatia.Actors.GameAction;
import com.norsatia.tools.Tools;

/**
 * 武器选择
 **/
public class GameChangeQiang extends MyGroup implements GameConstant{

	/**
	 * Public static and added to the downward slide distance, so raising it lowers where the
	 * banner rests.
	 */
	public static int bannerY=30;
		
	public GameChangeQiang() {
	}
	
	@Override
	public void init() {
		// An invisible alpha-0 image at scale 2 catches taps outside the banner so they do not
		// reach the game.
		ActorImage img=new ActorImage(0, 0, 0 ,this);
		img.setScale(2f);
		img.setTouchable(Touchable.enabled);
		img.setAlpha(0f);
		
		//init ui
		ActorImage banner 	 =		new ActorImage	(245,			424,480, 5	 						,this);
		
		// The array has one slot per carry slot, and carried weapons are packed from index 0 with
		// q as the write cursor.
		int qiangID[] 		 = 		new int[MyData_Qiang.getMe().getCarryQiangID().length];
		
		int q=0;
		for (int i = 0; i < qiangID.length; i++) {

			// q never exceeds i, so a valid ID written at q can overwrite this -2 placeholder but
			// never a slot still to be read.
			qiangID [i] = -2;
			if (MyData_Qiang.getMe().getCarryQiangID(i)>=0) {
				qiangID 			[q]= 	 MyData_Qiang.getMe().getCarryQiangID(i);

				// Icons are spaced 92 units apart by packed position, so the third carried weapon
				// (q=2) sits at banner.x+254.
				final ActorImage imgQiang 	= 		new ActorImage 	(MyData_Qiang.getMe().getSamllQiangImg(qiangID[q])		,(int)(banner.getX()+70+q*92-0),(int)(banner.getY()+50),1	,this);
				imgQiang.setOrigin(imgQiang.getWidth()/2, imgQiang.getHeight()/2);
				imgQiang.setScale(0.35f);
				// The ID is copied into a final local so the listener keeps this icon's weapon
				// rather than the loop's later values.
				final int index=qiangID[q];
				
				imgQiang.addListener(new ClickListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						// The icon grows from 0.35 to 0.42 on press and to 0.45 on release as
						// feedback.
						imgQiang.setScale(0.42f);
						return super.touchDown(event, x, y, pointer, button);
					}
					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						imgQiang.setScale(0.45f);
						MyData.Qiang_ID=index;
						// back only starts the upward slide; the Y watcher calls exit after the
						// group passes setOffY+10.
						back();
						super.touchUp(event, x, y, pointer, button);
					}
				});
				q++;
			}

		}

		setPosition(Tools.setOffX-5, Tools.setOffY);
		GameAction.clean();
		GameAction.moveTo(getX(), getY()-155f-bannerY, 0.2f, Interpolation.swingOut);
		GameAction.startAction(this, true, 1);
		addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				// Returning true ends the watcher, so exit runs once. The start Y of setOffY is
				// below the threshold, and the downward slide only moves away from it.
				if (getY()>=Tools.setOffY+10) {
					exit();
					return true;
				}
				return false;
			}
		}));
		GameEngineScreen.me.gPlay.initUI_Qiang(5, this);
	}
	public void back(){
		GameAction.clean();
		// Moving up 220 beats the 185 it slid down, so Y ends above the watcher's threshold.
		GameAction.moveTo(getX(), getY()+220f, 0.2f, Interpolation.swingIn);
		GameAction.startAction(this, true, 1);
	}
	@Override
	public void exit() {
		MyData_Sound.getMe().sonudHuanQiang();
		clear();
		GameStage.removeActor(this);
		GameEngineScreen.me.formMyGroupBackGame();
		// A fresh Qiang is built after the view is removed, after Qiang_ID was set by the tap.
		GameEngineScreen.qiang=new Qiang();
		GameEngineScreen.me.gPlay.initUI_Qiang(4, null);
		Teach2.isTeachDown=true;
		if (FullFire.me!=null) {
			// A pending FullFire is completed only if one exists.
			FullFire.me.completeSupplementFire();
		}
	}

}
