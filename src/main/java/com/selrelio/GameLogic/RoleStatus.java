/*
 * Static checks gate role actions by reading state inherited from GameEngineScreen, such as role,
 * qiang, Qiang_ID and isPauseGame, together with tutorial and prop data. Most of them return false
 * whenever a RoleJiGuangQiang instance exists, then rule out overlapping actions such as HuiDao,
 * ZhiYuan and DoRay. isCanAttack is the one check with side effects: on an empty magazine it
 * either opens the ammo shop or refills during the tutorial. sysOutdeBug prints which states are
 * active.
 */
package com.selrelio.GameLogic;

import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameLogic.Mygroup.GameGouMaiZiDan;
import com.selrelio.GameShot.FullFire;
import com.selrelio.GameShot.RoleJiGuangQiang;
import com.selrelio.GameShot.RoleShouLei;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Props;

public class RoleStatus extends GameEngineScreen{
	
	public static boolean isCanJump(){
		// Jumping is refused while the role's curStatus is 5, 6 or 12, or while MyData.isPauseGame
		// is set.
		if (RoleJiGuangQiang.me==null) {
			return role.curStatus !=5
					&& role.curStatus !=6
					&& role.curStatus !=12
					&& !MyData.isPauseGame;
		}
		return false;
	}
	
	/**
	 * Needs no RoleJiGuangQiang or RoleShouLei instance, no other special action running, and at
	 * least one grenade (propsNum[2]) in stock.
	 */
	public static boolean isCanDOray(){
		if (RoleJiGuangQiang.me==null) {
			if (RoleShouLei.me==null) {
				if (!role.isHuiDao()&&!role.isZhiYuan()&&!role.isDoRay()) {
					return MyData_Props.propsNum[2]>0;
				}
			}
		}
		return false;
	}
	
	/**
	 * Unlike grenades and ZhiYuan, HuiDao needs no prop in stock.
	 */
	public static boolean isCanHuiDao(){
		if (RoleJiGuangQiang.me==null) {
			if (!role.isHuiDao()&&!role.isZhiYuan()&&!role.isDoRay()) {
			return true;
			}
		}
		return false;
	}
	
	public static boolean isCanZhiYuan(){
		if (RoleJiGuangQiang.me==null) {
			// On top of the usual exclusions, this also refuses while jumping, after winning, or
			// once the task is won, and needs propsNum[4] above 0.
			if (!role.isHuiDao()&&!role.isDoRay()&&!role.isWin()&&!role.isZhiYuan()&&!role.isJump()&&!GameEngineScreen.me.task.isGameWin) {
				return MyData_Props.propsNum[4]>0;
			}
			return false;
		}
		return false;
	}
	
	public static boolean isCanShop(){
		if (RoleJiGuangQiang.me==null) {
			// The unqualified isPauseGame resolves to GameEngineScreen's field, whereas isCanJump
			// and isCanMove read MyData.isPauseGame.
			return !isPauseGame
				&& !role.isHuiDao()
				&& !role.isZhiYuan()
				&& !role.isDoRay()
				&& !GameEngineScreen.me.task.isGameWin;
		}
		return false;
	}
	
	public static boolean isCanPause(){
		if (RoleJiGuangQiang.me==null) {
			return !isPauseGame
				&& !role.isHuiDao()
				&& !role.isZhiYuan()
				&& !role.isDoRay()
				&& !role.isZhiYuan();
		}
		return false;
	}
	
	public static boolean isCanMove(){
		if (RoleJiGuangQiang.me==null) {
			if (!MyData.isTouchDownButton) {
				if (!MyData.isPauseGame) {
					// In the tutorial, movement stays locked while teachIndex is 0 or 1.
					if (Teach.isTeach&&Teach.teachIndex<2) {
						return false;
					}
					return !role.isWin()
						&& !GameEngineScreen.me.task.isGameWin;
					}
				return false;
			}
			return false;
		}
		return false;
	}
	
	/**
	 * Returns false unconditionally.
	 */
	public static boolean isCanCaoZuoRoleStatus(){
		return false;
	}
	
	public static boolean isCanChangeQiang(){
		if (RoleJiGuangQiang.me==null) {
			// Only an active laser or ZhiYuan blocks a weapon change; the other actions do not.
			if (!role.isZhiYuan()) {
				return true;
			}
			return false;
		}
		return false;
	}
	
	public static boolean isCanAttack(){
		// The qiang timer gates the fire rate and is checked before any ammo logic.
		if (qiang.timer.istrue2()) {
			if (FullFire.me==null) {
				// An empty magazine always refuses this shot, even in the tutorial, where the
				// refill to 1000 lets only the next call fire.
				if (MyDB_Qiang.isEmptyDanJiafire(Qiang_ID)) {
					if (!Teach.isTeach) {
						if (!MyDB_Qiang.isWuXianZiDan(Qiang_ID)) {
							// out of ammo: open the ammo purchase view
							me.changeToMyGroup(new GameGouMaiZiDan(), 9);
						}
					}else {
						MyDB_Qiang.setQiangDanJiafire(MyData.Qiang_ID, 1000);
					}
					return false;
				}
				// The same curStatus values that block jumping also block firing, as does a won
				// task.
				if (role.curStatus!=5
						&&role.curStatus!=6
						&&role.curStatus!=12
						&&!GameEngineScreen.me.task.isGameWin) {
					return true;
				}
				return false;
			}
			return false;
		}
		return false;
	}
	
	public static void sysOutdeBug(){
		// The banner lines frame one message for each active state flag checked below.
		System.out.println("=================================");
		if (RoleJiGuangQiang.me!=null) {
			 System.out.println("\u6b63\u5728\u53d1\u5c04\u6fc0\u5149\u67aa\u4e2d....");
		}
		if (role.isZhiYuan()) {
			 System.out.println("\u6b63\u5728\u5168\u90e8\u8f70\u70b8\u4e2d....");
		}
		if (role.isHuiDao()) {
			 System.out.println("\u6b63\u5728\u6325\u5200\u4e2d....");
		}
		if (role.isDoRay()) {
			 System.out.println("\u6b63\u5728\u4e22\u624b\u96f7\u4e2d....");
		}
		if (role.isWin()) {
			 System.out.println("\u6b63\u5728\u6e38\u620f\u80dc\u5229\u4e2d....");
		}
		if (role.isJump()) {
			 System.out.println("\u6b63\u5728\u8df3\u8dc3\u4e2d....");
		}
		if (role.isMove()) {
			 System.out.println("\u6b63\u5728\u79fb\u52a8\u4e2d....");
		}
		 System.out.println("=================================");
	}

}
