/*
 * Builds one row of the recharge event panel at y 160 + i * 65: a text with tier i's price and
 * rewards, and a claim button beside it. The button is shown only once MyData.totalMoney reaches
 * need[i]. A tier already marked in MyData_TotalMoney.complete starts on texture 1 and cannot be
 * touched.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.MyData.MyData_TotalMoney;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;

/**
 * One tier of the recharge event: once the total recharge (MyData.totalMoney, yuan) reaches the
 * tier, its reward can be claimed once (MyData_TotalMoney.complete[i] becomes 1).
 */
public class chongZhi {
	final int[] need = { 10, 30, 60, 100 };
	/**
	 * Each row holds {thing kind, count} pairs, so tier 0 reads as kind 1 x60 and kind 0 x5000,
	 * and the row text lists them as name x count.
	 */
	final int[][] reward = { { 1, 60, 0, 5000 }, { 1, 150, 5, 10 }, { 1, 300, 6, 10 }, { 1, 600, 7, 10 } };

	ActorSprite getButton;

	public chongZhi(final int i, Group group) {
		int y = 160 + i * 65;
		String text = "累计充值" + need[i] + "元:";
		for (int k = 0; k < reward[i].length; k += 2) {
			text += " " + MyData_GetThings.thingsImgIdName[reward[i][k]] + "x" + reward[i][k + 1];
		}
		ActorText tierText = new ActorText(text, 125, y, group);
		tierText.setWarp(false);
		tierText.setFontScaleXY(0.85f);
		getButton = new ActorSprite(420, y - 12, group, new int[] { 197, 1158 });
		getButton.setVisible(MyData.totalMoney >= need[i]);
		if (MyData_TotalMoney.complete[i] == 1) {
			getButton.setTexture(1);
			getButton.setTouchable(Touchable.disabled);
		}
		getButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.lingQuSound();
				return true;
			}

			// touchUp runs for any release that follows a touchDown returning true, even one off
			// the button; it marks the tier claimed before showing the reward hint.
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				MyData_TotalMoney.complete[i] = 1;
				getButton.setTexture(1);
				getButton.setTouchable(Touchable.disabled);
				GameHirt.hint(MyData_GetThings.getMe().getString(reward[i]), 30);
			}
		});
	}
}
