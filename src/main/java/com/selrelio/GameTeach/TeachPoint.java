/*
 * Marks a tutorial trigger from a GameMapCollision. Teach.run calls run() on it each frame. For
 * type 67, it fires when the weapon image's polygon touches the role; for other types, it fires
 * once the role's x passes the point. runDaoDa then maps the collision type to a Teach step,
 * constructs a Teach for it, and flags the point isdelete so Teach.run removes and clears it.
 */
package com.selrelio.GameTeach;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.Qiang;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Particle;
import com.selrelio.MyData.MyData_Qiang;
import com.selrelio.MyData.MyData_Sound;
import com.selrelio.MyData.MyData_Task;
import com.selrelio.map.GameMapCollision;
import com.selrelio.tools.GameTimer;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameAction;
import com.norsatia.tools.PolygonHit;

public class TeachPoint extends MyData {

	public boolean isdelete = false;
	GameTimer timer;
	public boolean isParticle = false;
	public boolean ishitRole = false;
	Group group;
	ActorImage img;
	public GameMapCollision mapCollision;
	/**
	 * Static and shared by all points. When it is set, the next point whose run() sees it deletes
	 * itself and clears the flag. Constructing any TeachPoint also clears it.
	 */
	public static boolean isGouMai29jifeidian = false;
	public int x, y;
	/**
	 * y is the collision y plus 10. Only type 67 builds a group: a half-scale image from
	 * getSamllQiangImg(9) at y-40 that moves 5 px down and back in 0.4 s legs, plus a particle,
	 * placed on the top layer.
	 */
	public TeachPoint(GameMapCollision mapCollision) {
		this.x = mapCollision.getX();
		this.y = mapCollision.getY()+10;
		this.mapCollision = mapCollision;
		if (mapCollision.isThisType(67)) {
			group = new Group();
			img = new ActorImage(MyData_Qiang.getMe().getSamllQiangImg(9),x, y-40, 1, group);
			img.initHitPolygon(95, 40, 110, 50);
			img.setScale(0.5f);
			GameAction.clean();
			
			GameAction.moveTo(img.getX(),img.getY()-5, 0.4f);
			GameAction.moveTo(img.getX(),img.getY(), 0.4f);
			
			GameAction.startAction(img, true, -1);
			
			MyData_Particle.getMe().particle_shiyongwuqi.create(group, x, y-10);
			GameStage.addActor(group, GameLayer.top);
		}
		timer = new GameTimer();
		timer.setFrequency(2);
		isGouMai29jifeidian = false;
		ishitRole = false;
	}

	public void addParticlePoint() {
		GameStage.addActor(
				MyData_Particle.getMe().particle_Tecah.create(x,y),GameLayer.map);
	}
	
	/**
	 * Clears particle_Tecah on the shared MyData_Particle singleton, then this point's group if
	 * one was built.
	 */
	public void clear(){
		MyData_Particle.getMe().particle_Tecah.clear();
		
		if (group != null) {
			group.clear();
		}
	}
	
	public void run() {
		if (!isGouMai29jifeidian) {
			if (mapCollision.getType() != 67) {
				// A point of any type other than 67 fires once the role's x is at or past the
				// point's x.
				if (x<=GameEngineScreen.role.getX()) {
					runDaoDa();
				}
				
			}
			else if (PolygonHit.isHitPolygons(img.polygon, GameEngineScreen.role.polygon)) {
				if (!ishitRole) {
					runDaoDa();
					MyData_Sound.getMe().sonudHuanQiang();
				} else {
					// When a trigger left the point alive (task type 5), it stays inert while
					// contact continues until the timer reports true. Leaving contact resets
					// ishitRole and sets the timer's cd time to 0.
					if (timer.istrue()) {
						ishitRole = false;
					}
				}

			} else {
				ishitRole = false;
				timer.setCdTime(0);
			}
		}else {
			isdelete = true;
			isGouMai29jifeidian = false;
		}
	}

	/**
	 * Types 60 through 66 and type 68 stop the role, reset the joystick and start steps 20, 30,
	 * 40, 50, 60, 70, 80 and 110 respectively. Type 67 sets weapon 9 and starts step 100 only when
	 * qiangid is 9. Under task type 5 it instead pauses both layers, opens daLiBaoTongYiCHuLi and
	 * keeps the point alive. Any other type only deletes the point.
	 */
	public void runDaoDa() {
		isdelete = true;
		switch (mapCollision.getType()) {
		case 60:
			GameEngineScreen.role.setMove( false, true);
			GameEngineScreen.gameRocker.rockerReduction();
			Teach.teachIndex = 20;
			new Teach();
			break;
		case 61:
			GameEngineScreen.role.setMove( false, true);
			GameEngineScreen.gameRocker.rockerReduction();
			Teach.teachIndex = 30;
			new Teach();
			break;
		case 62:
			GameEngineScreen.role.setMove( false, true);
			GameEngineScreen.gameRocker.rockerReduction();
			Teach.teachIndex = 40;
			new Teach();
			break;
		case 63:
			GameEngineScreen.role.setMove( false, true);
			GameEngineScreen.gameRocker.rockerReduction();
			Teach.teachIndex = 50;
			new Teach();
			break;
		case 64:
			GameEngineScreen.role.setMove( false, true);
			GameEngineScreen.gameRocker.rockerReduction();
			Teach.teachIndex = 60;
			new Teach();
			break;
		case 65:
			GameEngineScreen.role.setMove( false, true);
			GameEngineScreen.gameRocker.rockerReduction();
			Teach.teachIndex = 70;
			new Teach();
			break;
		case 66:
			GameEngineScreen.role.setMove( false, true);
			GameEngineScreen.gameRocker.rockerReduction();
			Teach.teachIndex = 80;
			new Teach();
			break;
		case 67:
			if (MyData_Task.getMe().getTask_Type()!=5) {
				// Qiang_ID, isPauseGame and isTouchDownButton are MyData fields reached through
				// inheritance.
				Qiang_ID = 9;
				GameEngineScreen.qiang = new Qiang();
				if (mapCollision.qiangid == 9) {
					GameEngineScreen.role.setMove( false, true);
					GameEngineScreen.gameRocker.rockerReduction();
					Teach.teachIndex = 100;
					new Teach();
					
				}
			}else {
				isPauseGame = true;
				isTouchDownButton = true;
				GameStage.getLayer(GameLayer.sprite).setPause(true);
				GameStage.getLayer(GameLayer.ui).setPause(true);
				new daLiBaoTongYiCHuLi(0, 0);
				isdelete = false;
				ishitRole = true;
			}
			break;
		case 68:
			GameEngineScreen.role.setMove( false, true);
			GameEngineScreen.gameRocker.rockerReduction();
			Teach.teachIndex = 110;
			new Teach();
			break;
		}
	}

}
