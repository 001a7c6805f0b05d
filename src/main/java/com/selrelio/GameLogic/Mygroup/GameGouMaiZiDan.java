/*
 * Offers to refill the equipped weapon's ammo for 20 diamonds while the round is held. Role
 * movement and the joystick are halted, the dialog is added at the top stage layer, and run keeps
 * driving gPlay. Confirming with enough diamonds sets the current weapon's fire count to 1000.
 * Declining, or lacking diamonds when isPingCe is set, calls Huanqiang, which switches to the
 * first carried weapon that still has ammo.
 */
package com.selrelio.GameLogic.Mygroup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.Qiang;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Qiang;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GamePlayHirt;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorText;
import com.norsatia.tools.Tools;

public class GameGouMaiZiDan extends MyGroup implements GameConstant {

	@Override
	public void run(float delta) {
		super.run(delta);
		// Keeps the play controller updated while this dialog is open.
		GameEngineScreen.me.gPlay.run();
	}

	@Override
	public void exit() {
		clear();
	}

	@Override
	public void init() {
		initImage();
	}

	public void initImage() {


		//暂停主角移动
		GameEngineScreen.role.setMove(false, true);

		//暂停摇杆方向
		GameEngineScreen.gameRocker.rockerReduction();
		//背景
		ActorImage bei = new ActorImage(0, 0, 0, this);
		bei.setAlpha(0.75f);
		ActorImage zhi = new ActorImage(376, 199, 89, this);

		
		//子弹图标
		int qiangID = MyData.equippedTank[2];
		if(qiangID != -2){
			qiangID = MyData.equippedTank[2 + 1];
		}
		
		ActorText fazhi = new ActorText("需要20钻石补满当前武器弹夹？", 279, 219, this);
		fazhi.setFontScaleXY(1.2f);
		fazhi.setWarp(false);

		ActorButton ok = new ActorButton(380, "openGunOk", 460, 313, this);
		ActorButton close = new ActorButton(378, "openGunClose", 204, 313, this);

		ok.addListener(new InputListener() {
			// Returning true from touchDown is what makes scene2d deliver touchUp to this
			// listener.
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Not enough diamonds closes the dialog and returns to the game. Only when isPingCe
				// is set does it also switch weapon.
				if (!MyData.isCostZuanShi(20, false)) {// 钻石不足
					free();
					if(GameMain.isPingCe){
						Huanqiang(1);
					}
					GameEngineScreen.me.formMyGroupBackGame();

				} else {
					// isCostZuanShi reported enough diamonds: refill the current weapon to 1000
					// and resume.
					MyDB_Qiang.setQiangDanJiafire(MyData.Qiang_ID, 1000);

					free();
					GameEngineScreen.me.formMyGroupBackGame();
				}

				super.touchUp(event, x, y, pointer, button);
			}

		});
		
		close.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				free();
				Huanqiang(0);
				GameEngineScreen.me.formMyGroupBackGame();
				super.touchUp(event, x, y, pointer, button);
			}

		});
		
		
		// The group adds itself to the stage here rather than relying on the caller.
		GameStage.addActor(this, GameLayer.max);
		setPosition(Tools.setOffX, Tools.setOffY);
	}
	
	/**
	 * Does nothing unless the current weapon is empty. It then scans the carried IDs in order,
	 * skipping negative IDs and empty weapons, and equips the first usable one; for example,
	 * carried {-1, 3, 5} with 3 empty picks 5. If none qualifies, Qiang_ID is left as is.
	 */
	public static void Huanqiang(int huanqi) {
		// 如果没有子弹就换一个能用的
		if (MyDB_Qiang.isEmptyfire(MyData.Qiang_ID)) {// 没有子弹了

			int[] curEquipTank = MyData_Qiang.getMe().getCarryQiangID();
			for (int i = 0; i < curEquipTank.length; i++) {
				if (curEquipTank[i] >= 0) {
					if (!MyDB_Qiang.isEmptyfire(curEquipTank[i])) {// 先判断是否有子弹
						MyData.Qiang_ID = curEquipTank[i];
						GameEngineScreen.qiang = new Qiang();
						GameEngineScreen.me.gPlay.initUI_Qiang(4, null);
						
						// huanqi only chooses the hint: 0 for the close button, 1 for the diamond
						// shortfall; other values show none.
						switch (huanqi) {
						case 0:
							GamePlayHirt.hint("子弹不足，已自动切换至标准装备。", 50);
							break;
						case 1:
							GamePlayHirt.hint("钻石不足，无法子弹，已自动切换至标准装备。", 50);
							break;

						}
						
						

						break;
					}
				}
			}
		}
	}

}
