/*
 * Builds a pay panel inside a group the caller owns, not one of its own, with a pay id and panel
 * kind chosen per gift; the public constructor uses id 25 and kind 9. Outside the isPingCe mode it
 * puts a teaching particle on the buy button or, when that is hidden, on the claim button. Close
 * and cancel go through the static free, which clears the shared daLiBaoTongYiCHuLi group unless
 * the GameMainScreen.isdaojishi flag is set, and then calls its quxiao. Check, buy, claim and the
 * background send the pay id.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.GameScreen.GameMainScreen;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.my.BuySuccess;
import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.BtnClickListener;
import com.norsatia.Actors.SimpleButton;

public class GiftChaoZhiDaLiBaoNew extends parent_Data implements property, GameConstant {

	public int tanchu=0;

	public GiftChaoZhiDaLiBaoNew(int ID, Group group) {
		// Chains to the package constructor so every gift shares the same setup steps.
		this(ID, group, 25, 9);
	}

	/** The 入门, 精英 and 战神 gifts: their own pay id and Config row, the rest as this one. */
	GiftChaoZhiDaLiBaoNew(int ID, Group group, int jifeiID, int payKind) {
		
		// Assigned in the constructor body, which runs after the field initializer below, so the
		// chosen id wins over 0.
		this.jifeiID = jifeiID;
		tanchu=ID;
		panel = new PayPanel(GameMain.payType, payKind, group);

		initButton();
		initListener();
		
		if(!GameMain.isPingCe){
			 
			  // The particle goes to the centre of whichever button shows; a button at x 100 and
			  // width 80 gives x 140.
			  if(panel.goumai.bjImg.isVisible()){
		  	  MyData_Particle_Ui.getMe().teachParticle.create(
		  			  group,
		  			  panel.goumai.bjImg.getX()+panel.goumai.bjImg.getWidth()/2,
		  			  panel.goumai.bjImg.getY()+panel.goumai.bjImg.getHeight()/2);
			  }else{
				  MyData_Particle_Ui.getMe().teachParticle.create(
				  group,
	  			  panel.lingqu.bjImg.getX()+panel.lingqu.bjImg.getWidth()/2,
	  			  panel.lingqu.bjImg.getY()+panel.lingqu.bjImg.getHeight()/2);
			}
    	
		  }
	}

	PayPanel panel;
	public int jifeiID = 0;

	public static void free() {
		// When isdaojishi is set the group is left in place and only quxiao runs.
		if(!GameMainScreen.isdaojishi){
			
			System.out.println("====清理礼包组====");
			
			if(daLiBaoTongYiCHuLi.group!=null){
				System.out.println("====清理礼包组2====");
				// clear empties the group of its children, and nulling it makes a second call skip
				// this branch.
				daLiBaoTongYiCHuLi.group.clear();
				daLiBaoTongYiCHuLi.group = null;
				daLiBaoTongYiCHuLi.quxiao();
			}
			
			
		}else{
			daLiBaoTongYiCHuLi.quxiao();
		}
	}

	@Override
	public void initButton() {
		super.initButton();
		// bj1 is the sixth control, so a tap on the panel background runs the last listener and
		// sends the pay id.
		super.setButton((SimpleButton) panel.cha.bjImg, (SimpleButton) panel.gou.bjImg, (SimpleButton) panel.goumai.bjImg,
				(SimpleButton) panel.lingqu.bjImg, (SimpleButton) panel.quxiao.bjImg,panel.bj1);
	}

	@Override
	public void initListener() {
		super.setListener(new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				System.out.println("==叉==");
				free();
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
				free();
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
