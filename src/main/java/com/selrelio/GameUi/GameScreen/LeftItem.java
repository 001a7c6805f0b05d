/*
 * Builds one left-hand role tile for a role id: a background, a portrait chosen by id, a marker
 * shown while MyDB_Role.isUnZhuangBei(id) is true, and a cover added only for locked roles.
 * Callers toggle these parts and can fire a particle burst on the tile.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.GameDatabase.MyDB_Role;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Particle.GParticleSystem;

class LeftItem extends Group implements GameConstant{
	
	ActorImage leftBlack;
	ActorImage leftRoleBg;
	ActorImage leftRoleZb;
	ActorImage leftRoleClose;
	int id;
	
	public LeftItem(int _id) {
		id=_id;
		setSize(214, 108);
		leftBlack = new ActorImage(1219, 0, 0, this);
		// Ids 0 and 1 have their own portraits, and any other id gets the third image.
		leftRoleBg = new ActorImage((id==0)?1307:((id==1)?1294:1295), 4, 10, this);
		leftRoleZb=new ActorImage(1309, 125, 69, this);
		if(!MyDB_Role.getMe().isUnZhuangBei(id)){
			
			leftRoleZb.setVisible(false);
		}else{
			
			leftRoleZb.setVisible(true);
		}
		
		if(!MyDB_Role.getMe().isUnlock(id)){
			leftRoleClose=new ActorImage(1324, 0, 0, this);
			leftRoleClose.setTouchable(Touchable.disabled);
		}
	}
	
	public void hideZb(){
		leftRoleZb.setVisible(false);
	}
	
	public void showZb(){
		leftRoleZb.setVisible(true);

	}
	
	/**
	 * leftRoleClose is created only when the role was locked at construction, so hideClose and
	 * showClose need such a tile.
	 */
	public void hideClose(){
		leftRoleClose.setVisible(false);
	}
	public void showClose(){
		leftRoleClose.setVisible(true);
	}
	
	public void createLiZi(int type){
		GParticleSystem tag = MyData_Particle_Ui.getMe().gunWuqikujiesuo01;
		float arge = 0;
		// Type 1 moves the burst 13 px right of the portrait's centre, and any other type centres
		// it.
		if(type==1){
			arge=13;
		}
		tag.create(this, leftRoleBg.getX()+leftRoleBg.getWidth()/2+arge, leftRoleBg.getY()+leftRoleBg.getHeight()/2);
	}
}
