/*
 * Shows the chaoshendalibao gift popup in the same way as the chaofandalibao popup. The
 * constructor fills images and per-pay-type positions, builds a new static group through init,
 * then wires handlers. The finished group is placed 30 units right of and 15 units below the stage
 * offset. free removes this group and the shared overlay; it does nothing when no popup is open.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.my.BuySuccess;
import com.selrelio.util.GameStage;
import com.norsatia.Sound.GameSound;
import com.norsatia.tools.Tools;

public class GiftChaoShen extends GiftBase {
	public static Group bigG;
	
	public GiftChaoShen(int type) {
		imgIndex_BG = 898;
		imgIndex_price_A = 896;
		imgIndex_price_B = 897;
		
		// Under PAY_A giftType stays null, but no listener that switches on it is installed for
		// PAY_A.
		if(GameMain.payType == GameMain.PAY_A ){
			pricePosX = 145; pricePosY = 80;
			buyPosX = 165; buyPosY = 374;
			canclePosX = 422; canclePosY = 374;
		}
		if(GameMain.payType == GameMain.PAY_B ){
			giftType = GiftType.chaoshendalibao;
			pricePosX = 186; pricePosY = 108;
			buyPosX = 292; buyPosY = 374;
			canclePosX = 592; canclePosY = 52;
		}
		if(GameMain.payType == GameMain.PAY_C ){
			giftType = GiftType.chaoshendalibao;
			pricePosX = 186; pricePosY = 108;
			buyPosX = 292; buyPosY = 374;
			canclePosX = 592; canclePosY = 52;
		}
		if(GameMain.payType == GameMain.PAY_D  ){
			giftType = GiftType.chaoshendalibao;
			pricePosX = 186; pricePosY = 108;
			buyPosX = 292; buyPosY = 374;
			canclePosX = 592; canclePosY = 52;
		}
		if(GameMain.payType == GameMain.PAY_E  ){
			giftType = GiftType.chaoshendalibao;
			// PAY_E is the only non-A type with its own price position; the other B to F types
			// share one layout.
			pricePosX = 159; pricePosY = 73;
			buyPosX = 292; buyPosY = 374;
			canclePosX = 592; canclePosY = 52;
		}




		if(GameMain.payType == GameMain.PAY_F  ){
			giftType = GiftType.chaoshendalibao;
			pricePosX = 186; pricePosY = 108;
			buyPosX = 292; buyPosY = 374;
			canclePosX = 592; canclePosY = 52;
		}
		
		// init needs the group first, and ctrlListener needs the buttons that init creates, so
		// this order must hold.
		bigG = new Group();
		init(type, bigG);
		ctrlListener();
	
		// The offset is applied after init, so it moves the background, buttons and pop-in origin
		// together.
		bigG.setPosition((int)Tools.setOffX + 30, (int)Tools.setOffY - 15);
		
		
	}
	
	/**
	 * Clears the static reference after removal, so a second call finds null and returns without
	 * touching the stage.
	 */
	public static void free() {
		if(bigG != null) {
			GameStage.removeActor(bigG);
			GameStage.removeActor(mengban);
			bigG = null;
		}
	}
	
	public void ctrlListener() {
		// Places the particle at the buy button's centre unless isPingCe is set.
		if(!GameMain.isPingCe){
			MyData_Particle_Ui.getMe().teachParticle.create(bigG, buyActor.getX()+buyActor.getWidth()/2.0f, buyActor.getY()+buyActor.getHeight()/2.0f);
		}
		buyActor.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				buyActor.setColor(Color.GRAY);
				
				GameSound.playSound(4);
				return super.touchDown(event,x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				buyActor.setColor(1, 1, 1, 1);
				// Code 19 is sent on release under any pay type, in addition to the gouActor or
				// full-screen handler from init.
				BuySuccess.sendMess(19);
				
				super.touchUp(event, x, y, pointer, button);
				
			}
		});
		
		cancelActor.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GameSound.playSound(4);
				cancelActor.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				cancelActor.setColor(1, 1, 1, 1);
				// Touch is disabled before free so the removed button cannot act on a further tap.
				cancelActor.setTouchable(Touchable.disabled);		
				free();
				
				
				
				super.touchUp(event, x, y, pointer, button);
				
			}
		});
		
		
	
		
		
		
		
	}
}
