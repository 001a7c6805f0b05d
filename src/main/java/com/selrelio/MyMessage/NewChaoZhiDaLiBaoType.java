/*
 * Static helpers that turn the current gift-pack selection into ids and int indices: getSendMessID
 * maps daLiBaoTongYiCHuLi.mygiftType to a message id, getBuySuccess passes a fixed int array for
 * that id to MyData_GetThings, getGiftType resolves the type in effect, and the getPrice and
 * getbjImg methods return indices by the same rule. That rule puts a button pick first, then
 * is_yuanlia29libao for chaozhidalibao, then GameMain.giftType "0", "1" or "2" for rumen, jingying
 * or zhanshen. The price and image methods read these fields through GiftChaoZhiDaLiBao;
 * initTuBiao builds three pulsing icons whose clicks store a pick.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameAction;

/**
 * Description: get Thing Type
 */
public class NewChaoZhiDaLiBaoType implements GameConstant {

	public static int getSendMessID() {

		// 27 also covers any GiftType not listed below; null and chaozhidalibao give 25, rumen 26,
		// jingying 27, zhanshen 28, so the result is always between 25 and 28.
		int sendMessID = 27;

		if (daLiBaoTongYiCHuLi.mygiftType == null) {
			sendMessID = 25;
		} else if (daLiBaoTongYiCHuLi.mygiftType == GiftType.chaozhidalibao) {
			sendMessID = 25;
		} else if (daLiBaoTongYiCHuLi.mygiftType == GiftType.rumen) {
			sendMessID = 26;
		} else if (daLiBaoTongYiCHuLi.mygiftType == GiftType.jingying) {
			sendMessID = 27;
		} else if (daLiBaoTongYiCHuLi.mygiftType == GiftType.zhanshen) {
			sendMessID = 28;
		}
		return sendMessID;
	}

	public static void getBuySuccess(int sendKind, int messID) {
		// A nonzero sendKind picks arrays beginning 8, daLiBaoTongYiCHuLi.gunid; zero picks arrays
		// beginning 1, 2000. For one messID the other 14 entries match in both branches, e.g. 25
		// continues 4, 10, 3, 20 in each. Ids other than 25 to 28 pass nothing on.
		if (sendKind != 0) {
			switch (messID) {
			case 25:
				MyData_GetThings
						.getMe()
						.getString(
								new int[] { 8, daLiBaoTongYiCHuLi.gunid, 4, 10,
										3, 20, 2, 20, 0, 10000, 5, 30,
										6, 25, 7, 20 });
				break;
			case 26:
				MyData_GetThings
						.getMe()
						.getString(
								new int[] { 8, daLiBaoTongYiCHuLi.gunid, 4, 5,
										3, 10, 2, 10, 0, 2000, 5, 10,
										6, 5, 7, 5 });
				break;
			case 27:
				MyData_GetThings
						.getMe()
						.getString(
								new int[] { 8, daLiBaoTongYiCHuLi.gunid, 4, 6,
										3, 14, 2, 14, 0, 5000, 5, 18,
										6, 8, 7, 8 });
				break;
			case 28:
				MyData_GetThings
						.getMe()
						.getString(
								new int[] { 8, daLiBaoTongYiCHuLi.gunid, 4, 8,
										3, 18, 2, 18, 0, 8000, 5, 25,
										6, 15, 7, 15 });
				break;

			default:
				break;
			}

		} else {
			switch (messID) {
			case 25:
				MyData_GetThings
						.getMe()
						.getString(
								new int[] { 1, 2000, 4, 10, 3, 20, 2, 20,
										0, 10000, 5, 30, 6, 25, 7, 20 });
				break;

			case 26:
				MyData_GetThings
						.getMe()
						.getString(
								new int[] { 1, 2000, 4, 5, 3, 10, 2, 10,
										0, 2000, 5, 10, 6, 5, 7, 5 });
				break;
			case 27:
				MyData_GetThings
						.getMe()
						.getString(
								new int[] { 1, 2000, 4, 6, 3, 14, 2, 14,
										0, 5000, 5, 18, 6, 8, 7, 8 });
				break;
			case 28:
				MyData_GetThings
						.getMe()
						.getString(
								new int[] { 1, 2000, 4, 8, 3, 18, 2, 18,
										0, 8000, 5, 25, 6, 15, 7, 15 });
				break;

			default:
				break;
			}
		}
	}

