/*
 * Shows one gift-pack popup at a time on the game stage and handles closing it. The constructor
 * picks a pack, either from myMiangiftType when a caller has set it or from GameMain.giftType, and
 * builds it into the shared static group. It then adds a gun or role preview and puts the group on
 * stage layer 10. Static fields keep the popup state, so quxiao can run without an instance and
 * still free the group and route back to play, the teaching flow or the load screen.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.Mygroup.GameGouMaiZiDan;
import com.selrelio.GameLogic.Mygroup.GameKengBaoXiang;
import com.selrelio.GameLogic.Mygroup.GameLose;
import com.selrelio.GameLogic.Mygroup.GamePause;
import com.selrelio.GameLogic.Mygroup.GameWin;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.GameUi.GameScreen.GameMainScreen;
import com.selrelio.GameUi.MyGroup.GameReadyGroup;
import com.selrelio.GameUi.MyGroup.GameSetGroup;
import com.selrelio.GameUi.MyGroup.GameShopGroup;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyMessage.GiftChaoZhiDaLiBao2;
import com.selrelio.MyMessage.GiftType;
import com.selrelio.MyMessage.NewChaoZhiDaLiBaoType;
import com.selrelio.Screen.GameLoadScreen;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.Tools;

public class daLiBaoTongYiCHuLi implements GameConstant {
	/**
	 * Origin code passed in as tc; overwritten by each new popup and forwarded to the pack
	 * classes.
	 */
	public static int tanchu = 0;
	/**
	 * Rank that drives the gun preview: the highest opened rank outside a game, the current rank
	 * inside one.
	 */
	public static int rank = 0;
	public static boolean is_yuanlia29libao = false;
	public static GiftType mygiftType = null;
	public static boolean tanlibao = false;
	GiftType giftType = null;
	public static GiftType myMiangiftType = null;
	public static boolean backTanchu = false;

	/**
	 * Non-null while a popup is shown; the constructor builds nothing while it is set, and free
	 * clears it.
	 */
	public static Group group;
	public static ActorSprite gunName, gunImage;
	ActorText showText;
	ActorImage showRole;
	public static boolean isSpecial = false;
	public static int specialType = 0;
	/**
	 * While true, haveGun returns true without choosing a gunid.
	 */
	static boolean nogun = true;

	/**
	 * type selects the variant: 6 forces the special gun preview, 8 shows a role preview instead
	 * of a gun, and 7 makes haveGun true and triggers Huanqiang(1) when closed in game.
	 */
	public daLiBaoTongYiCHuLi(int type, int tc) {
		if (group == null) {
			MyLog.Log2("======在哪弹出的========" + giftType);
			tanchu = tc;
			specialType = type;
			if (!MyData.isGameIn) {
				rank = MyData.GamePTOpenMaxRank;
			} else {
				rank = MyData.GameRank;
			}
			if (type == 6) {
				isSpecial = true;
			}

			group = new Group();

			giftType = NewChaoZhiDaLiBaoType.getGiftType();
			mygiftType = giftType;
			if (myMiangiftType == null) {
				// When GameMain.rndGift is 0, the roll may overwrite giftType with "1" or "2"; any
				// other roll keeps its current value.
				if (GameMain.rndGift == 0) {
					switch (GameRandom.result(1, 3)) {
					case 1:
						GameMain.giftType = "1";
						break;
					case 2:
						GameMain.giftType = "2";
						break;
					}
				}
				// Unknown giftType values are logged and fall back to the JinYing pack.
				if ("0".equals(GameMain.giftType)) {
					new GiftRuMenLiBaoNew(tc, group);
				} else if ("1".equals(GameMain.giftType)) {
					new GiftJinYingLiBaoNew(tc, group);
				} else if ("2".equals(GameMain.giftType)) {
					new GiftZhanShenLiBaoNew(tc, group);
				} else {
					System.out.println("giftType：无效的弹出礼包");
					new GiftJinYingLiBaoNew(tc, group);
				}
			} else {
				// An explicit pack type overrides GameMain.giftType; the rumen, jingying and
				// zhanshen packs get origin 2 instead of tc.
				switch (myMiangiftType) {
				case rumen:
					new GiftRuMenLiBaoNew(2, group);
					break;
				case jingying:
					new GiftJinYingLiBaoNew(2, group);
					break;
				case zhanshen:
					new GiftZhanShenLiBaoNew(2, group);
					break;
				case chaozhidalibao:
					new GiftChaoZhiDaLiBaoNew(tc, group);
					break;
				default:
					break;
				}
			}
			if (type != 8) {
				createImage();
			} else {
				createImage2();
			}
			// Reset after each build, so myMiangiftType applies to one popup only.
			is_yuanlia29libao = false;
			myMiangiftType = null;

			GameStage.addActor(group, 10);
			// Shifts the group by the screen offsets, truncated to whole pixels.
			group.setPosition((int) Tools.setOffX, (int) Tools.setOffY);
		} else {
			System.out.println("====当前有弹出的礼包====");
		}
	}

	/**
	 * Does nothing when no popup is shown; otherwise removes the group so the constructor can
	 * build a new one.
	 */
	public static void free() {
		if (group != null) {
			group.remove();
			group = null;
			backTanchu = false;

		}

	}

	public static int gunid;

	/**
	 * Past the early returns, the rank block picks the gun, e.g. rank 13 gives 13 / 6 = 2 and gun
	 * 5, whose unlock state the database reports.
	 */
	public static boolean haveGun() {
		if (specialType == 7) {
			return true;
		}
		if (nogun) {
			return true;
		}
		// one gun per block of six ranks
		switch (rank / 6) {
		case 0:
			gunid = 2;
			break;
		case 1:
			gunid = 4;
			break;
		case 2:
			gunid = 5;
			break;
		case 3:
			gunid = 7;
			break;
		case 4:
			gunid = 9;
			break;
		}
		return MyDB_Qiang.isQiangUnlock(gunid);
	}

	/**
	 * Adds a particle and two six-frame sprites. Frames 0 to 4 follow the rank block while the gun
	 * is locked, frame 5 with shifted positions is used when haveGun is true, and frame 4 with
	 * gunid 9 is used for the special popup.
	 */
	public void createImage() {
		MyData_Particle_Ui.getMe().newadd01.create(group, 552 + 1, 231 + 1);
		gunImage = new ActorSprite(430, 118, group, new int[] { 908, 909, 910,
				911, 912, 905 });
		gunName = new ActorSprite(510, 117, group, new int[] { 913, 914, 915,
				901, 902, 906 });

		if (!isSpecial) {
			if (!haveGun()) {
				// Ranks 30 and above match no case and keep whatever frame ActorSprite starts
				// with.
				switch (rank / 6) {
				case 0:
					gunImage.setTexture(0);
					gunName.setTexture(0);
					break;
				case 1:
					gunImage.setTexture(1);
					gunName.setTexture(1);
					break;
				case 2:
					gunImage.setTexture(2);
					gunName.setTexture(2);
					break;
				case 3:
					gunImage.setTexture(3);
					gunName.setTexture(3);
					break;
				case 4:
					gunImage.setTexture(4);
					gunName.setTexture(4);
					break;
				}
			} else {
				gunImage.setTexture(5);
				gunName.setTexture(5);
				gunImage.setPosition(gunImage.getX() + 50.0f, gunImage.getY()
						+ 55f);
				gunName.setPosition(gunName.getX(), gunName.getY() + 17.0f);

			}
		} else {
			gunImage.setTexture(4);
			gunName.setTexture(4);
			gunid = 9;
			gunImage.setPosition(gunImage.getX() + 54.0f, gunImage.getY()
					+ 64.0f);
			gunName.setY(gunName.getY() + 17.0f);
		}
		// Endless bob: down 5 pixels over 0.7 s, a 0.1 s pause, back up, and another pause, so
		// each 1.6 s cycle ends where it began.
		RepeatAction r = Actions
				.repeat(-1,
						Actions.sequence(
								Actions.moveBy(0.0f, -5.0f, 0.7f,
										Interpolation.sine),
								Actions.delay(0.1f),
								Actions.moveBy(0.0f, 5.0f, 0.7f,
										Interpolation.sine), Actions
										.delay(0.1f)));
		gunImage.addAction(r);

	}

	/**
	 * Role preview for type 8; sets GiftChaoZhiDaLiBao2.isShowRole, which quxiao clears when it
	 * leaves for the load screen.
	 */
	public void createImage2() {
		GiftChaoZhiDaLiBao2.isShowRole = true;
		showRole = new ActorImage(993, 352, 15, group);
		showRole.setScale(0.4f);
		showText = new ActorText("刚燃", 568, 146, 1, group);
		showText.setFontScaleXY(1.5f);
		showText.setWarp(false);
	}

	/**
	 * Close handler; any popup other than type 8 goes through quxiao2.
	 */
	public static void quxiao() {
		if (specialType != 8) {
			quxiao2();
			return;
		}
		free();
		MyData.roleType = 0;
		// While the isTip flag is false, the first close shows the tip; a later close resets the
		// ready status and opens the load screen.
		if (!GiftChaoZhiDaLiBao2.isTip) {
			GiftChaoZhiDaLiBao2.isTip();
		} else {
			GameReadyGroup.status = "";
			GameMain.me.setScreen(new GameLoadScreen());
			GiftChaoZhiDaLiBao2.isShowRole = false;
		}

	}

	/**
	 * While GameMainScreen.isdaojishi is set, this only shows the one-time tip and clears the
	 * flag, leaving the popup open.
	 */
	public static void quxiao2() {
		if (!GameMainScreen.isdaojishi) {
			if (GameMainScreen.isDaoJiShi02) {
				GameMainScreen.isDaoJiShi02 = false;
			}
			free();
			if (!Teach.isTeach) {
				if (MyData.isGameIn) {
					// Play resumes and the win check runs only when no pause, shop or lose panel
					// is over the game.
					if (!GamePause.isPause && !GameShopGroup.isGameShop
							&& !GameLose.isLose) {
						GameEngineScreen.me.formMyGroupBackGame();
						GameEngineScreen.me.task.gameWin(true);
						if (GameKengBaoXiang.isWin) {
							MyLog.Log("=======================胜利==========");
							GameEngineScreen.me.changeToMyGroup(new GameWin(),
									9);

						}
					}

					if (specialType == 7) {
						GameGouMaiZiDan.Huanqiang(1);
					}

				}
			} else {
				// In the teaching flow, closing ends teaching, starts it again through TeachBegin,
				// resets play data and returns to the main screen.
				if (!GamePause.isPause) {
					if (GameEngineScreen.me != null) {
						Teach.isTeach = false;
						Teach.TeachBegin();
						GameEngineScreen.me.resetPlayData();
						GameMain.me.setScreen(new GameMainScreen());
					}
				}
			}
			if (GameSetGroup.isVipHead) {
				GameSetGroup.isVipHead = false;
				GameHirt.hint("只有vip才能使用", 60);
			}
			if (!daLiBaoTongYiCHuLi.tanlibao) {// 不是弹出新礼包

				if (!GiftChaoZhiDaLiBao2.isTip) {
					GiftChaoZhiDaLiBao2.isTip();
				}
			} else {
				// For a new-pack popup, the first close shows the tip, and a later close clears
				// tanlibao and opens the load screen.
				if (!GiftChaoZhiDaLiBao2.isTip) {
					GiftChaoZhiDaLiBao2.isTip();
				} else {

					daLiBaoTongYiCHuLi.tanlibao = false;

					GameReadyGroup.status = "";
					GameMain.me.setScreen(new GameLoadScreen());

				}

			}
			// Cleared so the next popup starts in the non-special state.
			isSpecial = false;
			backTanchu = false;
		} else {
			GameMainScreen.onlyOneTip();
			GameMainScreen.isdaojishi = false;

		}
	}
}
