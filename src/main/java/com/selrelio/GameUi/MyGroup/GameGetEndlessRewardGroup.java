/*
 * Builds the endless-mode reward popup with six rows, each holding reward icons, a target marker,
 * a score threshold and a claim sprite. Each row's claim state comes from
 * MyData_WuJin.getMe().lingQu: 0 is not reached, 1 is claimable and 2 is claimed. init reads that
 * state once to set up each sprite. Tapping a claimable sprite writes 2 back into lingQu and shows
 * the item hint, and the close button frees the group.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.MyData.MyData_WuJin;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;

public class GameGetEndlessRewardGroup extends MyGroup {

	ActorButton endlessRewardClose;

	/**
	 * One claim sprite per row, indexed by row. Frame 0 is the claimable image and frame 1 the
	 * claimed image, and the touch handler reads the current frame to decide whether a tap still
	 * counts.
	 */
	ActorSprite[] endlessRewardGetSprite;

	/**
	 * Reassigned on every loop pass, so it ends up holding only the row-5 marker;
	 * endlessRewardTargetBlack and endlessRewardNum behave the same way.
	 */
	ActorImage endlessRewardTarget;
	ActorImage endlessRewardTargetBlack;

	ActorNum endlessRewardNum;

	ActorImage endlessRewardBlack0;
	ActorImage endlessRewardBlack1;
	ActorImage endlessRewardBlack2;

	@Override
	public void init() {

		initImage();

	}

	public void initImage() {

		// 黑色背景
		endlessRewardBlack0 = new ActorImage(0, 0, 0, this);
		endlessRewardBlack0.setAlpha(0.75f);

		endlessRewardBlack1 = new ActorImage(441, 147, 94, this);
		endlessRewardBlack2 = new ActorImage(443, 267, 50, this);

		// 关闭
		endlessRewardClose = new ActorButton(442, "endlessRewardClose", 679, 97, this);
		endlessRewardClose.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();//点击按钮音效
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("无尽奖励关闭");
				free();
			}
		});

		//		 奖励格子，奖励数量，所需分数，奖励icon
		endlessRewardGetSprite = new ActorSprite[6];
		// Rows are 44 px apart; for row i = 2 the icons sit at y 225, the claim sprite at y 240
		// and the score number at y 252.
		for (int i = 0; i < 6; i++) {
			
			final int num = i;
			
			int[] rewardImgId = MyData_WuJin.getMe().getRewardImgId(i);
			// Icons are 45 px apart starting at x 419 and are drawn at 65% around their own
			// centre, because setOrigin runs before setScale.
			for (int j = 0; j < rewardImgId.length; j++) {
				ActorImage AIRewardThing0000 = new ActorImage(rewardImgId[j], j * 45 + 419, i * 44 + 137, this);
				AIRewardThing0000.setOrigin(AIRewardThing0000.getWidth() / 2, AIRewardThing0000.getHeight() / 2);
		     	AIRewardThing0000.setScale(0.65f);
			}

			endlessRewardTarget = new ActorImage(445, 149, i * 44 + 150, this);
			
			if (i==1||i==3||i==5) {
				endlessRewardTargetBlack = new ActorImage(446, 150, i * 44 + 104, this);
				endlessRewardTargetBlack.setTouchable(Touchable.disabled);
			}
			
			
			endlessRewardGetSprite[i] = new ActorSprite(574, i * 44 + 152, this, new int[] { 447, 444, });
			

			// State 0 hides the sprite and turns touch off, so an unreached row cannot be claimed.
			// State 2 shows frame 1 moved to x 607, y i*44+149, and also turns touch off.
			if (MyData_WuJin.getMe().lingQu[i]== 0) {//未达成
				endlessRewardGetSprite[i].setVisible(false);
				endlessRewardGetSprite[i].setTouchable(Touchable.disabled);
			}else if (MyData_WuJin.getMe().lingQu[i]==1) {
				endlessRewardGetSprite[i].setTexture(0);
			}else if (MyData_WuJin.getMe().lingQu[i]==2) {
				endlessRewardGetSprite[i].setTexture(1);
				endlessRewardGetSprite[i].setPosition(607, i * 44 + 149);
				endlessRewardGetSprite[i].setTouchable(Touchable.disabled);
			}

			// 领奖(未达成，能领取，已领取三种状态)
			endlessRewardGetSprite[i].addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GameUiSoundUtil.lingQuSound();//领取奖励音效
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					
					System.out.println("无尽弹窗奖励" + num);
					
					// The frame check makes the claim one-shot: the first tap switches the sprite
					// to frame 1 and removes touch, so lingQu[num] is set to 2 only once. The
					// claim sound in touchDown still plays before this check.
					if ( endlessRewardGetSprite[num].getCurTextureID()== 0) {
						endlessRewardGetSprite[num].setTexture(1);
						endlessRewardGetSprite[num].setTouchable(Touchable.disabled);
						endlessRewardGetSprite[num].setPosition(607, num * 44 + 149);
						
						MyData_WuJin.getMe().lingQu[num] = 2;
						// The hint text is the name that MyData_GetThings returns for the reward
						// id from getLingQu(num).
						GameHirt.hint(MyData_GetThings.getMe().getString(MyData_WuJin.getMe().getLingQu(num)), 30);//道具获得提示
					}
				}
			});

		}

//		各档分数
		for (int i = 0; i < 6; i++) {
			// Score thresholds for the six tiers come from getscore(i) and are placed in the same
			// 44 px rows at x 254.
			endlessRewardNum = new ActorNum(5, MyData_WuJin.getMe().getscore(i), 254, i * 44 + 164, this, (byte) 1);
		}

	}

	@Override
	public void exit() {

	}

}
