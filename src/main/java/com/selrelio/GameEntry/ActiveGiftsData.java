/*
 * Opens the libGDX text-input dialog and answers any entered text with the same invalid-code hint,
 * without reading it. Cancelling closes the dialog and does nothing.
 */
package com.selrelio.GameEntry;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.selrelio.util.GameHirt;

/**
 * Redeem codes. The codes are the channel's to hand out and check; this build has no list of
 * them, so every code entered is refused.
 */
public class ActiveGiftsData {

	public static void textInput() {
		Gdx.input.getTextInput(new Input.TextInputListener() {
			@Override
			public void input(String text) {
				GameHirt.hint("兑换码无效", 60);
			}

			@Override
			public void canceled() {
			}
		}, "兑换码", "", "请输入兑换码");
	}
}
