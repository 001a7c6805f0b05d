/*
 * Shows the chaofandalibao gift popup. The constructor sets its image indices and per-pay-type
 * positions, creates a new static group, hands it to init, then adds the button handlers and
 * offsets the group. Because bigG is static, only the latest popup is reachable, and free removes
 * that group together with the shared overlay.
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

public class GiftChaoFan extends GiftBase{
	
	public static Group bigG;
	
	public GiftChaoFan(int type) {
		imgIndex_BG = 894;
		imgIndex_price_A = 893;
		imgIndex_price_B = 897;
		
		// PAY_A sets positions but leaves giftType null; PAY_A gets neither gouActor nor the
		// full-screen catcher, so the giftType switches are never installed for it.
		if(GameMain.payType == GameMain.PAY_A ){
			pricePosX = 164; pricePosY = 90;
			buyPosX = 178; buyPosY = 375;
			canclePosX = 465; canclePosY = 375;
		}
		if(GameMain.payType == GameMain.PAY_B ){
			giftType = GiftType.chaofandalibao;
			pricePosX = 216; pricePosY = 116;
			buyPosX = 311; buyPosY = 375;
			canclePosX = 634; canclePosY = 55;
		}
		if(GameMain.payType == GameMain.PAY_C ){
			
			giftType = GiftType.chaofandalibao;
			pricePosX = 216; pricePosY = 116;
			buyPosX = 311; buyPosY = 375;
			canclePosX = 634; canclePosY = 55;
		}
		if(GameMain.payType == GameMain.PAY_D  ){
			giftType = GiftType.chaofandalibao;
			pricePosX = 216; pricePosY = 116;
			buyPosX = 311; buyPosY = 375;
			canclePosX = 634; canclePosY = 55;
		}
		if(GameMain.payType == GameMain.PAY_E  ){
			 giftType = GiftType.chaofandalibao;
			pricePosX = 164; pricePosY = 90;
			buyPosX = 311; buyPosY = 375;
			canclePosX = 634; canclePosY = 55;
		}
		if(GameMain.payType == GameMain.PAY_F  ){
			giftType = GiftType.chaofandalibao;
			pricePosX = 216; pricePosY = 116;
			buyPosX = 311; buyPosY = 375;
			canclePosX = 634; canclePosY = 55;
		}
	
		// The group must exist before init, which adds it to the stage and builds the actors in
		// it; ctrlListener must follow init because it reads buyActor and cancelActor.
		bigG = new Group();
		init(type, bigG);
		ctrlListener();
		bigG.setPosition((int)Tools.setOffX , (int)Tools.setOffY);
	}
	
	/**
	 * The null guard makes repeated calls harmless; clearing bigG lets a later popup be created
	 * and freed again.
	 */
	public static void free() {
		if(bigG != null) {
			GameStage.removeActor(bigG);
			GameStage.removeActor(mengban);
			bigG = null;
		}
	}
	
	public void ctrlListener() {
		// Unless isPingCe is set, a particle effect is centred on the buy button, using its
		// position plus half its size.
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
				// Sends code 20 on every buy release, whatever the pay type, in addition to any
				// gouActor or full-screen handler from init.
				BuySuccess.sendMess(20);
				
				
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
				// Disabling touch before free stops further taps on the button while the popup is
				// being removed.
				cancelActor.setTouchable(Touchable.disabled);		
				free();
				
				super.touchUp(event, x, y, pointer, button);
				
			}
		});
		
		
		
		
	}
}
