/*
 * Shows a second purchase popup built the same way: image indices chosen from GameMain.isjidi and
 * related flags, positions per GameMain.payType, a new static group bigG passed to GiftBase.init,
 * then touch handlers and a position 30 right of Tools.setOffX. Buy sends message 23 through
 * BuySuccess; cancel removes the popup and, while Teach.isTeach is true, constructs a
 * daLiBaoTongYiCHuLi(0, 0). Unlike GiftXinShouFuhuo.free, free here leaves MyData.isPauseGame as
 * it is.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.my.BuySuccess;
import com.selrelio.util.GameStage;
import com.norsatia.Sound.GameSound;
import com.norsatia.tools.Tools;

public class GiftXinShouLiBao extends GiftBase {
	public static Group bigG;
	public static boolean isNoSimCard = false;

	public GiftXinShouLiBao(int messId) {
		imgIndex_BG = 950;
		// With isjidi false the two price indices are 948 and 949; with it true they are 951 and
		// 952 unless the check below swaps them back.
		if (!GameMain.isjidi) {
			imgIndex_price_A = 948;
			imgIndex_price_B = 949;
		} else {
			imgIndex_price_A = 951;
			imgIndex_price_B = 952;

			// && binds tighter than ||, so this reads (isDiSanFang && !isUC) || eGame: with eGame
			// true the indices return to 948 and 949 whatever the other two flags are, while
			// isDiSanFang and isUC both true with eGame false keeps 951 and 952.
			if (GameMain.isDiSanFang && !GameMain.isUC || GameMain.eGame) {
				imgIndex_price_A = 948;
				imgIndex_price_B = 949;
			}
		}

		// As in GiftXinShouFuhuo, PAY_A does not set giftType, PAY_B, PAY_D and PAY_F add gouPos,
		// PAY_E alone sets isShopE, and an unmatched payType changes no position.
		if (GameMain.payType == GameMain.PAY_A) {
			pricePosX = 111;
			pricePosY = 84;

			buyPosX = 161;
			buyPosY = 355;

			canclePosX = 400;
			canclePosY = 355;
		}

		if (GameMain.payType == GameMain.PAY_B) {
			giftType = GiftType.xinshoulibao;

			pricePosX = 176;
			pricePosY = 113;

			buyPosX = 441;
			buyPosY = 355;

			canclePosX = 160;
			canclePosY = 86;

			gouPosX = 575;
			gouPosY = 76;
		}

		if (GameMain.payType == GameMain.PAY_C) {
			giftType = GiftType.xinshoulibao;

			pricePosX = 176;
			pricePosY = 113;

			buyPosX = 441;
			buyPosY = 355;

			canclePosX = 575;
			canclePosY = 76;
		}

		if (GameMain.payType == GameMain.PAY_D) {
			giftType = GiftType.xinshoulibao;

			pricePosX = 176;
			pricePosY = 113;

			buyPosX = 441;
			buyPosY = 355;

			canclePosX = 160;
			canclePosY = 86;

			gouPosX = 575;
			gouPosY = 76;
		}

		if (GameMain.payType == GameMain.PAY_E) {
			giftType = GiftType.xinshoulibao;

			pricePosX = 111;
			pricePosY = 84;

			buyPosX = 441;
			buyPosY = 355;

			canclePosX = 588;
			canclePosY = 39;
			isShopE = true;

		}

		if (GameMain.payType == GameMain.PAY_F) {
			giftType = GiftType.xinshoulibao;

			pricePosX = 176;
			pricePosY = 113;

			buyPosX = 441;
			buyPosY = 355;

			canclePosX = 160;
			canclePosY = 86;

			gouPosX = 575;
			gouPosY = 76;
		}
		bigG = new Group();
		init(messId, bigG);

		ctrlListener();

		// The extra 30 is added after truncating setOffX to int, e.g. an offset of 12.7 places the
		// group at 42.
		bigG.setPosition((int) Tools.setOffX + 30, (int) Tools.setOffY);

	}

	public static void free() {
		// The null check turns a second call into a no-op.
		if (bigG != null) {
			GameStage.removeActor(bigG);
			GameStage.removeActor(mengban);
			bigG = null;
		}
	}

	public void ctrlListener() {
		if (!GameMain.isPingCe) {
			MyData_Particle_Ui.getMe().teachParticle.create(bigG,
					buyActor.getX() + buyActor.getWidth() / 2,
					buyActor.getY() + buyActor.getHeight() / 2);
		}
		buyActor.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				buyActor.setColor(Color.GRAY);
				GameSound.playSound(4);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				buyActor.setColor(1f, 1f, 1f, 1);
				BuySuccess.sendMess(23);
				super.touchUp(event, x, y, pointer, button);
			}

		});
		cancelActor.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameSound.playSound(4);
				cancelActor.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The cancel button disables itself before free, and the teaching branch runs only
				// after the popup has been removed.
				cancelActor.setColor(1f, 1f, 1f, 1);
				cancelActor.setTouchable(Touchable.disabled);
				free();
				if (Teach.isTeach) {
					new daLiBaoTongYiCHuLi(0, 0);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

}
