/*
 * Builds a scrolling notice strip: a background image goes into this group, and one text line goes
 * into a plain Group wrapped by a GClipGroup that shows only x 250 to 598 (250 + 348). Both this
 * group and the clip group are put on stage layer max_7. Each run call moves the label one unit
 * left and resets it to 0 once it has passed the left clip edge. strlist and str are static, so
 * every new instance replaces the list that all instances share.
 */
package com.selrelio.HuoDong;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.tools.GameTimer;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorText;
import com.norsatia.ActorsExtra.GClipGroup;

import java.util.ArrayList;
import java.util.List;

public class MyData_GongGao extends MyGroup {


	/**
	 * init runs inside the constructor, so the text and timer exist before the first run call.
	 */
	public MyData_GongGao() {
		init();

	}

	GameTimer timer;
	Group group;
	GClipGroup gClipGroup;
	
	ActorText text;
	/**
	 * Static and replaced by a new empty list on every init, so the newest instance's list is the
	 * one all code sees.
	 */
	public static List<String> strlist;
	public static String[] str = { "获得至尊VIP，得到VIP权限","开启终极武器，从此秒杀一切","开启顶级皮肤，艾克斯，踏上巅峰之路" };

	ActorText text1;



	/**
	 * Appends the first str entry with a fixed prefix; addString2 adds the same string.
	 */
	public void addString() {
		strlist.add("11111" + str[0]);
	}
	public void addString2() {
		strlist.add("11111" + str[0]);
	}

	@Override
	public void exit() {


	}

	@Override
	public void init() {
		strlist = new ArrayList<String>();
		timer = new GameTimer();
		timer.setFrequency(0.2f);
		group = new Group();
		gClipGroup=new GClipGroup();
		
		//创建一个剪切区域
		gClipGroup.setClipArea(250, 0, 348, GameStage.HEIGHT);
		
		
		new ActorImage(208, 424, 50, 1, this);
		addString2();
		
		text = new ActorText("笑嘻嘻想盛大的方法反反复复",624,50, 1, group);
		// Places the text at 598, the clip area's right edge, plus half the label's width.
		text.setPosition(text.getLable().getWidth() / 2+598,50);
		
	
		
		//剪切经行自己
		gClipGroup.addActor(group);
		// With transform on, this group's own position, scale and rotation are applied to its
		// children when drawn.
		setTransform(true);
		GameStage.addActor(this, GameLayer.max_7);
		GameStage.addActor(gClipGroup, GameLayer.max_7);
	}

	@Override
	public void run(float dt) {
	
			timer.istrue();
			// Moves by exactly 1 per call; dt is not used, so scroll speed follows the call rate.
			text.getLable().setX(text.getLable().getX()-1);
			// Once the line has left the clip area on the left (x 250), it comes in again from
			// the right.
			if (text.getX() + text.getLable().getX() + text.getWidth() < 250) {
				// 0 is the label's starting offset inside text, so the line restarts from its
				// first position.
				text.getLable().setX(0);
			}
			

		
		
	}

}
