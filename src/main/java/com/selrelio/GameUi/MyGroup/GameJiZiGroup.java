/*
 * Builds the panel once in init and adds itself on the max layer; the counts are read from
 * MyData_Props.propsNum at that moment and are not refreshed. A claim checks all four characters,
 * sets HuoDong.iszhongqiu and locks the button; closing frees the panel.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.HuoDong.HuoDong;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;

/**
 * Collect-the-characters event: shows how many of the four event characters (props 22 to 25, 暑
 * 假 快 乐) the player holds. With one of each the reward can be claimed, once
 * (HuoDong.iszhongqiu; the next load clears it and the characters).
 */
public class GameJiZiGroup extends MyGroup {
	static final int[] REWARD = { 1, 100, 0, 10000 };

	ActorSprite getButton;

	@Override
	public void init() {
		new ActorImage(0, 0, 0, this).setAlpha(0.75f);
		new ActorImage(1195, 199, 89, this);
		new ActorText("集齐暑假快乐四个字,领取钻石x100 金币x10000", 424, 150, 1, this);
		ActorImage letters = new ActorImage(274, 320, 200, this);
		for (int i = 0; i < 4; i++) {
			// The counts for props 22 to 25 sit 50 px apart, starting 40 px right of and 20 px
			// above the letters image's position.
			new ActorNum(13, MyData_Props.propsNum[22 + i], (int) letters.getX() + 40 + i * 50, (int) letters.getY() + 20, this, (byte) 1);
		}
		getButton = new ActorSprite(370, 300, this, new int[] { 197, 1158 });
		// Already claimed: the button opens disabled, showing its second frame.
		if (HuoDong.iszhongqiu) {
			getButton.setTexture(1);
			getButton.setTouchable(Touchable.disabled);
		}
		getButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.lingQuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Any character held fewer than once stops the claim with a hint and changes
				// nothing.
				for (int i = 22; i < 26; i++) {
					if (MyData_Props.propsNum[i] < 1) {
						GameHirt.hint("还没有集齐四个字", 30);
						return;
					}
				}
				// The flag and the button are set before the hint, so the button can't be used
				// again while this panel is open.
				HuoDong.iszhongqiu = true;
				getButton.setTexture(1);
				getButton.setTouchable(Touchable.disabled);
				// The hint text comes from MyData_GetThings.getString for REWARD.
				GameHirt.hint(MyData_GetThings.getMe().getString(REWARD), 30);
			}
		});
		ActorSprite closeButton = new ActorSprite(610, 95, this, new int[] { 946, 946 });
		closeButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Closing only frees the panel; a claim stays recorded in HuoDong.iszhongqiu.
				free();
			}
		});
		GameStage.addActor(this, GameLayer.max);
	}
}
