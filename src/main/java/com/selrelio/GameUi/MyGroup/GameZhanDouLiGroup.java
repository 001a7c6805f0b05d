/*
 * Pops up a number that counts from lastZhanDouLi to MyData_ZhanDouLi.zhanDouLi on the max layer,
 * then fades out and records the gain. init builds the actors and a vertical pop-in. Once the
 * pop-in finishes, ispause clears and run steps the number with timer. When the timer fires, run
 * shows the final value and queues the fade, removal, achievement update and ranking check.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.selrelio.GameUi.GameScreen.GameRankingScreen;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Achievement;
import com.selrelio.MyData.MyData_ZhanDouLi;
import com.selrelio.tools.GameTimer;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.tools.Tools;

public class GameZhanDouLiGroup extends MyGroup {

	public static GameZhanDouLiGroup me;
	
	GameTimer timer;
	
	
	public static int lastZhanDouLi=0;
	ActorImage back;
	ActorImage lastImage;
	ActorNum lastNum;
	
	Group lastGroup;
	
	int chazhi;
	
	static boolean ispause=false;
	
	@Override
	public void init() {
		
		// Only one popup stays on the stage at a time: an earlier instance is removed before this
		// one takes its place in me.
		if (me!=null) {
			GameStage.removeLayerActor(GameLayer.max, me);
		}
		
		me=this;
		ispause=true;
		
		// chazhi is the gain to count through; it can be zero or negative, and then the number
		// stays put or counts down.
		chazhi=MyData_ZhanDouLi.zhanDouLi-lastZhanDouLi;
		
		lastGroup=new Group();
		addActor(lastGroup);
		
		timer=new GameTimer();
		timer.setFrequency(1);
		back=new ActorImage(0, 0, 0, lastGroup);
		
		back.setAlpha(0);
		back.setTouchable(Touchable.enabled);
		
		lastImage=new ActorImage(209, 40, -20, lastGroup);

		
		lastNum=new ActorNum(16, lastZhanDouLi, 415, 60, lastGroup, (byte) 1);
		
		
		// Pivot at the centre of lastImage, so the scaleY change from 0 to 1 opens the popup
		// outward from that image's middle.
		lastGroup.setOrigin(lastImage.getX()+lastImage.getWidth()/2, lastImage.getY()+lastImage.getHeight()/2);
		lastGroup.setScaleY(0);
		
		

		initAction();
		GameStage.addActor(me,GameLayer.max);

		
		
		lastGroup.setPosition(Tools.setOffX,Tools.setOffY);
		
		
		
	}
	
	public void initAction(){
		
		ScaleToAction sm=Actions.scaleTo(1, 1, 0.1f, Interpolation.swing);
		
		Action zoomAction=Actions.sequence(sm,Actions.delay(0.3f),Actions.run(new Runnable(){
			
			@Override
			public void run() {
				ispause=false;
			}
		}));
		
		lastGroup.addAction(zoomAction);
	}
	
	
	@Override
	public void exit() {
		
	}
	
	@Override
	public void run(float delta) {
		super.run(delta);
		if (!ispause) {
			
			// The shown value is lastZhanDouLi plus chazhi scaled by getCdTime()/getFrequency();
			// with chazhi 200 and a ratio of 0.5 it shows lastZhanDouLi+100, truncated by the int
			// cast.
			float cdBig=timer.getCdTime()/timer.getFrequency()*chazhi;
			lastNum.setNum((int)(cdBig)+lastZhanDouLi);
			
			if (timer.istrue()) {
				
				lastNum.setNum(lastZhanDouLi+chazhi);
				
				// Setting ispause here stops this block from queuing the fade a second time on the
				// next frame.
				ispause=true;
				Action delayaction=Actions.sequence(Actions.delay(1), Actions.alpha(0, 0.6f),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						GameStage.removeLayerActor(GameLayer.max, me);
						
						MyData_Achievement.setAchievement(11, chazhi);
						if (!MyData.isGameIn) {
							GameRankingScreen.jianChaPaiMing();
						}
					}
				}));
				
				lastGroup.addAction(delayaction);
				
			}
		}

	}
	
	
	

	
	
}
