/*
 * Builds one pay offer's panel into a given group from Config's tables, indexed by layout type and
 * offer kind. It adds a dimming backdrop, the background art, an invisible whole-panel button,
 * five button parts and a price image, each wrapped in member_Property for tint, alpha and delayed
 * showing. The constructor places them with setPoint, lets blur restyle the price and then applies
 * Config.isVisible. In layout PAY_D it then resets which buttons show from GameMain.buy and
 * superBuy. Callers such as GiftTeHuiNew read the parts to attach buttons and listeners.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.GameEntry.GameMain;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.SimpleButton;

public class PayPanel implements Config {

		/**
		 * cha, gou, goumai, lingqu and quxiao are created as SimpleButton, while bj and jiage are
		 * created as ActorImage.
		 */
		member_Property bj, cha, gou, goumai, lingqu, quxiao,jiage;
		SimpleButton bj1;
	
	public PayPanel(int payType, int payKind, Group group) {
		// Added first, this image at 75% alpha, scaled by 5 from (-200, -200), lies under every
		// other part of the panel.
		ActorImage image = new ActorImage(0, -200, -200);
		image.setAlpha(0.75f);
		image.setScale(5);
		group.addActor(image);
		bj = new member_Property(new ActorImage(config_bj[payType][payKind][0]), 0, 0, config_color[payType][0],
				config_alphaAnd_delayed[payType][0][0], config_alphaAnd_delayed[payType][0][1]);
		group.addActor(bj.bjImg);
		bj.bjImg.setTouchable(Touchable.disabled);
		
		// A transparent button added right after the background, so every part added later is
		// hit-tested above it and takes touches first.
		bj1=new SimpleButton(new int[]{0});
		group.addActor(bj1);
		bj1.setAlpha(0);
		
		
		cha = new member_Property(new SimpleButton(new int[] { config_bj[payType][payKind][1] }), 0, 0, config_color[payType][1],
				config_alphaAnd_delayed[payType][1][0],config_alphaAnd_delayed[payType][1][1]);
		group.addActor(cha.bjImg);
		// Cross and tick are scaled by 1.4 from their origin, which defaults to the bottom-left
		// corner, so they grow up and right from their points.
		cha.bjImg.setScale(1.4f);
		gou = new member_Property(new SimpleButton(new int[] { config_bj[payType][payKind][2] }), 0, 0, config_color[payType][2],
				config_alphaAnd_delayed[payType][2][0], config_alphaAnd_delayed[payType][2][1]);
		group.addActor(gou.bjImg);
		gou.bjImg.setScale(1.4f);
		goumai = new member_Property(new SimpleButton(new int[] { config_bj[payType][payKind][3] }), 0, 0, config_color[payType][3],
				config_alphaAnd_delayed[payType][3][0],config_alphaAnd_delayed[payType][3][1]);
		group.addActor(goumai.bjImg);
		lingqu = new member_Property(new SimpleButton(new int[] { config_bj[payType][payKind][4] }), 0, 0, config_color[payType][4],
				config_alphaAnd_delayed[payType][4][0],config_alphaAnd_delayed[payType][4][1]);
		group.addActor(lingqu.bjImg);
		quxiao = new member_Property(new SimpleButton(new int[] { config_bj[payType][payKind][5] }), 0, 0,config_color[payType][5],
				config_alphaAnd_delayed[payType][5][0],config_alphaAnd_delayed[payType][5][1]);
		group.addActor(quxiao.bjImg);	
      // Layout PAY_D takes the price from layout 2's row when GameMain.buy is nonzero and from
      // layout 3's otherwise; every other layout uses its own row.
      if (GameMain.payType != GameMain.PAY_D) {
    	    jiage = new member_Property(new ActorImage(config_bj[payType][payKind][6]), 0, 0, config_color[payType][6],
			 config_alphaAnd_delayed[payType][6][0], config_alphaAnd_delayed[payType][6][1]);
	       group.addActor(jiage.bjImg);
	       jiage.bjImg.setTouchable(Touchable.disabled);
		
		} 
      else {
			  if(GameMain.buy!=0){
				    jiage = new member_Property(new ActorImage(config_bj[2][payKind][6]), 0, 0, config_color[payType][6],config_alphaAnd_delayed[payType][6][0], config_alphaAnd_delayed[payType][6][1]);
				    group.addActor(jiage.bjImg);
				    jiage.bjImg.setTouchable(Touchable.disabled);
			   }
			  else{
				    jiage = new member_Property(new ActorImage(config_bj[3][payKind][6]), 0, 0, config_color[payType][6],
							 config_alphaAnd_delayed[payType][6][0], config_alphaAnd_delayed[payType][6][1]);
					group.addActor(jiage.bjImg);
					jiage.bjImg.setTouchable(Touchable.disabled);
			  }
		}	
		// setPoint reads jiage, so every branch above must create it first.
		setPoint(payType, payKind);
		blur.blurA(jiage, payKind, payType, 6, group);
		// A part with a delay is passed false here; the show action that member_Property queued
		// still makes it visible once the delay ends.
		setVisible(
				config_alphaAnd_delayed[payType][1][1]==0?isVisible[payType][0]:false,
			    config_alphaAnd_delayed[payType][2][1]==0?isVisible[payType][1]:false,
			    config_alphaAnd_delayed[payType][3][1]==0?isVisible[payType][2]:false,
			    config_alphaAnd_delayed[payType][4][1]==0?isVisible[payType][3]:false,
			    config_alphaAnd_delayed[payType][5][1]==0?isVisible[payType][4]:false,
			    isVisible[payType][5]
				);
		
		
		// In PAY_D, GameMain.buy picks which buy button shows, overriding isVisible, and a nonzero
		// superBuy hides the whole-panel button.
		if(GameMain.payType == GameMain.PAY_D){
			    if(GameMain.buy!=0){
			      lingqu.bjImg.setVisible(false);
			      goumai.bjImg.setVisible(true);
		    }
			    else{
		  		   lingqu.bjImg.setVisible(true);
		  		   goumai.bjImg.setVisible(false);
		  	 } 
			    if(GameMain.superBuy!=0){
			    	bj1.setVisible(false);
			    }else{
			    	 bj1.setVisible(true);
				    }
		  }		
		
}

	/**
	 * Every part reads point[payType][pointID[payKind]], so while pointID holds 0 every offer of a
	 * layout shares one set of spots.
	 */
	public void setPoint(int payType, int payKind) {
		bj.bjImg.setPosition(point[payType][pointID[payKind]][0][0], point[payType][pointID[payKind]][0][1]);
		// The cross sits 5 pixels below its Config point.
		cha.bjImg.setPosition(point[payType][pointID[payKind]][1][0], point[payType][pointID[payKind]][1][1]-5);
		gou.bjImg.setPosition(point[payType][pointID[payKind]][2][0], point[payType][pointID[payKind]][2][1]);
		goumai.bjImg.setPosition(point[payType][pointID[payKind]][3][0], point[payType][pointID[payKind]][3][1]);
		lingqu.bjImg.setPosition(point[payType][pointID[payKind]][4][0], point[payType][pointID[payKind]][4][1]);
		quxiao.bjImg.setPosition(point[payType][pointID[payKind]][5][0], point[payType][pointID[payKind]][5][1]);
		// Alignment 1 is center, so the price's centre, not its corner, lands on the point.
		jiage.bjImg.setPosition(point[payType][pointID[payKind]][6][0], point[payType][pointID[payKind]][6][1],1);
	}

	public void setVisible(boolean chaVisible, boolean gouVisible, boolean goumaiVisible, boolean lingquVisible, boolean quxiaoVisible, boolean bj1Visible) {
		cha.bjImg.setVisible(chaVisible);
		gou.bjImg.setVisible(gouVisible);
		goumai.bjImg.setVisible(goumaiVisible);
		lingqu.bjImg.setVisible(lingquVisible);
		quxiao.bjImg.setVisible(quxiaoVisible);
		bj1.setVisible(bj1Visible);
	}
	
}
