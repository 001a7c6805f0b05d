package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.GameEntry.GameMain;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.SimpleButton;

public class PayPanel implements Config {

		member_Property bj, cha, gou, goumai, lingqu, quxiao,jiage;
		SimpleButton bj1;
	
	public PayPanel(int ID, int ID2, Group group) {
		ActorImage image = new ActorImage(0, -200, -200);
		image.setAlpha(0.75f);
		image.setScale(5);
		group.addActor(image);
		bj = new member_Property(new ActorImage(config_bj[ID][ID2][0]), 0, 0, config_color[ID][0],
				config_alphaAnd_delayed[ID][0][0], config_alphaAnd_delayed[ID][0][1]);
		group.addActor(bj.bjImg);
		bj.bjImg.setTouchable(Touchable.disabled);
		
		bj1=new SimpleButton(new int[]{0});
		group.addActor(bj1);
		bj1.setAlpha(0);
		
		
		cha = new member_Property(new SimpleButton(new int[] { config_bj[ID][ID2][1] }), 0, 0, config_color[ID][1],
				config_alphaAnd_delayed[ID][1][0],config_alphaAnd_delayed[ID][1][1]);
		group.addActor(cha.bjImg);
		cha.bjImg.setScale(1.4f);
		gou = new member_Property(new SimpleButton(new int[] { config_bj[ID][ID2][2] }), 0, 0, config_color[ID][2],
				config_alphaAnd_delayed[ID][2][0], config_alphaAnd_delayed[ID][2][1]);
		group.addActor(gou.bjImg);
		gou.bjImg.setScale(1.4f);
		goumai = new member_Property(new SimpleButton(new int[] { config_bj[ID][ID2][3] }), 0, 0, config_color[ID][3],
				config_alphaAnd_delayed[ID][3][0],config_alphaAnd_delayed[ID][3][1]);
		group.addActor(goumai.bjImg);
		lingqu = new member_Property(new SimpleButton(new int[] { config_bj[ID][ID2][4] }), 0, 0, config_color[ID][4],
				config_alphaAnd_delayed[ID][4][0],config_alphaAnd_delayed[ID][4][1]);
		group.addActor(lingqu.bjImg);
		quxiao = new member_Property(new SimpleButton(new int[] { config_bj[ID][ID2][5] }), 0, 0,config_color[ID][5],
				config_alphaAnd_delayed[ID][5][0],config_alphaAnd_delayed[ID][5][1]);
		group.addActor(quxiao.bjImg);	
      if (GameMain.payType != GameMain.PAY_D) {
    	    jiage = new member_Property(new ActorImage(config_bj[ID][ID2][6]), 0, 0, config_color[ID][6],
			 config_alphaAnd_delayed[ID][6][0], config_alphaAnd_delayed[ID][6][1]);
	       group.addActor(jiage.bjImg);
	       jiage.bjImg.setTouchable(Touchable.disabled);
		
		} 
      else {
			  if(GameMain.buy!=0){
				    jiage = new member_Property(new ActorImage(config_bj[2][ID2][6]), 0, 0, config_color[ID][6],config_alphaAnd_delayed[ID][6][0], config_alphaAnd_delayed[ID][6][1]);
				    group.addActor(jiage.bjImg);
				    jiage.bjImg.setTouchable(Touchable.disabled);
			   }
			  else{
				    jiage = new member_Property(new ActorImage(config_bj[3][ID2][6]), 0, 0, config_color[ID][6],
							 config_alphaAnd_delayed[ID][6][0], config_alphaAnd_delayed[ID][6][1]);
					group.addActor(jiage.bjImg);
					jiage.bjImg.setTouchable(Touchable.disabled);
			  }
		}	
		setPoint(ID, ID2);
		blur.blurA(jiage, ID2, ID, 6, group);
		setVisible(
				config_alphaAnd_delayed[ID][1][1]==0?isVisible[ID][0]:false,
			    config_alphaAnd_delayed[ID][2][1]==0?isVisible[ID][1]:false,
			    config_alphaAnd_delayed[ID][3][1]==0?isVisible[ID][2]:false,
			    config_alphaAnd_delayed[ID][4][1]==0?isVisible[ID][3]:false,
			    config_alphaAnd_delayed[ID][5][1]==0?isVisible[ID][4]:false,
			    isVisible[ID][5]
				);
		
		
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

	public void setPoint(int ID, int ID2) {
		bj.bjImg.setPosition(point[ID][pointID[ID2]][0][0], point[ID][pointID[ID2]][0][1]);
		cha.bjImg.setPosition(point[ID][pointID[ID2]][1][0], point[ID][pointID[ID2]][1][1]-5);
		gou.bjImg.setPosition(point[ID][pointID[ID2]][2][0], point[ID][pointID[ID2]][2][1]);
		goumai.bjImg.setPosition(point[ID][pointID[ID2]][3][0], point[ID][pointID[ID2]][3][1]);
		lingqu.bjImg.setPosition(point[ID][pointID[ID2]][4][0], point[ID][pointID[ID2]][4][1]);
		quxiao.bjImg.setPosition(point[ID][pointID[ID2]][5][0], point[ID][pointID[ID2]][5][1]);
		jiage.bjImg.setPosition(point[ID][pointID[ID2]][6][0], point[ID][pointID[ID2]][6][1],1);
	}

	public void setVisible(boolean bool, boolean bool2, boolean bool3, boolean bool4, boolean bool5, boolean bool6) {
		cha.bjImg.setVisible(bool);
		gou.bjImg.setVisible(bool2);
		goumai.bjImg.setVisible(bool3);
		lingqu.bjImg.setVisible(bool4);
		quxiao.bjImg.setVisible(bool5);
		bj1.setVisible(bool6);
	}
	
}
