/*
 * Builds a PayPanel and connects its five buttons and its background to placeholder handlers that
 * only print which control was pressed. setPayType must run first, because initButton reads
 * payPanel.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.Actors.BtnClickListener;
import com.norsatia.Actors.SimpleButton;

public class sdkMian extends parent_Data implements property {
	PayPanel payPanel;
	@Override
	public void initButton() {
		super.initButton();
		// The casts require each control's bjImg to be a SimpleButton; bj1 becomes the sixth
		// button, which turns transparent when clicked.
		super.setButton((SimpleButton) payPanel.cha.bjImg,
				(SimpleButton) payPanel.gou.bjImg,
				(SimpleButton) payPanel.goumai.bjImg,
				(SimpleButton) payPanel.lingqu.bjImg,
				(SimpleButton) payPanel.quxiao.bjImg, payPanel.bj1);
	}

	@Override
	public void initListener() {
		super.setListener(	new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				System.out.println("==叉==");
			}
		}, new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				System.out.println("==勾==");
			}
		}, new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				System.out.println("===购买===");
			}
		}, new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				System.out.println("==领取==");
			}
		}, new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				System.out.println("===取消===");
			}
		}, new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				System.out.println("===任何地方弹出计费点===");
			}
		});
		
	}
	/**
	 * Each call builds a new panel and attaches a fresh set of forwarders and handlers to it.
	 */
	public void setPayType(int payType,int payKind,Group group){
		payPanel=new PayPanel(payType,payKind,group);
		initButton();//初始化按钮
		initListener();//接口
	}
}
