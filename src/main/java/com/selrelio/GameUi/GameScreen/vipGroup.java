/*
 * Builds a clipped list of VIP privilege lines for one level and adds it to root. Each string from
 * getTeQuan becomes a text row 19 px below the previous one. Each of the first seven rows also
 * gets a marker image, shown only when getColour for that row and level is non-empty.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorText;
import com.norsatia.Actors.GClipGroup;

class vipGroup implements GameConstant{
	Group group = new Group();
	ActorButton getVipButton;
	GClipGroup clipGroup=new GClipGroup();
	ActorImage[] vipNew = new ActorImage[7];
	ActorText vipDescribe;
	public vipGroup(int level,Group root){
		clipGroup.setClipArea(236,200,416,175);
		String[] describeStr = MyData_Vip.getMe().getTeQuan(level);
		
		for (int i = 0; i < describeStr.length; i++) {
			vipDescribe = new ActorText(describeStr[i],332,200+i*19,group);
			// vipNew has seven slots, so rows after the seventh get text only.
			if (i < 7) {
				vipNew[i] = new ActorImage(1526,260,200+27+i*19,group);
				if (!MyData_Vip.getMe().getColour(i+1, level).equals("")) {
					vipNew[i].setVisible(true);
				}else {
					vipNew[i].setVisible(false);
				}
			}
		}
		clipGroup.addActor(group);
		root.addActor(clipGroup);
	}
	
	/**
	 * Only the inner group is cleared and detached; clipGroup stays a child of root.
	 */
	public void  clean(){
		group.clear();
		group.remove();
		group = null;
	}

}
