/*
 * A timed banner that lets the player try one weapon they do not yet own by watching an ad. isShow
 * decides whether to show it and picks tryID through setTryID. init builds the pulsing icon off
 * screen to the right; run slides it in after 3 seconds and frees it after 6, or when a button is
 * pressed while the game is paused. A successful ad equips the item in sucess and advances tryID,
 * so the next banner offers the following slot.
 */
package com.selrelio.my;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameDatabase.MyDB_Dao;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.Qiang;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Dao;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameAction;
import com.norsatia.tools.Tools;

/** 广告体验枪 */
public class GGtryQiang extends MyGroup implements GameConstant {
	public static int tryID = 0;
	/**
	 * Indexed by tryID. Slots 0 to 2 hold the gun ids that sucess sets as Qiang_ID, and slot 3
	 * holds 5, which sucess sets as Dao_ID. tryIcon gives the image for each slot.
	 */
	public static int[] tryIDArray = { 4, 8, 9,5 };
	public static int[] tryIcon = { 134, 133, 135,136 };
	ActorImage mengban;

	@Override
	public void init() {
		mengban = new ActorImage(tryIcon[tryID], 0, 0, this);
		mengban.setPosition((GameStage.WIDTH - mengban.getWidth()) / 2, (GameStage.HEIGHT - mengban.getHeight()) / 2);
		GameAction.clean();
		GameAction.scaleTo(1.1f, 1.1f, 0.3f);
		GameAction.scaleTo(1.0f, 1.0f, 0.3f);
		GameAction.startAction(mengban, true, -1);
		mengban.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GMessage.removeOnBuyEndListener();
				GuangGao.me.sendGuangGao(-1, 1, "denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
					@Override
					public void onBuySuccess() {
						super.onBuySuccess();
						free();
						sucess();
					}

					@Override
					public void onBuyFail() {
						super.onBuyFail();
					}
				});
			}
		});
		setPosition(Tools.setOffX+1500, Tools.setOffY-15);
		GameStage.addActor(this, 9);
	}

	public static boolean isShow() {
		// These are the same four ownership checks that setTryID scans, so returning true
		// guarantees that setTryID finds a slot.
		if(MyData.GameRank<=1||Teach.isTeach){
			return false;
		}
		if (MyDB_Qiang.qiangLv[8][2]==1&&MyDB_Qiang.qiangLv[4][2]==1
				&&MyDB_Qiang.qiangLv[9][2]==1&&MyDB_Dao.DaoLv[5][2]==1) {// 武器都已拥有
			return false;
		}
		setTryID();
		return true;
	}

	/**
	 * Scans from the current tryID onward; the first branch also catches a tryID above 3. Example:
	 * with tryID 2, gun 9 owned and DaoLv[5] not owned, the first three branches fail and tryID
	 * becomes 3. If nothing from tryID onward is free, tryID restarts at 0 and the method recurses
	 * once. That second pass always ends, because every branch accepts tryID 0 and isShow has
	 * confirmed that one item is unowned.
	 */
	public static void setTryID() {
		// 依次选出下一个尚未拥有的体验武器
		if (MyDB_Qiang.qiangLv[4][2]!=1&&(tryID<=0||tryID>3)) {
			tryID = 0;
		}else if(MyDB_Qiang.qiangLv[8][2]!=1&&tryID<=1){
			tryID=1;
		}else if(MyDB_Qiang.qiangLv[9][2]!=1&&tryID<=2){
			tryID=2;
		}else if(MyDB_Dao.DaoLv[5][2]!=1&&tryID<=3){
			tryID=3;
		}else {
			System.out.println("tryID2=="+tryID);
			tryID = 0;
			setTryID();
		}
	}

	public void run(float Frame) {
		super.run(Frame);
		// At 3 seconds the banner moves from setOffX+1500 to setOffX, and at 6 seconds it is
		// freed.
		deleteTime += Frame;
		if (deleteTime >= 3) {
			setPosition(Tools.setOffX, Tools.setOffY-15);
			if (deleteTime >= 6) {
				free();
			}
		}
		if (GameEngineScreen.isPauseGame) {
			if (GameEngineScreen.isTouchDownButton) {
				free();
			}
		}
	}

	float deleteTime = 0;

	/**
	 * Slot 3 sets Dao_ID to 5 and re-inits the dao objects. Slots 0 to 2 set Qiang_ID and rebuild
	 * the gun and its UI. tryID then wraps from 3 back to 0.
	 */
	public void sucess() {
		if (tryID>=3) {
			MyData.Dao_ID=5;
			GameEngineScreen.dao.init();
			MyData_Dao.getMe().init();
		}else {
			MyData.Qiang_ID = tryIDArray[tryID];
			GameEngineScreen.qiang = new Qiang();
			GameEngineScreen.me.gPlay.initUI_Qiang(4, null);
		}
		tryID++;
		if (tryID>3) {
			tryID=0;
		}
	}

	public void exit() {
	}
}
