/*
 * Decides whether the monthly offer applies, and opens GiftBaoYue15 or GiftBaoYue8 either from a
 * level select button or from isTanBaoYue.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.norsatia.Actors.ActorButton;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.util.GameUiSoundUtil;

/**
 * The monthly offer of channels whose settings give "baoyue" (8 or 15 yuan): a button on the
 * level select screen, and a popup in place of the next gift offer until it is bought.
 */
public class NewBaoYue {

	/**
	 * Offered while GameMain.baoyue is nonzero, GameMain.getJiFei() is true and
	 * GiftBaoYue8.isBaoYueSuccess is still false.
	 */
	static boolean isOffered() {
		return GameMain.baoyue != 0 && GameMain.getJiFei() && !GiftBaoYue8.isBaoYueSuccess;
	}

	static void open() {
		// Any nonzero value other than 15 opens the 8 yuan offer.
		if (GameMain.baoyue == 15) {
			new GiftBaoYue15(0);
		} else {
			new GiftBaoYue8(0);
		}
	}

	public static void initBaoYue(Group group) {
		if (isOffered()) {
			new ActorButton(907, "baoyue", 751, 455, group).addListener(new InputListener() {
				// Returning true from touchDown makes this listener receive the matching touchUp.
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GameUiSoundUtil.anNiuSound();
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					open();
				}
			});
		}
	}

	/** Opens the monthly offer when one is due; true when it opened, so no other gift follows. */
	public static boolean isTanBaoYue() {
		// Both groups being null means neither offer is open, so this call does not stack a second
		// copy.
		if (isOffered() && GiftBaoYue8.group == null && GiftBaoYue15.group == null) {
			open();
			return true;
		}
		return false;
	}
}
