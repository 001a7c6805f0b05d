/*
 * Shows pay panel kind 1 in a new group on stage layer 10 and wires its six controls. Close and
 * cancel call free, while the check, buy and claim buttons and the panel background bj1 all send
 * pay id 30 through BuySuccess.sendMess. group and tanchu are static, so a second instance
 * replaces the group the first one showed, and free then acts only on the latest. panel must be
 * built before initButton, which reads its buttons.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.my.BuySuccess;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.BtnClickListener;
import com.norsatia.Actors.SimpleButton;

public class GiftBaoYue15 extends parent_Data implements property, GameConstant {

	public static Group group;
	public static int tanchu=0;
	public GiftBaoYue15(int ID) {
		group = new Group();
		// Field initializers run before the constructor body, so this 30 replaces the 0 written
		// below.
		jifeiID = 30;
		// Kept static so the static free can see it after the panel closes.
		tanchu=ID;
		panel = new PayPanel(GameMain.payType, 1, group);
		
		initButton();
		initListener();
		GameStage.addActor(group, 10);
	}

	PayPanel panel;
	public int jifeiID = 0;

	/**
	 * The null check plus nulling makes a second call do nothing, so the follow-up
	 * daLiBaoTongYiCHuLi(0, 0) opens at most once per panel, and only when tanchu is 1.
	 */
	public static void free(boolean remove) {

		if (group != null) {
			group.remove();
			group = null;
			
			if(tanchu==1){
				new daLiBaoTongYiCHuLi(0, 0);
			}
		}
	}

	@Override
	public void initButton() {
		super.initButton();
		// Order of arguments pairs each control with the listener in the same place in
		// initListener below.
		super.setButton((SimpleButton) panel.cha.bjImg, (SimpleButton) panel.gou.bjImg, (SimpleButton) panel.goumai.bjImg,
				(SimpleButton) panel.lingqu.bjImg, (SimpleButton) panel.quxiao.bjImg,panel.bj1);
	}

	@Override
	public void initListener() {
		super.setListener(new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				System.out.println("==叉==");
				free(true);
			}
		}, new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				System.out.println("==勾==");
				BuySuccess.sendMess(jifeiID);
			}
		}, new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				System.out.println("===购买===");
				BuySuccess.sendMess(jifeiID);
			}
		}, new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				System.out.println("==领取==");
				BuySuccess.sendMess(jifeiID);
			}
		}, new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				System.out.println("===取消===");
				free(true);
			}
		}, new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				System.out.println("===任何地方弹出计费点===");
				BuySuccess.sendMess(jifeiID);
			}
		});
	}

}