	// 大礼包类型
	public static GiftType getGiftType() {
		// jingying is kept when nothing was picked, is_yuanlia29libao is false and
		// GameMain.giftType is none of "0", "1" or "2", including null, since "0".equals(null) is
		// false.
		GiftType mygiftType = GiftType.jingying;

		if (daLiBaoTongYiCHuLi.myMiangiftType == null) {// 没有点击按钮
			if (!daLiBaoTongYiCHuLi.is_yuanlia29libao) {
				if ("0".equals(GameMain.giftType)) {
					mygiftType = GiftType.rumen;
				} else if ("1".equals(GameMain.giftType)) {
					mygiftType = GiftType.jingying;
				} else if ("2".equals(GameMain.giftType)) {
					mygiftType = GiftType.zhanshen;
				}
			} else {
				mygiftType = GiftType.chaozhidalibao;
			}
		} else {// 如果点击按钮
			// A button pick overrides both is_yuanlia29libao and GameMain.giftType; nothing here
			// clears it, so it holds for later calls until changed elsewhere.
			mygiftType = daLiBaoTongYiCHuLi.myMiangiftType;
		}

		return mygiftType;
	}

	public static int getPrice_A() {

		// A nonzero GameMain.sim or isDiSanFang returns 896 before any type is checked; otherwise
		// rumen gives 103, jingying 104, zhanshen 105 and chaozhidalibao 896, e.g. no pick, flag
		// false and giftType "2" gives 105.
		if (GameMain.sim != 0 || GameMain.isDiSanFang) {
			return 896;
		} else {
			if (GiftChaoZhiDaLiBao.myMiangiftType == null) {// 没有点击按钮
				if (!GiftChaoZhiDaLiBao.is_yuanlia29libao) {

					if ("0".equals(GameMain.giftType)) {
						return 103;
					} else if ("1".equals(GameMain.giftType)) {
						return 104;
					} else if ("2".equals(GameMain.giftType)) {
						return 105;
					}
				} else {
					return 896;
				}
			} else {// 如果点击按钮
				if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.rumen) {
					return 103;
				} else if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.jingying) {
					return 104;
				} else if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.zhanshen) {
					return 105;
				} else if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.chaozhidalibao) {
					return 896;
				}

			}
		}

		// Reached for an unmatched or null giftType with no pick, or a picked type outside the
		// four listed, giving the jingying value.
		return 104;

	}

	public static int getPrice_B() {

		// Same decision as getPrice_A with 141, 142, 143 and 897, falling back to 142.
		if (GameMain.sim != 0 || GameMain.isDiSanFang) {
			return 897;
		} else {
			if (GiftChaoZhiDaLiBao.myMiangiftType == null) {// 没有点击按钮
				if (!GiftChaoZhiDaLiBao.is_yuanlia29libao) {

					if ("0".equals(GameMain.giftType)) {
						return 141;
					} else if ("1".equals(GameMain.giftType)) {
						return 142;
					} else if ("2".equals(GameMain.giftType)) {
						return 143;
					}
				} else {
					return 897;
				}
			} else {// 如果点击按钮
				if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.rumen) {
					return 141;
				} else if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.jingying) {
					return 142;
				} else if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.zhanshen) {
					return 143;
				} else if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.chaozhidalibao) {
					return 897;
				}

			}
		}

		return 142;

	}

	public static int getPrice_C() {

		// Same decision with 137, 138, 139 and 897; chaozhidalibao and the sim or isDiSanFang case
		// share 897 with getPrice_B.
		if (GameMain.sim != 0 || GameMain.isDiSanFang) {
			return 897;
		} else {
			if (GiftChaoZhiDaLiBao.myMiangiftType == null) {// 没有点击按钮
				if (!GiftChaoZhiDaLiBao.is_yuanlia29libao) {

					if ("0".equals(GameMain.giftType)) {
						return 137;
					} else if ("1".equals(GameMain.giftType)) {
						return 138;
					} else if ("2".equals(GameMain.giftType)) {
						return 139;
					}
				} else {
					return 897;
				}
			} else {// 如果点击按钮
				if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.rumen) {
					return 137;
				} else if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.jingying) {
					return 138;
				} else if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.zhanshen) {
					return 139;
				} else if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.chaozhidalibao) {
					return 897;
				}

			}
		}

		return 138;

	}

	public static int getbjImg() {
		// Same decision with 144, 140, 145 and 900, the fallback 140 again being the jingying
		// value.
		if (GameMain.sim != 0 || GameMain.isDiSanFang) {
			return 900;
		} else {
			if (GiftChaoZhiDaLiBao.myMiangiftType == null) {// 没有点击按钮
				if (!GiftChaoZhiDaLiBao.is_yuanlia29libao) {

					if ("0".equals(GameMain.giftType)) {
						return 144;
					} else if ("1".equals(GameMain.giftType)) {
						return 140;
					} else if ("2".equals(GameMain.giftType)) {
						return 145;
					}
				} else {
					return 900;
				}
			} else {// 如果点击按钮
				if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.rumen) {
					return 144;
				} else if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.jingying) {
					return 140;
				} else if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.zhanshen) {
					return 145;
				} else if (GiftChaoZhiDaLiBao.myMiangiftType == GiftType.chaozhidalibao) {
					return 900;
				}

			}
		}

		return 140;
	}

	public static void initTuBiao(Group group) {
		ActorImage rumen = new ActorImage(78, 160, 310, group);
		// Each later icon's second argument is the previous icon's right edge, getX plus getWidth
		// truncated to int, plus 20, e.g. rumen at 160 and 100 wide puts jingying at 280.
		ActorImage jingying = new ActorImage(76, (int) (rumen.getX() + rumen
				.getWidth()) + 20, 303, group);
		ActorImage zhanshen = new ActorImage(77, (int) (jingying.getX() + jingying
				.getWidth()) + 20, 294, group);

		{
			// The three blocks differ only in the actor given to startAction, so each icon scales
			// to 1.1 then 0.9, each step with duration .6 and sineOut.
			GameAction.clean();
			GameAction.scaleTo(1.1f, 1.1f, .6f, Interpolation.sineOut);
			GameAction.scaleTo(.9f, .9f, .6f, Interpolation.sineOut);
			GameAction.startAction(rumen, true, -1);

		}

		{
			GameAction.clean();
			GameAction.scaleTo(1.1f, 1.1f, .6f, Interpolation.sineOut);
			GameAction.scaleTo(.9f, .9f, .6f, Interpolation.sineOut);
			GameAction.startAction(jingying, true, -1);

		}

		{
			GameAction.clean();
			GameAction.scaleTo(1.1f, 1.1f, .6f, Interpolation.sineOut);
			GameAction.scaleTo(.9f, .9f, .6f, Interpolation.sineOut);
			GameAction.startAction(zhanshen, true, -1);

		}

		rumen.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				// touchDown must return true for touchUp to reach this InputListener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// The pick is stored before daLiBaoTongYiCHuLi is constructed, so getGiftType
				// returns rumen from then on until the field changes.
				daLiBaoTongYiCHuLi.myMiangiftType = GiftType.rumen;
				new daLiBaoTongYiCHuLi(0, 0);
			}

		});

		jingying.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				daLiBaoTongYiCHuLi.myMiangiftType = GiftType.jingying;
				new daLiBaoTongYiCHuLi(0, 0);
			}

		});

		zhanshen.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Same as the other two handlers: zhanshen is stored first, then
				// daLiBaoTongYiCHuLi(0, 0) is constructed.
				daLiBaoTongYiCHuLi.myMiangiftType = GiftType.zhanshen;
				new daLiBaoTongYiCHuLi(0, 0);
			}

		});

	}

}
