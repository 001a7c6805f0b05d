/*
 * Shows a modal choice on the stage with a decline button and an accept button, unless the pay
 * type is PAY_A. Both buttons tear down the shared static tipGroup. Decline reports failure
 * through GMessage, and accept passes the gift message id to BuySuccess.sendMess.
 */
package com.selrelio.my;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.MyMessage.GiftChaoZhiDaLiBao2;
import com.selrelio.MyMessage.NewChaoZhiDaLiBaoType;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.tools.Tools;

public class CanRenJuJue implements GameConstant {

	public static Group tipGroup;

	/**
	 * Builds a new group on each call and sets GiftChaoZhiDaLiBao2.isTip to true; nothing in this
	 * class resets that flag.
	 */
	public static void isTip() {
		if (GameMain.payType == GameMain.PAY_A) {
			return;
		}
		tipGroup = new Group();
		GiftChaoZhiDaLiBao2.isTip = true;
		ActorImage zhezhao = new ActorImage(0, 0, 0, tipGroup);
		zhezhao.setAlpha(0.8f);
		ActorImage tipBg = new ActorImage(944, 143, 85, tipGroup);
		ActorButton juju = new ActorButton(903, "jujue", 274, 305, tipGroup);
		ActorButton linqu = new ActorButton(91, "lijilinqu", 410, 313, tipGroup);
		// For PAY_B and PAY_D the accept button is rebuilt with image 945 at y 305, level with the
		// decline button, instead of image 91 at y 313. The first button is removed so the group
		// keeps only one accept button.
		if (GameMain.payType == GameMain.PAY_B || GameMain.payType == GameMain.PAY_D) {
			linqu.remove();
			linqu = new ActorButton(945, "lijilinqu", 410, 305, tipGroup);
		}
		juju.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Clear and remove, then null the static, so the next isTip call starts from a
				// fresh group.
				// The failure is recorded through GMessage and is dispatched on its next update.
				tipGroup.clear();
				tipGroup.remove();
				tipGroup = null;
				GMessage.fail();
			}
		});
		linqu.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Unlike decline, accept sets no GMessage status here.
				BuySuccess.sendMess(NewChaoZhiDaLiBaoType.getSendMessID());
				tipGroup.clear();
				tipGroup.remove();
				tipGroup = null;
			}
		});
		// The group is added on stage layer 10 first and then moved by the screen offsets, cast to
		// int so it sits on whole pixels.
		GameStage.addActor(tipGroup, 10);
		tipGroup.setPosition((int) Tools.setOffX, (int) Tools.setOffY);
	}

}
