/*
 * Builds and refreshes the detail panel for one weapon on the weapon-choice screen.
 * GameMainScreen.thatScreen picks which kind is shown: 0 is a gun, 1 a melee weapon, 2 a wingman.
 * Every actor of the panel lives in groupList, and the panel shows the weapon's picture, stars,
 * quality and stats with unlock, refill, equip or upgrade buttons. Each button writes to the
 * static weapon tables (MyDB_Qiang, MyDB_Dao, MyDB_LiaoJi, MyData.equippedTank), then clears
 * groupList and calls the matching init method again so the panel reads the new state. The
 * star-upgrade dialog (upGunGroup) and the strengthen page (strengThenGroup) slide the owner
 * screen's gunGroup and choiceGorup aside, and they slide them back once an upgrade finishes.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameDatabase.MyDB_Dao;
import com.selrelio.GameDatabase.MyDB_LiaoJi;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.GameScreen.GameChoiceGunScreen;
import com.selrelio.GameUi.GameScreen.GameMainScreen;
import com.selrelio.GameUi.GameScreen.GameShopScreen;
import com.selrelio.GameUi.GameScreen.GameVipScreen;
import com.selrelio.JiFeiABCDEF.GiftChaoFanNew;
import com.selrelio.JiFeiABCDEF.GiftChaoShenNew;
import com.selrelio.JiFeiABCDEF.GiftTeHuiNew;
import com.selrelio.JiFeiABCDEF.blur;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Active;
import com.selrelio.MyData.MyData_EveryDayTask;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.MyData.MyData_Qiang;
import com.selrelio.MyData.MyData_Stone;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.MyMessage.GiftBase;
import com.selrelio.my.BuySuccess;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.BtnSP;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreenType;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;

/**
 * One instance serves one arms_Id. Its init methods can run many times over the same groupList,
 * because each button rebuilds the panel in place and does not create a new object.
 */
public class GameArmsShow implements GameConstant {
	/**
	 * The owning screen. Its gameChoiceList entries (indexed by weapon id), allGroup, gunGroup and
	 * choiceGorup are shown, hidden, moved and rebuilt from here.
	 */
	GameChoiceGunScreen gameChoiceGunScreen;
	// 枪械相关
	ActorImage gunBlack;
	/**
	 * gunName and gunShow take their texture from arms_Id, used as a position in their id arrays.
	 * gunType takes its texture from the quality value.
	 */
	ActorSprite gunName, gunShow, gunType;
	public ActorImage price;
	/**
	 * Holds every actor of the panel. Each rebuild clears it and fills it again, so any actor or
	 * particle made before a clear is lost.
	 */
	public Group groupList;
	/**
	 * gunAddNum shows the strengthen level next to the gunAdd icon. gunBulletNum shows the refill
	 * cost.
	 */
	ActorNum gunBulletNum, gunAddNum; // 子弹数量
	/**
	 * Texture 0 means not equipped and texture 1 means equipped. The melee and wingman listeners
	 * read this texture to choose between equipping and unequipping.
	 */
	public ActorSprite gunInstall; // 安装上下枪
	/**
	 * On gunUp, texture 0 opens the star-upgrade dialog. Texture 1, set once all five stars are
	 * filled, opens strengthening for guns and melee, or advancing for wingmen.
	 */
	ActorSprite gunUp, gunBullet; // 升级、子弹

	ActorText gunText1;// 描述
	/**
	 * Five star sprites. Texture 1 means a filled star, so index 4 filled means the weapon is at
	 * maximum stars. The upgrade animations also read these sprites to place their particles.
	 */
	ActorSprite[] gunStartShow; // 几星枪
	ActorImage gunAdd, gunNameBlack, gunIntroduceBlack; // 打孔强化数量
	ActorButton gotoVip, gotoTreasure, buyGun; // 武器购买
	ActorImage gunVipImage; // vip解锁
	ActorText danjiayiman; // 弹夹已满
	// 升级强化图标
	public Group upGunGroup;
	/**
	 * Advance markers for wingmen. They exist only when the info array has at least three entries.
	 */
	ActorSprite dian1, dian2, dian3;
	ActorText gunText2[], gunTypeText;
	/**
	 * initGun sets isSpecialQiang and initKnife sets isSpecialDao, and each clears the other.
	 * initWingMan leaves both flags as they were.
	 */
	public static boolean isSpecialQiang = false;
	public static boolean isSpecialDao = false;
	// 强化二级页面相关
	public Group strengThenGroup;
	ActorImage strengThenBlack, strengThenVipBlack, vipLogo; // 底板
	ActorSprite strengThenGun, strengThenOk; // 确定按钮
	ActorButton qiang3;
	ActorText strengThenNum; // 上面那一排的数字
	/**
	 * The three strengthen-stone counters, shown as "held/needed". A new array is made on each
	 * strengThen call.
	 */
	public static ActorText qianghuashi[];
	public static ActorImage chaoFanChaoShen;
	ActorImage spbtn;
	/**
	 * The weapon's index into the data tables and into gameChoiceGunScreen.gameChoiceList.
	 */
	int arms_Id;
	ActorSprite liaoJIShow0, liaoJIShow1, liaoJIShow2, liaoJIShow3;
	ActorImage vipGet;
	/**
	 * Set by zhuangBei when all gun slots are taken. While it is true, the refill, equip and
	 * upgrade taps of a gun panel do nothing. initGun resets it to false.
	 */
	public static boolean addGunIndex = false;
	
	/**
	 * listGroup receives the finished panel. Any thatScreen value other than 0, 1 or 2 leaves
	 * groupList empty, but the group is still added.
	 */
	public GameArmsShow(Group listGroup, int arms_Id,GameChoiceGunScreen gameChoiceGunScreen) {
		this.arms_Id = arms_Id;
		this.gameChoiceGunScreen = gameChoiceGunScreen;
		// The group is created before the init method so that every actor can attach to it. It is
		// added to listGroup only after it has been filled.
		groupList = new Group();
		// Allocated once per instance. Each rebuild overwrites the five elements.
		gunStartShow = new ActorSprite[5];

		switch (GameMainScreen.thatScreen) {
		case 0:
			initGun();
			break;
		case 1:
			initKnife();
			break;
		case 2:
			initWingMan();
			break;
		default:
			break;
		}
		listGroup.addActor(groupList);
	}

	// 武器初始化
	public void initGun() {
		// Called on construction and again after every purchase, refill or upgrade, always just
		// after groupList.clear(). It resets the shared flags, loads the gun's data, and then lays
		// out the locked or the unlocked variant of the panel.
		System.out.println(arms_Id + "ssssssssssss");
		isSpecialQiang = true;
		isSpecialDao = false;
		// A panel that is being rebuilt means no upgrade dialog is open, so the dialog flag is
		// cleared here.
		GameSwitch.isUpGroup = false;
		// Clearing the lock here means a rebuild lifts the tap lock left by a failed equip
		// attempt.
		addGunIndex = false;
		// MyDB_Qiang.init fills the static fields read below, such as unlocktype, unlockNum,
		// fill_money and the strengthen costs. It must run before any of those fields are read.
		MyDB_Qiang.init(arms_Id);
		MyData_Qiang.getMe().init(arms_Id);
		gunBlack = new ActorImage(1274, 229, 67, groupList);// 黑色背景
		gunNameBlack = new ActorImage(1285, 246, 111, groupList);// 第二层背景
		gunIntroduceBlack = new ActorImage(1368, 246, 233, groupList);// 武器描述界面背景

		gunName = new ActorSprite(244, 105, groupList, new int[] { 1336, 1337,
				1338, 1339, 1341, 1340, 1342, 1343, 1344, 1345 });// 字
		gunName.setTexture(arms_Id);

		gunShow = new ActorSprite(285, 114, groupList, new int[] { 1358, 1357,
				1356, 1355, 1353, 1354, 1352, 1351, 1350, 1349 });// 图
		gunShow.setTexture(arms_Id);

		// unlocktype 2 is the VIP route: a badge is drawn, and further down, unlocking gun 3 needs
		// VIP level 4. Guns 3 and 9 also get their own glow particles.
		if (MyDB_Qiang.unlocktype == 2) {
			gunVipImage = new ActorImage(1298, 465, 82, groupList);
			if (arms_Id == 3) {
				MyData_Particle_Ui.getMe().gunWuqikuVIPshow.create(groupList,
						gunShow.getX() + gunShow.getWidth() / 2,
						gunShow.getY() + gunShow.getHeight() / 2);
			}
			if (arms_Id == 9) {
				MyData_Particle_Ui.getMe().gunWuqikuVIPshowa.create(groupList,
						gunShow.getX() + gunShow.getWidth() / 2,
						gunShow.getY() + gunShow.getHeight() / 2);
			}
		}

		// A star is filled when its index is below the star level. For example, level 3 fills
		// indices 0, 1 and 2 and leaves 3 and 4 as outlines. At level 5, every star also gets a
		// sparkle.
		for (int i = 0; i < 5; i++) {// 5颗星
			gunStartShow[i] = new ActorSprite(288 + i * 35, 241, groupList,
					new int[] { 1299, 1300 });// 星级边框、满星
			if (i < MyDB_Qiang.getQiangXingLv(arms_Id))
				gunStartShow[i].setTexture(1);
			if (MyDB_Qiang.getQiangXingLv(arms_Id) == 5) {
				MyData_Particle_Ui.getMe().gunWuqikulvmaxstar.create(groupList,
						gunStartShow[i].getX() + gunStartShow[i].getWidth()
								/ 2, gunStartShow[i].getY()
								+ gunStartShow[i].getHeight() / 2);

			}
		}
		// At maximum stars an extra glow is centred on the weapon picture.
		if (MyDB_Qiang.getQiangXingLv(arms_Id) == 5) {
			MyData_Particle_Ui.getMe().gunWuqikulvmax.create(
					groupList,
					gunShow.getX() + gunShow.getWidth() / 2,
					gunShow.getY() + gunShow.getHeight() / 2);
		}

		gunType = new ActorSprite(512, 256, groupList, new int[] { 1306, 1304,
				1305, 1303, 1302 });// 品质
		gunType.setTexture(MyDB_Qiang.getQiangQuality(arms_Id));

		String[] strings = MyDB_Qiang.getQiangInfo(arms_Id);
		gunText2 = new ActorText[strings.length];
		// Each stat row is 25 px apart starting at y 130 (100 + 0*25 + 30). Row 2 sits at 180, and
		// its background is drawn 3 px lower, at 183.
		for (int i = 0; i < strings.length; i++) {
			new ActorImage(1315, 620, 103 + i * 25 + 30, groupList);
			gunText2[i] = new ActorText(strings[i], 637, 100 + i * 25 + 30,
					groupList);// 属性描述
			gunText2[i].setFontScaleXY(0.9f);
			gunText2[i].setColor(Color.WHITE);
			// The type row, at y 255, is added only when the loop reaches a fifth stat string. Ids
			// 3 and 5 are labelled "机枪" and every other id "手枪".
			if (i == 4) {
				new ActorImage(1315, 620, 258 + 0, groupList);
				gunTypeText = new ActorText("类型:"+ (arms_Id==3||arms_Id==5?"机枪":"手枪"), 637, 255,
						groupList);// 属性描述,3,5为机枪
				gunTypeText.setFontScaleXY(0.9f);
				gunTypeText.setColor(Color.WHITE);
			}
		}

		gunText1 = new ActorText(MyDB_Qiang.getDescribe(arms_Id), 412, 247, 1,
				groupList);// 枪械描述

		// Integer division makes arms_Id/9 non-zero only for ids 9 and above. Id 9 puts the icon
		// at 393 and the number at 421, while ids 0 to 8 use 370 and 398.
		gunAdd = new ActorImage(1301, arms_Id/9 != 0 ? 370 + 23 : 370, 114,
				groupList);
		gunAddNum = new ActorNum(12, MyDB_Qiang.getQiangQiangHuaLv(arms_Id),
				arms_Id/9 != 0 ? 398 + 23 : 398, 115, groupList);
		// A strengthen level of zero or below hides both the icon and the number.
		if (MyDB_Qiang.getQiangQiangHuaLv(arms_Id) <= 0) {
			gunAdd.setVisible(false);
			gunAddNum.setVisible(false);
		} else {
			gunAdd.setVisible(true);
			gunAddNum.setVisible(true);
		}
		// A locked gun has three unlock routes chosen by unlocktype: 2 is VIP (only gun 3 gets a
		// control), 3 is watching an ad, and any other value is a buy button priced in gold (0) or
		// diamonds (1).
		if (!MyDB_Qiang.isQiangUnlock(arms_Id)) {// 没有解锁
			if (MyDB_Qiang.unlocktype == 2) {
				switch (arms_Id) {
				case 3:
					// Below VIP level 4 only a static image is shown. At level 4 or more a pulsing
					// claim button appears.
					if (MyData_Vip.getMe().getVipLv() < 4) {
						new ActorImage(1379, 308, 309, groupList);
					} else {
						vipGet = new ActorImage(197, 488, 313, groupList);
						vipGet.setOrigin(vipGet.getWidth() / 2,
								vipGet.getHeight() / 2);
						// repeat(-1) loops forever, scaling to 1.1 over 0.4 s and back over 0.4 s.
						// The origin is set to the centre first, so the button pulses in place.
						RepeatAction repeatAction2 = Actions.repeat(-1,
								Actions.sequence(
										Actions.scaleTo(1.1f, 1.1f, 0.4f),
										Actions.scaleTo(1f, 1f, 0.4f)));
						vipGet.addAction(repeatAction2);
						// touchDown must return true, or scene2d would not deliver the touchUp
						// that performs the unlock.
						vipGet.addListener(new InputListener() {

							@Override
							public boolean touchDown(InputEvent event,
									float x, float y,
									int pointer, int button) {
								return true;
							}

							@Override
							public void touchUp(InputEvent event,
									float x, float y,
									int pointer, int button) {
								super.touchUp(event, x,
										y, pointer, button);
								// Unlocks gun 3 directly with the flag set to true. The list entry
								// then loses its lock icon and gets its particle, and the panel is
								// rebuilt in the unlocked layout.
								MyDB_Qiang.setQiangUnlock(3, true);
								groupList.clear();
								gameChoiceGunScreen.gameChoiceList.get(arms_Id).gunLeftLock
										.setVisible(false);
								gameChoiceGunScreen.gameChoiceList.get(arms_Id)
										.createLiZi();
								initGun();
							}
						});
					}
					break;

				default:
					break;
				}
			} else if (MyDB_Qiang.unlocktype == 3) {
				// When getBestirAd() is false, only a static image is drawn and no ad button
				// appears.
				if (!GameMain.getBestirAd()) {
					new ActorImage(1378, 335, 305, groupList);
				} else {
					qiang3 = new ActorButton(154, "qiang3", 320 + 128, 322,
							groupList);
					qiang3.addListener(new InputListener() {

						@Override
						public boolean touchDown(InputEvent event,
								float x, float y,
								int pointer, int button) {
							return true;
						}

						@Override
						public void touchUp(InputEvent event,
								float x, float y,
								int pointer, int button) {
							super.touchUp(event, x,
									y, pointer, button);
							// Runs only when the ad call reports success. On success it hides the
							// button, adds 2 activity points, updates the list entry and rebuilds
							// the panel. A failure leaves everything unchanged.
							GuangGao.me.sendGuangGao(52, 1, "guoguan").setOnBuyEndListener(
									new GMessage.OnBuyEndListener() {
										@Override
										public void onBuySuccess() {
											super.onBuySuccess();
											qiang3.setVisible(false);
											GameUiSoundUtil.gouMaiQianSound();
											MyData_Active.getMe().addActive(2);
											gameChoiceGunScreen.gameChoiceList
													.get(arms_Id).gunLeftLock
													.setVisible(false);
											gameChoiceGunScreen.gameChoiceList
													.get(arms_Id)
													.createLiZi();
											groupList.clear();
											initGun();

										}

										@Override
										public void onBuyFail() {
											super.onBuyFail();

										}
									});
						}
					});
				}
			} else {
				// The buy button. Its price image and number are drawn on top of it as separate
				// actors.
				buyGun = new ActorButton(1369, "buyGun", 448, 322, groupList);// 购买背景
				// The price lies over the button and lets its taps through to it.
				if (MyDB_Qiang.unlocktype == 0) {
					new ActorImage(1186, 476, 345, groupList).setTouchable(Touchable.disabled);
					// 解锁所需金币
					new ActorNum(11, MyDB_Qiang.unlockNum, 501, 345, groupList).setTouchable(Touchable.disabled);
				} else if (MyDB_Qiang.unlocktype == 1) {
					new ActorImage(1187, 476, 345, groupList).setTouchable(Touchable.disabled);
					// 解锁所需钻石
					new ActorNum(11, MyDB_Qiang.unlockNum, 501, 345, groupList).setTouchable(Touchable.disabled);
				}
				// The gift icon appears only on gun 9, and only when all the payment conditions
				// checked here hold. Tapping it plays a sound on press and opens GiftChaoShenNew
				// on release.
				if (!GameMain.isHuaWei && GameMain.payType == GameMain.PAY_A) {
					if (arms_Id == 9 && GameMain.getJiFei()) {
						chaoFanChaoShen = new ActorImage(899, 668, 292,
								groupList);
						MyData_Particle_Ui.getMe().readychaoshenchaofan.create(
								groupList, chaoFanChaoShen.getX()
										+ chaoFanChaoShen.getWidth() / 2,
								chaoFanChaoShen.getY()
										+ chaoFanChaoShen.getHeight() / 2);
						chaoFanChaoShen.addListener(new InputListener() {
							@Override
							public boolean touchDown(InputEvent event,
									float x, float y,
									int pointer, int button) {
								GameUiSoundUtil.anNiuSound();
								return true;
							}

							@Override
							public void touchUp(InputEvent event,
									float x, float y,
									int pointer, int button) {
								super.touchUp(event, x,
										y, pointer, button);
								new GiftChaoShenNew();
							}
						});
					}
				}

				buyGun.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event,
							float x, float y, int pointer,
							int button) {
						return true;
					}

					@Override
					public void touchUp(InputEvent event,
							float x, float y, int pointer,
							int button) {
						super.touchUp(event, x, y,
								pointer, button);
						System.out.println("购买枪械");
						// setQiangUnlock reports whether the purchase went through. When it
						// returns false, this handler shows nothing. zhuangBei must come after
						// initGun, because it sets the texture of gunInstall, which only the
						// unlocked layout built by that initGun creates.
						if (MyDB_Qiang.setQiangUnlock(arms_Id, false)) {
							GameUiSoundUtil.gouMaiQianSound();
							MyData_Active.getMe().addActive(2);
							groupList.clear();
							gameChoiceGunScreen.gameChoiceList.get(arms_Id).gunLeftLock
									.setVisible(false);
							gameChoiceGunScreen.gameChoiceList.get(arms_Id)
									.createLiZi();
							initGun();
							// The menu tutorial's step "购买并装备这把枪" (teachIndex 1, already 2
							// once the tutorial has counted this tap) equips the gun it buys.
							if (MyData.teachIndex < 3) {
								zhuangBei();
							}
						}
					}
				});
			}
		} else {// 已经解锁
			// The bullet button uses texture 0 for a refill that can be bought, 1 for a full
			// magazine and 2 for unlimited ammo.
			gunBullet = new ActorSprite(259, 321, groupList, new int[] { 1347,
					1346, 1297 });// 黑色、白色,满子弹

			gunBullet.setOrigin(gunBullet.getWidth() / 2,
					gunBullet.getHeight() / 2);
			ActorImage gunBulletGold = new ActorImage(1186, 286, 345, groupList);
			// The number is created at y 325 and then moved to 345, level with the coin icon.
			gunBulletNum = new ActorNum(11, MyDB_Qiang.fill_money, 347, 325,
					groupList, (byte) 2);
			gunBulletNum.setY(345);
			danjiayiman = new ActorText("弹夹已满", 309, 344, groupList);
			// When ammo is not full, the refill price, a tap target and a particle are shown. When
			// it is full, the button is greyed and untouchable and both price and coin are hidden.
			if (!MyDB_Qiang.isFullfire(arms_Id)) {// 弹药(子弹)不满的时候
				danjiayiman.setVisible(false);
				gunBullet.setTexture(0);
				gunBulletNum.setVisible(true);
				gunBullet.setTouchable(Touchable.enabled);
				MyData_Particle_Ui.getMe().gunWuqikuButtonY.create(groupList,
						gunBullet.getX() + gunBullet.getWidth() / 2,
						gunBullet.getY() + gunBullet.getHeight() / 2);
			} else {
				gunBullet.setTexture(1);
				gunBulletNum.setVisible(false);
				gunBullet.setTouchable(Touchable.disabled);
				gunBulletGold.setVisible(false);
			}
			// Unlimited ammo is checked after the full test, so it overrides either result:
			// texture 2, no price, no "弹夹已满" text and no tap.
			if (MyDB_Qiang.isWuXianZiDan(arms_Id)) {
				System.out.println("ssssssssss");
				gunBullet.setTouchable(Touchable.disabled);
				danjiayiman.setVisible(false);
				gunBullet.setTexture(2);
				gunBulletGold.setVisible(false);
				gunBulletNum.setVisible(false);
			}
			// Because the button is untouchable when full or unlimited, this listener only fires
			// when a refill is possible. isFillCartridge reports success, and only then is the
			// panel rebuilt to show the full state.
			gunBullet.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event,
						float x, float y, int pointer,
						int button) {
					// The button shrinks to 0.95 while pressed and goes back to 1 on release. The
					// same pattern is used on the other panel buttons.
					gunBullet.setScale(0.95f);
					return true;
				}

				@Override
				public void touchUp(InputEvent event,
						float x, float y, int pointer,
						int button) {
					super.touchUp(event, x, y,
							pointer, button);
					System.out.println("枪械购买弹夹");
					gunBullet.setScale(1);
					if (!addGunIndex) {
						if (MyDB_Qiang.isFillCartridge(arms_Id)) {
							GameUiSoundUtil.gouMaiZiDanSound();
							groupList.clear();
							initGun();
						}
					}
				}
			});

			gunInstall = new ActorSprite(438, 321, groupList, new int[] { 1317,
					1319 });
			gunInstall.setOrigin(gunInstall.getWidth() / 2,
					gunInstall.getHeight() / 2);
			MyData_Particle_Ui.getMe().gunWuqikuButtonB.create(groupList,
					gunInstall.getX() + gunInstall.getWidth() / 2,
					gunInstall.getY() + gunInstall.getHeight() / 2);
			if (!MyDB_Qiang.isQiangeQuip(arms_Id)) {// 没有装备
				gunInstall.setTexture(0);
			} else {
				gunInstall.setTexture(1);
			}
			// Toggles equip state through zhuangBei or xieZai, chosen by the stored equip flag
			// rather than by the texture. Both are blocked while addGunIndex is set.
			gunInstall.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event,
						float x, float y, int pointer,
						int button) {
					GameUiSoundUtil.anNiuSound();
					gunInstall.setScale(0.95f);
					return true;
				}

				@Override
				public void touchUp(InputEvent event,
						float x, float y, int pointer,
						int button) {
					super.touchUp(event, x, y,
							pointer, button);
					gunInstall.setScale(1);
					System.out.println("枪械上下枪");
					if (!addGunIndex) {
						if (!MyDB_Qiang.isQiangeQuip(arms_Id)) {// 没有装备
							zhuangBei();
						} else {
							xieZai();
						}
					}
				}
			});

			// The gunUp texture depends on the fifth star sprite, so the star loop above must
			// already have run in this same pass.
			gunUp = new ActorSprite(632, 321, groupList, new int[] { 1320, 1371 });
			MyData_Particle_Ui.getMe().gunWuqikuButtonG.create(groupList,
					gunUp.getX() + gunUp.getWidth() / 2,
					gunUp.getY() + gunUp.getHeight() / 2);
			if (gunStartShow[4].getCurTextureID() == 1)
				gunUp.setTexture(1);

			gunUp.setOrigin(gunUp.getWidth() / 2, gunUp.getHeight() / 2);
			gunUp.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event,
						float x, float y, int pointer,
						int button) {
					GameUiSoundUtil.anNiuSound();
					gunUp.setScale(0.95f);

					return true;
				}

				@Override
				public void touchUp(InputEvent event,
						float x, float y, int pointer,
						int button) {
					super.touchUp(event, x, y,
							pointer, button);
					gunUp.setScale(1);
					if (!addGunIndex) {
						// A non-zero texture (all stars filled) opens the strengthen page through
						// upGunLev(false). Otherwise upGunLev(true) opens the star-upgrade dialog.
						if (gunUp.getCurTextureID() != 0) {// 强化按钮
							// 枪械强化
							upGunLev(false);
						} else {
							upGunLev(true);
						}
					}

				}
			});

		}
		createGun();
	}

	// 近战初始化
	public void initKnife() {

		// Same layout as initGun but backed by MyDB_Dao. There is no ad route and no refill
		// button, and it never reads or resets addGunIndex, so melee buttons have no tap lock.
		isSpecialQiang = false;
		isSpecialDao = true;
		GameSwitch.isUpGroup = false;
		// Loads the static MyDB_Dao fields used below, so it must stay ahead of them.
		MyDB_Dao.init(arms_Id);

		gunBlack = new ActorImage(1274, 229, 67, groupList);// 黑色背景
		gunNameBlack = new ActorImage(1285, 246, 112, groupList);// 第二层背景
		gunIntroduceBlack = new ActorImage(1368, 247, 233, groupList);// 武器描述界面背景

		gunName = new ActorSprite(244, 106, groupList, new int[] { 1330, 1331,
				1332, 1333, 1334, 1335 }); // 名
		gunName.setTexture(arms_Id);

		gunShow = new ActorSprite(285, 114, groupList, new int[] { 1221, 1222,
				1223, 1224, 1225, 1226 });// 图
		gunShow.setTexture(arms_Id);

		if (MyDB_Dao.unlocktype == 2) {
			gunVipImage = new ActorImage(1298, 465, 82, groupList);
			if (arms_Id == 4) {
				MyData_Particle_Ui.getMe().gunWuqikuVIPshowc.create(groupList,
						gunShow.getX() + gunShow.getWidth() / 2,
						gunShow.getY() + gunShow.getHeight() / 2);
			}
			if (arms_Id == 5) {
				MyData_Particle_Ui.getMe().gunWuqikuVIPshowb.create(groupList,
						gunShow.getX() + gunShow.getWidth() / 2,
						gunShow.getY() + gunShow.getHeight() / 2);
			}
		}

		for (int i = 0; i < 5; i++) {// 5颗星
			gunStartShow[i] = new ActorSprite(288 + i * 35, 241, groupList,
					new int[] { 1299, 1300 });// 星级边框、满星
			if (i < MyDB_Dao.getDaoXingLv(arms_Id))
				gunStartShow[i].setTexture(1);
			if (MyDB_Dao.getDaoXingLv(arms_Id) == 5) {
				MyData_Particle_Ui.getMe().gunWuqikulvmaxstar.create(groupList,
						gunStartShow[i].getX() + gunStartShow[i].getWidth()
								/ 2, gunStartShow[i].getY()
								+ gunStartShow[i].getHeight() / 2);

			}
		}
		if (MyDB_Dao.getDaoXingLv(arms_Id) == 5) {
			MyData_Particle_Ui.getMe().gunWuqikulvmax.create(
					groupList,
					gunShow.getX() + gunShow.getWidth() / 2,
					gunShow.getY() + gunShow.getHeight() / 2);
		}

		gunType = new ActorSprite(512, 256, groupList, new int[] { 1306, 1304,
				1305, 1303, 1302 });// 品质
		gunType.setTexture(MyDB_Dao.getDaoQuality(arms_Id));

		String[] strings = MyDB_Dao.getDaoInfo(arms_Id);

		gunText2 = new ActorText[strings.length];
		for (int i = 0; i < strings.length; i++) {
			// Rows are 50 px apart. Row 0 text is at y 127 with its background at 144, and row 1
			// is at 177 and 194.
			gunText2[i] = new ActorText(strings[i], 660, 110 + 17 + i * 50,
					groupList);// 属性描述
			new ActorImage(1312, 614, 127 + 17 + i * 50, groupList);
			gunText2[i].setColor(Color.BLACK);// 效果描述
		}

		gunText1 = new ActorText(MyDB_Dao.getDescribe(arms_Id), 277, 238,
				groupList);

		// Melee id 0 shifts the strengthen icon and number to 390 and 418. Every other id uses 356
		// and 384.
		gunAdd = new ActorImage(1301, arms_Id == 0 ? 390 : 356, 114, groupList);
		gunAddNum = new ActorNum(12, MyDB_Dao.getDaoQiangHuaLv(arms_Id),
				arms_Id == 0 ? 418 : 384, 115, groupList);
		if (MyDB_Dao.getDaoQiangHuaLv(arms_Id) <= 0) {
			gunAdd.setVisible(false);
			gunAddNum.setVisible(false);
		} else {
			gunAdd.setVisible(true);
			gunAddNum.setVisible(true);
		}

		// For a locked melee weapon, unlocktype 2 offers a claim only for id 4 at VIP 4 or more.
		// Any other unlocktype shows the buy button.
		if (!MyDB_Dao.isDaoUnlock(arms_Id)) {// 没有解锁
			if (MyDB_Dao.unlocktype == 2) {
				switch (arms_Id) {
				case 4:
					if (MyData_Vip.getMe().getVipLv() < 4) {
						new ActorImage(1220, 308, 309, groupList);
					} else {
						vipGet = new ActorImage(197, 488, 313, groupList);
						vipGet.setOrigin(vipGet.getWidth() / 2,
								vipGet.getHeight() / 2);
						RepeatAction repeatAction2 = Actions.repeat(-1,
								Actions.sequence(
										Actions.scaleTo(1.1f, 1.1f, 0.4f),
										Actions.scaleTo(1f, 1f, 0.4f)));
						vipGet.addAction(repeatAction2);
						vipGet.addListener(new InputListener() {

							@Override
							public boolean touchDown(InputEvent event,
									float x, float y,
									int pointer, int button) {
								return true;
							}

							@Override
							public void touchUp(InputEvent event,
									float x, float y,
									int pointer, int button) {
								super.touchUp(event, x,
										y, pointer, button);
								GameUiSoundUtil.gouMaiSound();
								// The sound plays before the unlock call here, while the buy path
								// below plays it after the rebuild.
								MyDB_Dao.setDaoUnlock(arms_Id, 1, true);
								groupList.clear();
								gameChoiceGunScreen.gameChoiceList.get(arms_Id).gunLeftLock
										.setVisible(false);
								gameChoiceGunScreen.gameChoiceList.get(arms_Id)
										.createLiZi();
								initKnife();
							}
						});
					}
					break;

				default:
					break;
				}
			} else {
				buyGun = new ActorButton(1369, "buyGun", 448, 322, groupList);// 购买背景
				if (MyDB_Dao.unlocktype == 0) {
					new ActorImage(1186, 476, 345, groupList);
					// 解锁所需金币
					new ActorNum(11, MyDB_Dao.unlockNum, 501, 345, groupList);
				} else if (MyDB_Dao.unlocktype == 1) {
					new ActorImage(1187, 476, 345, groupList);
					// 解锁所需钻石
					new ActorNum(11, MyDB_Dao.unlockNum, 501, 345, groupList);
				}

				if (GameMain.payType == GameMain.PAY_A) {
					// The gift icon appears on melee id 5 under PAY_A, when isTwenty is false and
					// getJiFei() is true. It opens GiftChaoFanNew.
					if (arms_Id == 5 && !GameMain.isTwenty&& GameMain.getJiFei()) {
						chaoFanChaoShen = new ActorImage(895, 668, 292,
								groupList);
						MyData_Particle_Ui.getMe().readychaoshenchaofan.create(
								groupList, chaoFanChaoShen.getX()
										+ chaoFanChaoShen.getWidth() / 2,
								chaoFanChaoShen.getY()
										+ chaoFanChaoShen.getHeight() / 2);
						chaoFanChaoShen.addListener(new InputListener() {
							@Override
							public boolean touchDown(InputEvent event,
									float x, float y,
									int pointer, int button) {
								GameUiSoundUtil.anNiuSound();
								return true;
							}

							@Override
							public void touchUp(InputEvent event,
									float x, float y,
									int pointer, int button) {
								super.touchUp(event, x,
										y, pointer, button);
								new GiftChaoFanNew();
							}
						});
					}
				}

				buyGun.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event,
							float x, float y, int pointer,
							int button) {
						return true;
					}

					@Override
					public void touchUp(InputEvent event,
							float x, float y, int pointer,
							int button) {
						super.touchUp(event, x, y,
								pointer, button);
						System.out.println("购买刀具");
						// setDaoUnlock reports success. Only then are activity points added, the
						// list entry updated and the panel rebuilt.
						if (MyDB_Dao.setDaoUnlock(arms_Id, 1, false)) {
							MyData_Active.getMe().addActive(2);
							groupList.clear();
							gameChoiceGunScreen.gameChoiceList.get(arms_Id).gunLeftLock
									.setVisible(false);
							gameChoiceGunScreen.gameChoiceList.get(arms_Id)
									.createLiZi();
							initKnife();
							GameUiSoundUtil.gouMaiSound();
						}
					}
				});
			}
		} else {// 已经解锁
			// 装备
			gunInstall = new ActorSprite(313, 321, groupList, new int[] { 1317,
					1319 });
			gunInstall.setOrigin(gunInstall.getWidth() / 2,
					gunInstall.getHeight() / 2);
			MyData_Particle_Ui.getMe().gunWuqikuButtonB.create(groupList,
					gunInstall.getX() + gunInstall.getWidth() / 2,
					gunInstall.getY() + gunInstall.getHeight() / 2);
			if (!MyDB_Dao.iseQuip(arms_Id)) {// 没有装备
				gunInstall.setTexture(0);
			} else {
				gunInstall.setTexture(1);
			}
			gunInstall.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event,
						float x, float y, int pointer,
						int button) {
					GameUiSoundUtil.anNiuSound();
					gunInstall.setScale(0.95f);
					return true;
				}

				@Override
				public void touchUp(InputEvent event,
						float x, float y, int pointer,
						int button) {
					super.touchUp(event, x, y,
							pointer, button);
					gunInstall.setScale(1);
					// Melee uses the single slot MyData.equippedTank[0]. Equipping swaps out the
					// previous weapon by clearing its list tick and its equip flag, then stores
					// the new id and rebuilds allGroup before ticking it. Tapping the weapon that
					// is already equipped only shows a hint, so one melee weapon always stays
					// equipped.
					if (gunInstall.getCurTextureID() != 1) {
						System.out.println("上刀");
						if (MyData.equippedTank[0] != -1) {
							gameChoiceGunScreen.gameChoiceList.get(MyData.equippedTank[0]).gunLeftChoice
									.setVisible(false);
							MyDB_Dao.setQiangQuip(MyData.equippedTank[0], 0);
						}
						MyData.equippedTank[0] = arms_Id;
						MyDB_Dao.setQiangQuip(arms_Id, 1);
						gameChoiceGunScreen.allGroup.clear();
						gameChoiceGunScreen.initImage(false);
						gameChoiceGunScreen.gameChoiceList.get(MyData.equippedTank[0]).gunLeftChoice
								.setVisible(true);
					} else {
						System.out.println("下刀");
						GameHirt.hint("至少携带一把近战武器", 30);
					}
				}
			});

			gunUp = new ActorSprite(582, 321, groupList,
					new int[] { 1320, 1371 });
			MyData_Particle_Ui.getMe().gunWuqikuButtonG.create(groupList,
					gunUp.getX() + gunUp.getWidth() / 2,
					gunUp.getY() + gunUp.getHeight() / 2);
			// Same maximum-star test as for guns. It relies on the star loop having run earlier in
			// this pass.
			if (gunStartShow[4].getCurTextureID() == 1)
				gunUp.setTexture(1);

			gunUp.setOrigin(gunUp.getWidth() / 2, gunUp.getHeight() / 2);
			gunUp.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event,
						float x, float y, int pointer,
						int button) {
					GameUiSoundUtil.anNiuSound();
					gunUp.setScale(0.95f);
					return true;
				}

				@Override
				public void touchUp(InputEvent event,
						float x, float y, int pointer,
						int button) {
					super.touchUp(event, x, y,
							pointer, button);
					gunUp.setScale(1);
					// A non-zero texture opens the melee strengthen page through
					// upKnifeLev(false). Otherwise upKnifeLev(true) opens the star-upgrade dialog.
					if (gunUp.getCurTextureID() != 0) {// 近战强化
						upKnifeLev(false);

					} else {
						upKnifeLev(true);
					}

				}
			});

		}

	}

	public void createGun() {
	}

	// 机器人初始化
	public void initWingMan() {
		// Lays out the panel for a wingman from the MyDB_LiaoJi singleton. The picture follows the
		// advance level, three markers show advance progress, fragments unlock it, equipping uses
		// slot 5, and the upgrade button switches from stars to advancing once all stars are
		// filled.
		System.out.println("arms_Id=" + arms_Id);
		GameSwitch.isUpGroup = false;
		
		// Fills singleton fields such as jinJieGold and upGold, which the buttons below read.
		MyDB_LiaoJi.getMe().initLiaoJi(arms_Id);

		gunBlack = new ActorImage(1274, 229, 67, groupList);// 黑色背景
		gunNameBlack = new ActorImage(1285, 246, 111, groupList);// 第二层背景
		gunIntroduceBlack = new ActorImage(1368, 246, 233, groupList);// 武器描述界面背景

		gunName = new ActorSprite(244, 105, groupList, new int[] { 1288, 1289,
				1290, 1291 }); // 名
		gunName.setTexture(arms_Id);
		
		// A bobbing loop: down 5 px over 0.7 s, pause 0.1 s, up 5 px over 0.7 s, pause 0.1 s, for
		// a 1.6 s cycle. Only one switch case runs, so this action goes to exactly one sprite.
		RepeatAction repeatAction = Actions.repeat(-1, Actions.sequence(
		
				Actions.moveBy(0, -5, 0.7f, Interpolation.sine), Actions.delay(0.1f),
				Actions.moveBy(0, 5, 0.7f, Interpolation.sine), Actions.delay(0.1f)
				));

		// Only ids 0 to 3 get a picture. Its texture is the advance level, choosing one of five
		// images.
		switch (arms_Id) {
		case 0:
			liaoJIShow0 = new ActorSprite(285, 114, groupList, new int[] { 1247, 1251, 1256,
			1260, 1265 });// 图
			liaoJIShow0.setTexture(MyDB_LiaoJi.getMe().getAdvanceLev(0));
			liaoJIShow0.addAction(repeatAction);
			break;
		case 1:
			liaoJIShow1 = new ActorSprite(285, 114, groupList, new int[] { 1246, 1250, 1255,
					1259, 1264 });// 图
			liaoJIShow1.setTexture(MyDB_LiaoJi.getMe().getAdvanceLev(1));
			liaoJIShow1.addAction(repeatAction);
			break;
		case 2:
			liaoJIShow2 = new ActorSprite(285, 114, groupList, new int[] { 1245, 1249, 1254,
					1258, 1262 });// 图
			liaoJIShow2.setTexture(MyDB_LiaoJi.getMe().getAdvanceLev(2));
			liaoJIShow2.addAction(repeatAction);
			break;
		case 3:
			liaoJIShow3 = new ActorSprite(285, 114, groupList, new int[] { 1244, 1248, 1253,
					1257, 1261 });// 图
			liaoJIShow3.setTexture(MyDB_LiaoJi.getMe().getAdvanceLev(3));
			liaoJIShow3.addAction(repeatAction);
			break;
		default:
			break;
		}

		for (int i = 0; i < 5; i++) {// 5颗星
			gunStartShow[i] = new ActorSprite(288 + i * 35, 241, groupList,
					new int[] { 1299, 1300 });// 星级边框、满星
			if (i < MyDB_LiaoJi.getMe().getLev(arms_Id))
				gunStartShow[i].setTexture(1);

			if (MyDB_LiaoJi.getMe().getLev(arms_Id) == 5) {// 满级出现星级粒子
				MyData_Particle_Ui.getMe().gunWuqikulvmaxstar.create(groupList,
						gunStartShow[i].getX() + gunStartShow[i].getWidth()
								/ 2, gunStartShow[i].getY()
								+ gunStartShow[i].getHeight() / 2);

			}
		}
		// At maximum level the glow goes to the fixed point (425, 187) instead of the picture's
		// centre.
		if (MyDB_LiaoJi.getMe().getLev(arms_Id) == 5) {
			MyData_Particle_Ui.getMe().gunWuqikulvmax.create(groupList, 425,187);
		}

		gunType = new ActorSprite(512, 256, groupList, new int[] { 1306, 1304,
				1305, 1303, 1302 });// 品质
		// The quality sprite follows the advance type, not a fixed quality.
		gunType.setTexture(MyDB_LiaoJi.getMe().getAdvanceType(arms_Id));

		String[] strings = MyDB_LiaoJi.getMe().getStringWingMan(arms_Id);
		gunText2 = new ActorText[strings.length];
		// Rows 0 and 1 get background images. Each pass for rows 2 to 4 creates a new set of three
		// markers at the same places, and the fields keep the last set.
		for (int i = 0; i < strings.length; i++) {
			if (i < 2) {// 前两项属性
				new ActorImage(1313, 613, 98 + i * 25 + 40, groupList);
			}else{
				if (i >= 2 && i < 5) {
					dian1 = new ActorSprite(613, 188, groupList, new int[] { 1315, 1314 });
					dian2 = new ActorSprite(613, 213, groupList, new int[] { 1315, 1314 });
					dian3 = new ActorSprite(613, 238, groupList, new int[] { 1315, 1314 });
				}
			}
			// Rows 0 to 4 are at 95 + i*25 + 40, so row 0 is at 135 and row 4 at 235. From row 5
			// the base is 110, leaving a 15 px gap: row 5 is at 275 and row 6 at 300.
			gunText2[i] = new ActorText(strings[i], 630, (i < 5) ? 95 + i * 25 + 40
					: 110 + i * 25 + 40, groupList);// 属性描述
			gunText2[i].setFontScaleXY(0.9f);
		}

		// A marker lights only for an owned wingman (isLock true) that has reached advance level
		// 0, 2 or 4. Advance level 3 lights the first two.
		if (MyDB_LiaoJi.getMe().getAdvanceLev(arms_Id) >= 0 && MyDB_LiaoJi.getMe().isLock(arms_Id)) {
			dian1.setTexture(1);
		}
		if (MyDB_LiaoJi.getMe().getAdvanceLev(arms_Id) >= 2 && MyDB_LiaoJi.getMe().isLock(arms_Id)) {
			dian2.setTexture(1);
		}
		if (MyDB_LiaoJi.getMe().getAdvanceLev(arms_Id) >= 4 && MyDB_LiaoJi.getMe().isLock(arms_Id)) {
			dian3.setTexture(1);
		}

		new ActorImage(1312, 615, 258, groupList);
		// Rows 0 and 1 always use one colour. Rows 2 to 4 switch to a second colour together with
		// their markers, and rows 5 and 6 are yellow. The code indexes up to row 6, so it expects
		// at least seven info strings.
		gunText2[0].setColor(new Color(0xEEE685FF));
		gunText2[1].setColor(new Color(0xEEE685FF));

		if (MyDB_LiaoJi.getMe().getAdvanceLev(arms_Id) >= 0 && MyDB_LiaoJi.getMe().isLock(arms_Id)) {
			gunText2[2].setColor(new Color(0x8EE5EEFF));
		}
		if (MyDB_LiaoJi.getMe().getAdvanceLev(arms_Id) >= 2 && MyDB_LiaoJi.getMe().isLock(arms_Id)) {
			gunText2[3].setColor(new Color(0x8EE5EEFF));
		}
		if (MyDB_LiaoJi.getMe().getAdvanceLev(arms_Id) >= 4 && MyDB_LiaoJi.getMe().isLock(arms_Id)) {
			gunText2[4].setColor(new Color(0x8EE5EEFF));
		}
		
		gunText2[5].setColor(Color.YELLOW);//jihuo
		gunText2[6].setColor(Color.YELLOW);

		// For a wingman not yet owned, row 6 is replaced by the fragment cost text.
		if(!MyDB_LiaoJi.getMe().isLock(arms_Id)){
			gunText2[6].setText("消耗万能碎片:10");
		}
		// Rows 5 and 6 are shown only at maximum stars or while the wingman is not owned.
		if (gunStartShow[4].getCurTextureID()==1 || !MyDB_LiaoJi.getMe().isLock(arms_Id)) {
			gunText2[5].setVisible(true);//激活 
			gunText2[6].setVisible(true);
		}else{
			gunText2[5].setVisible(false);
			gunText2[6].setVisible(false);
		}
			
		gunText1 = new ActorText(MyDB_LiaoJi.getMe().getMiaoShu(arms_Id), 277, 238, groupList);
		
		// isLock false means the wingman is not owned. openLock spends fragments and reports
		// success. On failure, a "not enough" particle is shown when ads are unavailable or
		// wnspNum is 3 or more; otherwise the ad popup from SPsuipianbuzu is offered.
		if (!MyDB_LiaoJi.getMe().isLock(arms_Id)) {// 没有解锁
			buyGun = new ActorButton(1292, "buyGun", 320+128, 320, groupList);// 购买背景
			buyGun.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event,
						float x, float y, int pointer,
						int button) {
					return true;
				}
				@Override
				public void touchUp(InputEvent event,float x, float y, int pointer,
						int button) {
					super.touchUp(event, x, y,
							pointer, button);
					System.out.println("召唤僚机");
					if(!MyDB_LiaoJi.getMe().openLock(arms_Id)){
						if (!GameMain.getBestirAd() || GuangGao.wnspNum >= 3) {
							MyData_Particle_Ui.getMe().gunWuqikuSPBZ.create(groupList, 423, 78);
						}else{
							SPsuipianbuzu();
						}
					}else {
						groupList.clear();// 改变槽上的枪械
						gameChoiceGunScreen.gameChoiceList.get(arms_Id).gunLeftLock
								.setVisible(false);
						gameChoiceGunScreen.gameChoiceList.get(arms_Id)
								.createLiZi();
						// The success particle is created after initWingMan, so it lands in the
						// refilled group instead of being wiped by the clear.
						initWingMan();
						GameUiSoundUtil.gouMaiSound();
						MyData_Particle_Ui.getMe().gunWuqikuZHCG.create(groupList, 423, 78);
					}
				}
			});
		}else {
			// 装备
			gunInstall = new ActorSprite(313, 319, groupList, new int[] { 1317,
					1319 });
			gunInstall.setOrigin(gunInstall.getWidth() / 2,
					gunInstall.getHeight() / 2);
			MyData_Particle_Ui.getMe().gunWuqikuButtonB.create(groupList,
					gunInstall.getX() + gunInstall.getWidth() / 2,
					gunInstall.getY() + gunInstall.getHeight() / 2);
			if (!MyDB_LiaoJi.getMe().isZhuangBei(arms_Id)) {// 没有装备
				gunInstall.setTexture(0);
			} else {
				gunInstall.setTexture(1);
			}
			
			gunInstall.addListener(new InputListener() {
				
				@Override
				public boolean touchDown(InputEvent event,
						float x, float y, int pointer,
						int button) {
					GameUiSoundUtil.anNiuSound();
					gunInstall.setScale(0.95f);
					return true;
				}

				@Override
				public void touchUp(InputEvent event,
						float x, float y, int pointer,
						int button) {
					super.touchUp(event, x, y,
							pointer, button);
					gunInstall.setScale(1);
					// Wingmen use slot 5 of MyData.equippedTank. Unlike melee, they can be
					// unequipped, which leaves the slot at -1.
					if (gunInstall.getCurTextureID() != 1) {
						System.out.println("上僚机");
						if (MyData.equippedTank[5] != -1) {
							gameChoiceGunScreen.gameChoiceList.get(MyData.equippedTank[5]).gunLeftChoice
									.setVisible(false);
							MyDB_LiaoJi.getMe().xieXia(MyData.equippedTank[5]);
						}
						MyData.equippedTank[5] = arms_Id;
						MyDB_LiaoJi.getMe().zhuangBei(arms_Id);
						gameChoiceGunScreen.allGroup.clear();
						gameChoiceGunScreen.initImage(false);
						gameChoiceGunScreen.gameChoiceList.get(MyData.equippedTank[5]).gunLeftChoice.setVisible(true);
					} else {
						System.out.println("下僚机");
						// The slot briefly holds this id so the list lookup on the next line finds
						// this wingman's entry. It is then set to -1.
						MyData.equippedTank[5] = arms_Id;
						gameChoiceGunScreen.gameChoiceList.get(MyData.equippedTank[5]).gunLeftChoice.setVisible(false);
						MyData.equippedTank[5] = -1;
						MyDB_LiaoJi.getMe().xieXia(arms_Id);
						gameChoiceGunScreen.allGroup.clear();
						gameChoiceGunScreen.initImage(false);
					}
				}
			});
			// The advance cost (jinJieGold) and the moved button exist only when all five stars
			// are filled.
			ActorImage gunGold = null;
			ActorNum gunGoldNum = null;
			gunUp = new ActorSprite(582, 319, groupList, new int[] { 1320, 1322 });
			if (gunStartShow[4].getCurTextureID() == 1) {//满级
				gunUp.setTexture(1);
				gunGold = new ActorImage(1186, 609, 341, groupList);
				gunGoldNum = new ActorNum(8, MyDB_LiaoJi.getMe().jinJieGold, 624, 341, groupList);
				gunUp.setPosition(575, 317);
			}
			// The button is hidden only when advance level is 4 and star level is 5 together. A
			// star level of 5 fills the fifth sprite, so the gold actors from the block above
			// exist in that branch.
			if (MyDB_LiaoJi.getMe().getAdvanceLev(arms_Id) != 4 || MyDB_LiaoJi.getMe().getLev(arms_Id) != 5) {
				MyData_Particle_Ui.getMe().gunWuqikuButtonG.create(groupList,
						gunUp.getX() + gunUp.getWidth() / 2,
						gunUp.getY() + gunUp.getHeight() / 2);
			}else{
				gunUp.setVisible(false);
				gunGold.setVisible(false);
				gunGoldNum.setVisible(false);
			}
			

			gunUp.setOrigin(gunUp.getWidth() / 2, gunUp.getHeight() / 2);
			gunUp.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event,
						float x, float y, int pointer,
						int button) {
					GameUiSoundUtil.anNiuSound();
					gunUp.setScale(0.95f);
					return true;
				}

				@Override
				public void touchUp(InputEvent event,
						float x, float y, int pointer,
						int button) {
					super.touchUp(event, x, y,
							pointer, button);
					gunUp.setScale(1);
					// A non-zero texture means advancing. When setAdvanceLev fails, a particle
					// appears only if fragments held minus fragments needed is negative: for
					// example, holding 3 and needing 5 gives -2. Other failures are silent.
					if (gunUp.getCurTextureID() != 0) {// 强化按钮
						System.out.println("僚机升阶");
						if (!MyDB_LiaoJi.getMe().setAdvanceLev(arms_Id)) {
							if(MyData_Props.propsNum[11]-MyDB_LiaoJi.jinJieSuiPian<0){
								MyData_Particle_Ui.getMe().gunWuqikuSPBZ.create(groupList, 423, 78);
							}
						}else {
							// On success, the list entry and the arms list's wingman slot are refreshed
							// before the rebuild. The effects come after initWingMan so they sit
							// in the new group and use the new gunType position.
							gameChoiceGunScreen.gameChoiceList.get(arms_Id).changeWingMan(arms_Id);
							GameChoiceArms.armsList.get(5).setText(arms_Id);
							groupList.clear();
							initWingMan();
							GameUiSoundUtil.jinJieSound();
							MyData_Particle_Ui.getMe().gunWuqikuSJCG.create(groupList, 423, 78);
							MyData_Particle_Ui.getMe().gunWuqikuPinjie.create(groupList,gunType.getX() + gunType.getWidth()/2,gunType.getY() + gunType.getHeight()/2);
						}

					} else {
						// 僚机强化
						upWingManLev();
					}

				}
			});

		}
	}

	// 枪械装备
	public int zhuangBei() {
		// Gun slots are indices 1 to length-2 of MyData.equippedTank, leaving out the first and
		// last entries. It returns 0 if the gun is already in a slot, 1 after placing it in the
		// first free slot, and 2 when none is free.
		boolean isEquipped = false;// 是否装备
		for (int i = 1; i < MyData.equippedTank.length - 1; i++) {// 判断是否已经装备
			if (MyData.equippedTank[i] == arms_Id) {// 当前已经装备
				isEquipped = true;
				break;
			}
		}
		if (isEquipped) {// 已经装备
			return 0;
		}
		for (int i = 1; i < MyData.equippedTank.length - 1; i++) {
			// Only -1 counts as a free slot here, while isNullQiang also counts -2 as empty. After
			// the slot is taken, allGroup is rebuilt before the new entry is ticked.
			if (MyData.equippedTank[i] == -1) {// 有空位,装备1
				MyDB_Qiang.setQiangQuip(arms_Id, 1);
				gunInstall.setTexture(1);
				MyData.equippedTank[i] = arms_Id;
				gameChoiceGunScreen.allGroup.clear();
				gameChoiceGunScreen.initImage(false);
				gameChoiceGunScreen.gameChoiceList.get(MyData.equippedTank[i]).gunLeftChoice.setVisible(true);
				return 1;
			}
		}
		// 无空位,已装备的枪位摇晃
		RotateToAction action1 = Actions.rotateTo(-10, 0.2f);
		RotateToAction action2 = Actions.rotateTo(10, 0.2f);
		RotateToAction action3 = Actions.rotateTo(-10, 0.2f);
		RotateToAction action4 = Actions.rotateTo(10, 0.2f);
		RotateToAction action5 = Actions.rotateTo(-10, 0.2f);
		RotateToAction action6 = Actions.rotateTo(10, 0.2f);
		RotateToAction action7 = Actions.rotateTo(-10, 0.2f);
		RotateToAction action8 = Actions.rotateTo(10, 0.2f);
		for (int i = 1; i < MyData.equippedTank.length - 1; i++) {
			if (MyData.equippedTank[i] > -1) {
				if (i == 1)
					GameChoiceArms.armsList.get(i).listGroup
							.addAction(Actions.repeat(-1,
									Actions.sequence(action1, action2)));
				if (i == 2)
					GameChoiceArms.armsList.get(i).listGroup
							.addAction(Actions.repeat(-1,
									Actions.sequence(action3, action4)));
				if (i == 3)
					GameChoiceArms.armsList.get(i).listGroup
							.addAction(Actions.repeat(-1,
									Actions.sequence(action5, action6)));
				if (i == 4)
					GameChoiceArms.armsList.get(i).listGroup
							.addAction(Actions.repeat(-1,
									Actions.sequence(action7, action8)));
			}
		}
		// Setting this locks the gun panel's refill, equip and upgrade taps until the next
		// initGun.
		addGunIndex = true;
		return 2;// 没有空位
	}

	// 枪械脱装备
	public void xieZai() {
		// Unequipping is refused while only one gun remains, and a hint is shown instead.
		// Otherwise the matching slot is cleared, the list tick removed and allGroup rebuilt.
		if (!isNullQiang()) {
			for (int i = 1; i < MyData.equippedTank.length - 1; i++) {
				if (MyData.equippedTank[i] == arms_Id) {
					MyDB_Qiang.setQiangQuip(arms_Id, 0);
					gunInstall.setTexture(0);
					gameChoiceGunScreen.gameChoiceList.get(MyData.equippedTank[i]).gunLeftChoice
							.setVisible(false);
					MyData.equippedTank[i] = -1;
					gameChoiceGunScreen.allGroup.clear();
					gameChoiceGunScreen.initImage(false);
					break;
				}
			}
		}else {
			GameHirt.hint("为保证您的安全,请至少携带一把枪", 30);
		}
	}

	/**
	 * 空枪位是否正好3个（即只剩一把枪）
	 */
	public boolean isNullQiang() {
		// Counts gun slots holding -1 or -2. The result is true only at exactly three, so with
		// four gun slots it means a single gun is left. For example, slots {7, -1, -2, -1} give 3,
		// which returns true.
		int muchNum = 0;
		for (int i = 1; i < MyData.equippedTank.length - 1; i++) {
			System.out.println(MyData.equippedTank[i]+" =i");
			if (MyData.equippedTank[i] == -1||MyData.equippedTank[i] == -2 ) {
				muchNum++;
			}
		}
		System.out.println("muchNum="+muchNum);
		return muchNum==3;
	}

	// 近战一键满级
	public void daoMax() {
		// Sets the melee star level straight to 5 without checking the result. The dialog and
		// allGroup ignore touches while the effects play at (657, 242), the one-key side of the
		// dialog.
		System.out.println("一键满级");
		MyDB_Dao.setDaoXingLv(arms_Id, 5, true, false);
		GameUiSoundUtil.shengJiChengGongSound();
		gameChoiceGunScreen.allGroup.setTouchable(Touchable.disabled);
		GameSwitch.isUpGroup = false;
		MyData_Particle_Ui.getMe().gunWuqikuJinjie.create(upGunGroup, 657, 242);
		MyData_Particle_Ui.getMe().gunWuqikuManJiLe.create(upGunGroup, 657, 242);
		upGunGroup.setTouchable(Touchable.disabled);
		// After 1 s, action2 hides the dialog, rebuilds the panel and slides gunGroup and
		// choiceGorup back to x 0 over 0.3 s. It must run before action3, because action3 reads
		// the star sprites the rebuild creates.
		RunnableAction action2 = Actions.run(new Runnable() {
			public void run() {
				upGunGroup.setVisible(false);
				groupList.clear();
				initKnife();
				gameChoiceGunScreen.choiceGorup.setVisible(true);
				gameChoiceGunScreen.gunGroup.setVisible(true);
				
				gameChoiceGunScreen.gunGroup.addAction(Actions.moveTo(0, 0,0.3f, Interpolation.pow3Out));
				gameChoiceGunScreen.choiceGorup.addAction(Actions.moveTo(0,gameChoiceGunScreen.choiceGorup.getY(), 0.3f,Interpolation.pow3Out));
			}
		});
		RunnableAction action3 = Actions.run(new Runnable() {
			public void run() {
				// The index is level minus 1, so level 5 gives 4, the rightmost star. Stepping
				// left 35 px at a time matches the 35 px star spacing, which puts a burst on stars
				// 4, 3, 2, 1 and 0.
				float particleX = gunStartShow[MyDB_Dao.getDaoXingLv(arms_Id) - 1]
						.getX()
						+ gunStartShow[MyDB_Dao.getDaoXingLv(arms_Id) - 1]
								.getWidth() / 2;
				float particleY = gunStartShow[MyDB_Dao.getDaoXingLv(arms_Id) - 1]
						.getY()
						+ gunStartShow[MyDB_Dao.getDaoXingLv(arms_Id) - 1]
								.getHeight() / 2;
				MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
						particleX, particleY);
				MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
						particleX - 35, particleY);
				MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
						particleX - 70, particleY);
				MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
						particleX - 105, particleY);
				MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
						particleX - 140, particleY);
				// Clearing the dialog and restoring touch ends the lock set at the start.
				upGunGroup.clear();
				gameChoiceGunScreen.allGroup.setTouchable(Touchable.enabled);
			}
		});
		upGunGroup.addAction(Actions.sequence(Actions.delay(1), action2,
				Actions.delay(0.2f), action3));
	}

	// 近战升一级
	public void daoOne(boolean isFree) {
		// Raises the melee star level by one, passing isFree through. Nothing happens unless the
		// data call reports success. The effects play at (216, 242) on the single-upgrade side,
		// and only the newly filled star gets a burst.
		if (MyDB_Dao.setDaoXingLv(arms_Id, MyDB_Dao.getDaoXingLv(arms_Id) + 1, false, isFree)) {
			GameUiSoundUtil.shengJiChengGongSound();
			GameSwitch.isUpGroup = false;
			gameChoiceGunScreen.allGroup.setTouchable(Touchable.disabled);
			MyData_Active.getMe().addActive(3);
			MyData_Particle_Ui.getMe().gunWuqikuUPlv.create(upGunGroup, 216, 242);
			MyData_Particle_Ui.getMe().gunWuqikuShengJiLe.create(upGunGroup, 216, 242);
			upGunGroup.setTouchable(Touchable.disabled);
			RunnableAction action2 = Actions.run(new Runnable() {
				public void run() {
					upGunGroup.setVisible(false);
					groupList.clear();
					initKnife();
					gameChoiceGunScreen.choiceGorup.setVisible(true);
					gameChoiceGunScreen.gunGroup.setVisible(true);
					
					gameChoiceGunScreen.gunGroup.addAction(Actions.moveTo(0, 0,0.3f, Interpolation.pow3Out));
					gameChoiceGunScreen.choiceGorup.addAction(Actions.moveTo(0,gameChoiceGunScreen.choiceGorup.getY(), 0.3f,Interpolation.pow3Out));
				}
			});
			RunnableAction action3 = Actions.run(new Runnable() {
				public void run() {
					float particleX = gunStartShow[MyDB_Dao.getDaoXingLv(arms_Id) - 1]
							.getX()
							+ gunStartShow[MyDB_Dao.getDaoXingLv(arms_Id) - 1]
									.getWidth() / 2;
					float particleY = gunStartShow[MyDB_Dao.getDaoXingLv(arms_Id) - 1]
							.getY()
							+ gunStartShow[MyDB_Dao.getDaoXingLv(arms_Id) - 1]
									.getHeight() / 2;
					MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
							particleX, particleY);
					upGunGroup.clear();
					gameChoiceGunScreen.allGroup.setTouchable(Touchable.enabled);
				}
			});
			upGunGroup.addAction(Actions.sequence(Actions.delay(1), action2,
					Actions.delay(0.2f), action3));
		}
	}

	// 枪械一键满级
	public void gunMax() {
		// Gun counterpart of daoMax. It locks allGroup before writing the level and replays the
		// same timed sequence through initGun.
		System.out.println("一键满级");
		gameChoiceGunScreen.allGroup.setTouchable(Touchable.disabled);
		GameSwitch.isUpGroup = false;
		MyDB_Qiang.setQiangXingLv(arms_Id, 5, true, false);
		GameUiSoundUtil.shengJiChengGongSound();
		MyData_Particle_Ui.getMe().gunWuqikuJinjie.create(upGunGroup, 657, 242);
		MyData_Particle_Ui.getMe().gunWuqikuManJiLe.create(upGunGroup, 657, 242);
		upGunGroup.setTouchable(Touchable.disabled);
		RunnableAction action2 = Actions.run(new Runnable() {
			public void run() {
				upGunGroup.setVisible(false);
				groupList.clear();
				initGun();
				gameChoiceGunScreen.choiceGorup.setVisible(true);
				gameChoiceGunScreen.gunGroup.setVisible(true);
				
				gameChoiceGunScreen.gunGroup.addAction(Actions.moveTo(0, 0,0.3f, Interpolation.pow3Out));
				gameChoiceGunScreen.choiceGorup.addAction(Actions.moveTo(0,gameChoiceGunScreen.choiceGorup.getY(), 0.3f,Interpolation.pow3Out));
			}
		});
		RunnableAction action3 = Actions.run(new Runnable() {
			public void run() {
				float particleX = gunStartShow[MyDB_Qiang.getQiangXingLv(arms_Id) - 1]
						.getX()
						+ gunStartShow[MyDB_Qiang.getQiangXingLv(arms_Id) - 1]
								.getWidth() / 2;
				float particleY = gunStartShow[MyDB_Qiang.getQiangXingLv(arms_Id) - 1]
						.getY()
						+ gunStartShow[MyDB_Qiang.getQiangXingLv(arms_Id) - 1]
								.getHeight() / 2;
				MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
						particleX, particleY);
				MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
						particleX - 35, particleY);
				MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
						particleX - 70, particleY);
				MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
						particleX - 105, particleY);
				MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
						particleX - 140, particleY);
				upGunGroup.clear();
				gameChoiceGunScreen.allGroup.setTouchable(Touchable.enabled);
			}
		});
		upGunGroup.addAction(Actions.sequence(Actions.delay(1), action2,
				Actions.delay(0.2f), action3));
	}

	// 枪械升一级
	public void gunOne(boolean isFree) {
		// Gun counterpart of daoOne. On success it also records daily task 0 by one, next to the
		// activity points.
		if (MyDB_Qiang.setQiangXingLv(arms_Id, MyDB_Qiang.getQiangXingLv(arms_Id) + 1, false, isFree)) {
			GameUiSoundUtil.shengJiChengGongSound();
			MyData_EveryDayTask.setEveryDayTask(0, 1);
			GameSwitch.isUpGroup = false;
			gameChoiceGunScreen.allGroup.setTouchable(Touchable.disabled);
			MyData_Active.getMe().addActive(3);
			MyData_Particle_Ui.getMe().gunWuqikuUPlv.create(upGunGroup, 216, 242);
			MyData_Particle_Ui.getMe().gunWuqikuShengJiLe.create(upGunGroup, 216, 242);
			upGunGroup.setTouchable(Touchable.disabled);
			RunnableAction action2 = Actions.run(new Runnable() {
				public void run() {
					upGunGroup.setVisible(false);
					groupList.clear();
					initGun();
					gameChoiceGunScreen.choiceGorup.setVisible(true);
					gameChoiceGunScreen.gunGroup.setVisible(true);
					
					gameChoiceGunScreen.gunGroup.addAction(Actions.moveTo(0, 0,0.3f, Interpolation.pow3Out));
					gameChoiceGunScreen.choiceGorup.addAction(Actions.moveTo(0,gameChoiceGunScreen.choiceGorup.getY(), 0.3f,Interpolation.pow3Out));
				}
			});
			RunnableAction action3 = Actions.run(new Runnable() {
				public void run() {
					float particleX = gunStartShow[MyDB_Qiang.getQiangXingLv(arms_Id) - 1]
							.getX()
							+ gunStartShow[MyDB_Qiang.getQiangXingLv(arms_Id) - 1]
									.getWidth() / 2;
					float particleY = gunStartShow[MyDB_Qiang.getQiangXingLv(arms_Id) - 1]
							.getY()
							+ gunStartShow[MyDB_Qiang.getQiangXingLv(arms_Id) - 1]
									.getHeight() / 2;
					MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
							particleX, particleY);
					upGunGroup.clear();
					gameChoiceGunScreen.allGroup.setTouchable(Touchable.enabled);
				}
			});
			upGunGroup.addAction(Actions.sequence(Actions.delay(1), action2,
					Actions.delay(0.2f), action3));
		}
	}

	/**
	 * Wingman counterpart of daoMax, using setLev with the max flag set. It rebuilds through
	 * initWingMan.
	 */
	public void liaoJiMax() {
		System.out.println("僚机一键满级");
		MyDB_LiaoJi.getMe().setLev(arms_Id, true, false);
		GameUiSoundUtil.shengJiChengGongSound();
		GameSwitch.isUpGroup = false;
		gameChoiceGunScreen.allGroup.setTouchable(Touchable.disabled);
		MyData_Particle_Ui.getMe().gunWuqikuJinjie.create(upGunGroup, 657, 242);
		MyData_Particle_Ui.getMe().gunWuqikuManJiLe.create(upGunGroup, 657, 242);
		upGunGroup.setTouchable(Touchable.disabled);
		RunnableAction action2 = Actions.run(new Runnable() {
			public void run() {
				upGunGroup.setVisible(false);
				groupList.clear();
				initWingMan();
				gameChoiceGunScreen.choiceGorup.setVisible(true);
				gameChoiceGunScreen.gunGroup.setVisible(true);
				
				gameChoiceGunScreen.gunGroup.addAction(Actions.moveTo(0, 0,0.3f, Interpolation.pow3Out));
				gameChoiceGunScreen.choiceGorup.addAction(Actions.moveTo(0,gameChoiceGunScreen.choiceGorup.getY(), 0.3f,Interpolation.pow3Out));
			}
		});
		RunnableAction action3 = Actions.run(new Runnable() {
			public void run() {
				float particleX = gunStartShow[MyDB_LiaoJi.getMe().getLev(arms_Id) - 1]
						.getX()
						+ gunStartShow[MyDB_LiaoJi.getMe().getLev(arms_Id) - 1]
								.getWidth() / 2;
				float particleY = gunStartShow[MyDB_LiaoJi.getMe().getLev(arms_Id) - 1]
						.getY()
						+ gunStartShow[MyDB_LiaoJi.getMe().getLev(arms_Id) - 1]
								.getHeight() / 2;
				MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
						particleX, particleY);
				MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
						particleX - 35, particleY);
				MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
						particleX - 70, particleY);
				MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
						particleX - 105, particleY);
				MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
						particleX - 140, particleY);
				upGunGroup.clear();

				gameChoiceGunScreen.allGroup.setTouchable(Touchable.enabled);
			}
		});
		upGunGroup.addAction(Actions.sequence(Actions.delay(1), action2,
				Actions.delay(0.2f), action3));
	}


	// 僚机升一级
	public void liaojiOne(boolean isFree) {
		// Wingman counterpart of daoOne. setLev(arms_Id, false, isFree) reports success for one
		// level step, and unlike the gun and melee versions it adds no activity points.
		if(MyDB_LiaoJi.getMe().setLev(arms_Id, false,isFree)){
			GameUiSoundUtil.shengJiChengGongSound();
			GameSwitch.isUpGroup = false;
			gameChoiceGunScreen.allGroup.setTouchable(Touchable.disabled);
			MyData_Particle_Ui.getMe().gunWuqikuUPlv.create(upGunGroup, 216, 242);
			MyData_Particle_Ui.getMe().gunWuqikuShengJiLe.create(upGunGroup, 216, 242);
			upGunGroup.setTouchable(Touchable.disabled);
			RunnableAction action2 = Actions.run(new Runnable() {
				public void run() {
					upGunGroup.setVisible(false);
					groupList.clear();
					initWingMan();
					gameChoiceGunScreen.choiceGorup.setVisible(true);
					gameChoiceGunScreen.gunGroup.setVisible(true);
					
					gameChoiceGunScreen.gunGroup.addAction(Actions.moveTo(0, 0,0.3f, Interpolation.pow3Out));
					gameChoiceGunScreen.choiceGorup.addAction(Actions.moveTo(0,gameChoiceGunScreen.choiceGorup.getY(), 0.3f,Interpolation.pow3Out));
				}
			});
	
			
			RunnableAction action3 = Actions.run(new Runnable() {
				public void run() {
					float particleX = gunStartShow[MyDB_LiaoJi.getMe().getLev(arms_Id) - 1]
							.getX()
							+ gunStartShow[MyDB_LiaoJi.getMe().getLev(arms_Id) - 1]
									.getWidth() / 2;
					float particleY = gunStartShow[MyDB_LiaoJi.getMe().getLev(arms_Id) - 1]
							.getY()
							+ gunStartShow[MyDB_LiaoJi.getMe().getLev(arms_Id) - 1]
									.getHeight() / 2;
					MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(groupList,
							particleX, particleY);
					upGunGroup.clear();
					gameChoiceGunScreen.allGroup.setTouchable(Touchable.enabled);
				}
			});
			upGunGroup.addAction(Actions.sequence(Actions.delay(1), action2,
					Actions.delay(0.2f), action3));
		}
	}

	/**
	 * thatScreen 0 builds the gun strengthen page and 1 the melee page. With isOpenOrClose true
	 * the page slides down from y 420 and hides the lists when done. With false it appears in
	 * place, which is how it is rebuilt after each attempt.
	 */
	public void strengThen(final int thatScreen, boolean isOpenOrClose) {// 0为枪
		qianghuashi = new ActorText[3];
		// The lists are sent aside over 0.3 s: gunGroup to x 683 and choiceGorup to x -222.
		gameChoiceGunScreen.gunGroup.addAction(Actions.moveTo(683, 0, 0.3f,
				Interpolation.pow3Out));
		gameChoiceGunScreen.choiceGorup.addAction(Actions.moveTo(-222,
				gameChoiceGunScreen.choiceGorup.getY(), 0.3f,
				Interpolation.pow3Out));

		strengThenGroup = new Group();
		strengThenBlack = new ActorImage(1410, 8, 65, strengThenGroup);

		switch (thatScreen) {
		case 0:
			strengThenGun = new ActorSprite(116, 74, strengThenGroup,
					new int[] { 1358, 1357, 1356, 1355, 1353, 1354, 1352,
							1351, 1350, 1349 });
			strengThenGun.setOrigin(strengThenGun.getWidth() / 2,
					strengThenGun.getHeight() / 2);
			strengThenGun.setScale(0.85f);
			break;
		case 1:
			strengThenGun = new ActorSprite(116, 74, strengThenGroup,
					new int[] { 1221, 1222, 1223, 1224, 1225, 1226 });
			strengThenGun.setOrigin(strengThenGun.getWidth() / 2,
					strengThenGun.getHeight() / 2);
			strengThenGun.setScale(0.85f);
			break;
		default:
			break;
		}
		strengThenGun.setTexture(arms_Id);
		// Reads unlocktype from whichever table was last initialised for this weapon, so the
		// matching init must have run before.
		if ((thatScreen == 0 ? MyDB_Qiang.unlocktype : MyDB_Dao.unlocktype) == 2) {
			strengThenVipBlack = new ActorImage(1298, 255, 82, strengThenGroup);
		}

		strengThenOk = new ActorSprite(152, 390, strengThenGroup, new int[] {
				1413, 1414 });
		strengThenOk.setOrigin(strengThenOk.getWidth() / 2,
				strengThenOk.getHeight() / 2);

		gotoVip = new ActorButton(1411, "gotoVip", 685, 141, strengThenGroup);
		gotoTreasure = new ActorButton(1411, "gotoTreasure", 685, 286,
				strengThenGroup);

		GameMain.JIDIManager(gotoTreasure);
		// With ads available and qhNum at 0, the OK button is replaced by an ad button. A
		// successful ad increments qhNum, so later pages show OK, and it then makes the same
		// strengthen attempt the OK button would.
		if (GameMain.getBestirAd()) {
			if (GuangGao.qhNum == 0) {
				strengThenOk.setVisible(false);
				spbtn = new ActorImage(114, 200, 408, strengThenGroup);
				new BtnSP(spbtn, true, true, 0);
				spbtn.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						GMessage.removeOnBuyEndListener();
						GuangGao.me.sendGuangGao(-1, 1,"denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {

							@Override
							public void onBuySuccess() {
								super.onBuySuccess();
								GuangGao.qhNum++;
								strengThenOk.setVisible(true);
								spbtn.setVisible(false);
								switch (thatScreen) {
								case 0:
									// Both outcomes drop the old page, build a new one and rebuild
									// the panel so that counts and levels refresh. The success
									// effects are created after strengThen returns, because they
									// must land in the new strengThenGroup it assigns.
									if (!MyData_Stone.getMe().isQiangSuccess(arms_Id)) {// 枪械强化失败
										strengThenGroup.clear();
										strengThenGroup.remove();
										strengThenGroup = null;
										strengThen(thatScreen, false);
										groupList.clear();
										initGun();
									} else {
										strengThenGroup.clear();
										strengThenGroup.remove();
										strengThenGroup = null;
										strengThen(thatScreen, false);
										groupList.clear();
										initGun();
										MyData_Particle_Ui.getMe().gunWuqikuShengjiLV_Frame.create(
												strengThenGroup, 260, 138);
										MyData_Particle_Ui.getMe().gunWuqikuChengGong.create(strengThenGroup, 430, 78);
										GameUiSoundUtil.qiangHuaChengGongSound();// 成功音效
									}
									break;

								case 1:
									if (!MyData_Stone.getMe().isDaoSuccess(arms_Id)) {// 近战强化失败
										strengThenGroup.clear();
										strengThenGroup.remove();
										strengThenGroup = null;
										strengThen(thatScreen, false);
										groupList.clear();
										initKnife();
									} else {
										strengThenGroup.clear();
										strengThenGroup.remove();
										strengThenGroup = null;
										strengThen(thatScreen, false);
										groupList.clear();
										initKnife();
										MyData_Particle_Ui.getMe().gunWuqikuShengjiLV_Frame.create(
												strengThenGroup, 260, 138);
										MyData_Particle_Ui.getMe().gunWuqikuChengGong.create(strengThenGroup, 430, 78);
										GameUiSoundUtil.qiangHuaChengGongSound();// 成功音效
									}
									break;
								default:
									break;
								}
							}

							@Override
							public void onBuyFail() {
								super.onBuyFail();
							}
						});
					}
				});
			}
		}

		switch (thatScreen) {
		case 0:
			// 枪械强化属性
			int qiangQiangHuaLv = MyDB_Qiang.getQiangQiangHuaLv(arms_Id);
			// Shows the current and next level. A level below 10 is placed at x 152 and two-digit
			// levels at 143: level 3 shows "3      4" at 152, and level 12 shows "12      13" at
			// 143.
			strengThenNum = new ActorText(qiangQiangHuaLv + "      "
					+ (qiangQiangHuaLv + 1), qiangQiangHuaLv < 10 ? 152 : 143,
					211, strengThenGroup);// 强化等级
			// Each counter pairs a held amount from propsNum[5], [6] and [7] with the amount
			// needed from the table.
			qianghuashi[0] = new ActorText(MyData_Props.propsNum[5] + "/"
					+ MyDB_Qiang.stone0Num, 184, 291, 1, strengThenGroup);
			qianghuashi[0].setWarp(false);// 强化石0
			qianghuashi[1] = new ActorText(MyData_Props.propsNum[6] + "/"
					+ MyDB_Qiang.stone1Num, 265, 291, 1, strengThenGroup);
			qianghuashi[1].setWarp(false);// 强化石1
			qianghuashi[2] = new ActorText(MyData_Props.propsNum[7] + "/"
					+ MyDB_Qiang.stone2Num, 352, 291, 1, strengThenGroup);
			qianghuashi[2].setWarp(false);// 强化石2

			// strengThenNum is reassigned for each text. All the texts stay in the group, and the
			// field ends up pointing at the success-rate text.
			strengThenNum = new ActorText(MyDB_Qiang.stonePower
					+ "          " + MyDB_Qiang.stonePowerNext, 166, 346,
					strengThenGroup);// 「战力」文本
			strengThenNum = new ActorText("" + MyDB_Qiang.costMoney, 143, 369,
					strengThenGroup);// 强化所需金币（右下）
			// Without VIP only the base rate is shown. With VIP the bonus is appended and a VIP
			// logo added, so a rate of 40 with a bonus of 5 reads "40% + 5%".
			if (MyData_Vip.getMe().getVipLv() <= 0) {
				strengThenNum = new ActorText(MyDB_Qiang.successRate + "%", 160,
						307, strengThenGroup);
			} else {
				strengThenNum = new ActorText(MyDB_Qiang.successRate + "% + "
						+ MyData_Vip.getMe().getVipToStrengthenTheBonus() + "%",
						160, 307, strengThenGroup);
				vipLogo = new ActorImage(1412, 230, 288, strengThenGroup);
			}
			break;
		case 1:

			// 刀具强化属性
			int daoQiangHuaLv = MyDB_Dao.getDaoQiangHuaLv(arms_Id);
			strengThenNum = new ActorText(daoQiangHuaLv + "      "
					+ (daoQiangHuaLv + 1), daoQiangHuaLv < 10 ? 152 : 143,
					211, strengThenGroup);// 强化等级
			qianghuashi[0] = new ActorText(MyData_Props.propsNum[5] + "/"
					+ MyDB_Dao.stone0Num, 184, 291, 1, strengThenGroup);
			qianghuashi[1] = new ActorText(MyData_Props.propsNum[6] + "/"
					+ MyDB_Dao.stone1Num, 265, 291, 1, strengThenGroup);
			qianghuashi[2] = new ActorText(MyData_Props.propsNum[7] + "/"
					+ MyDB_Dao.stone2Num, 352, 291, 1, strengThenGroup);
			strengThenNum = new ActorText(MyDB_Dao.stonePower + "          "
					+ MyDB_Dao.stonePowerNext, 166, 346, strengThenGroup);// 「战力」文本
			strengThenNum = new ActorText("" + MyDB_Dao.costMoney, 143, 369,
					strengThenGroup);// 强化所需金币（右下）
			if (MyData_Vip.getMe().getVipLv() <= 0) {
				strengThenNum = new ActorText(MyDB_Dao.successRate + "%", 160,
						307, strengThenGroup);
			} else {
				strengThenNum = new ActorText(MyDB_Dao.successRate + "% + "
						+ MyData_Vip.getMe().getVipToStrengthenTheBonus() + "%",
						160, 307, strengThenGroup);
				vipLogo = new ActorImage(1412, 230, 288, strengThenGroup);
			}
			break;
		default:
			break;
		}

		// The page goes into allGroup, so it is cleared along with that group.
		gameChoiceGunScreen.allGroup.addActor(strengThenGroup);
		if (isOpenOrClose) {
			strengThenGroup.setPosition(0, 420);
			MoveToAction action1 = Actions.moveTo(0, 0, 0.3f,
					Interpolation.pow3Out);
			RunnableAction action2 = Actions.run(new Runnable() {
				public void run() {
					gameChoiceGunScreen.gunGroup.setVisible(false);
					gameChoiceGunScreen.choiceGorup.setVisible(false);
				}
			});
			strengThenGroup
					.addAction(Actions.sequence(action1, action2));
		}

		strengThenOk.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event,
					float x, float y, int pointer,
					int button) {
				strengThenOk.setScale(0.95f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x,
					float y, int pointer, int button) {
				super.touchUp(event, x, y,
						pointer, button);
				strengThenOk.setScale(1);
				System.out.println("确定强化");
				switch (thatScreen) {
				case 0:
					// isQiangSuccess performs the attempt and reports its outcome. The rest
					// mirrors the ad-success path above.
					if (!MyData_Stone.getMe().isQiangSuccess(arms_Id)) {// 枪械强化失败
						strengThenGroup.clear();
						strengThenGroup.remove();
						strengThenGroup = null;
						strengThen(thatScreen, false);
						groupList.clear();
						initGun();
					} else {
						strengThenGroup.clear();
						strengThenGroup.remove();
						strengThenGroup = null;
						strengThen(thatScreen, false);
						groupList.clear();
						initGun();
						MyData_Particle_Ui.getMe().gunWuqikuShengjiLV_Frame.create(
								strengThenGroup, 260, 138);
						MyData_Particle_Ui.getMe().gunWuqikuChengGong.create(strengThenGroup, 430, 78);
						GameUiSoundUtil.qiangHuaChengGongSound();// 成功音效
					}
					break;

				case 1:
					if (!MyData_Stone.getMe().isDaoSuccess(arms_Id)) {// 近战强化失败
						strengThenGroup.clear();
						strengThenGroup.remove();
						strengThenGroup = null;
						strengThen(thatScreen, false);
						groupList.clear();
						initKnife();
					} else {
						strengThenGroup.clear();
						strengThenGroup.remove();
						strengThenGroup = null;
						strengThen(thatScreen, false);
						groupList.clear();
						initKnife();
						MyData_Particle_Ui.getMe().gunWuqikuShengjiLV_Frame.create(
								strengThenGroup, 260, 138);
						MyData_Particle_Ui.getMe().gunWuqikuChengGong.create(strengThenGroup, 430, 78);
						GameUiSoundUtil.qiangHuaChengGongSound();// 成功音效
					}
					break;
				default:
					break;
				}

			}
		});
		gotoVip.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event,
					float x, float y, int pointer,
					int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("进入vip");
				// Before switching to the VIP screen, the strengthen flag is cleared, the return
				// flags are set and gameScreenType is set to gunScreen.
				GameChoiceGunScreen.strengThen = false;
				GameSwitch.isRankingChangeTask = true;
				GameSwitch.isGameReadyVipAndGun = true;
				GameMainScreen.gameScreenType = GameScreenType.gunScreen;
				GameMain.me.setScreen(new GameVipScreen());
			}
		});
		gotoTreasure.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event,
					float x, float y, int pointer,
					int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x,
					float y, int pointer, int button) {
				super.touchUp(event, x, y,
						pointer, button);
				System.out.println("进入寻宝");
				// Opens the GiftTeHuiNew gift instead of leaving the screen.
				new GiftTeHuiNew();
			}
		});

	}

	// 枪械升级
	public void upGunLev(boolean isCanUp) {// 是否能升级
		// When isCanUp is false the strengthen page opens. When it is true the star-upgrade dialog
		// is built: the normal upgrade on the left, and a one-key purchase on the right shown only
		// when getJiFei() is true.
		if (!isCanUp) {
			System.out.println("枪械强化");
			GameChoiceGunScreen.strengThen = true;
			strengThen(0, true);
		} else {
			GameSwitch.isUpGroup = true;
			upGunGroup = new Group();
			gameChoiceGunScreen.gunGroup.addAction(Actions.moveTo(683, 0, 0.3f,
					Interpolation.pow3Out));
			gameChoiceGunScreen.choiceGorup.addAction(Actions.moveTo(-222,
					gameChoiceGunScreen.choiceGorup.getY(), 0.3f,
					Interpolation.pow3Out));
			new ActorSprite(3, 95, upGunGroup, new int[] { 1507 });
			if (GameMain.getJiFei()) {
				new ActorSprite(416, 95, upGunGroup, new int[] { 1506 });// 提升攻击力
			}
			ActorSprite upGunSP = new ActorSprite(114, 393, upGunGroup,
					new int[] { 1508, 1509 });// 最大强化
			ActorSprite upYiJianSP = new ActorSprite(542, 393, upGunGroup,
					new int[] { 1510, 1511 });// 一键强化
			upYiJianSP.setVisible(GameMain.getJiFei());
			new ActorSprite(83, 168, upGunGroup, new int[] { 1358, 1357, 1356,
					1355, 1353, 1354, 1352, 1351, 1350, 1349 })
					.setTexture(arms_Id);// 枪
			ActorSprite yijian = new ActorSprite(515, 168, upGunGroup,
					new int[] { 1358, 1357, 1356, 1355, 1353, 1354, 1352,
							1351, 1350, 1349 });
			yijian.setTexture(arms_Id);
			yijian.setVisible(GameMain.getJiFei());
			new ActorImage(1516, 39 , 242, upGunGroup);
			if (GameMain.getJiFei()) {
				new ActorImage(1517, 450, 242, upGunGroup);
			}
			ActorImage heng = new ActorImage(1520, 110, 245, upGunGroup);
			// The inner repeat(3) of 5 px up and down, 0.5 s each, sits inside an endless repeat,
			// so the marker bobs with a 1 s cycle indefinitely.
			heng.addAction(Actions.repeat(-1,
					Actions.repeat(3,
							Actions.sequence(Actions.moveBy(0, 5, 0.5f), Actions.moveBy(0, -5, 0.5f)))));
			// A non-zero costType shows the diamond icon and 0 the gold icon. The cost is lv_cost
			// at the current star level, so a weapon at level 2 shows lv_cost[2] for the step to
			// level 3.
			new ActorImage(MyDB_Qiang.costType != 0 ? 1187 : 1186, 151, 422, upGunGroup);
			new ActorNum(8,MyDB_Qiang.lv_cost[MyDB_Qiang.getQiangXingLv(arms_Id)], 170, 422, upGunGroup);
			if (GameMain.getBestirAd()) {
				// Each gun has its own counter in qianglvNum. While it is 0, the upgrade button is
				// swapped for an ad button whose success sets the counter to 1 and calls
				// gunOne(true) for a free step.
				if (GuangGao.qianglvNum[arms_Id] == 0) {
					upGunSP.setVisible(false);
					ActorImage imgSP = new ActorImage(115, 149, 400, upGunGroup);
					new BtnSP(imgSP, true, true, 0);
					imgSP.addListener(new ClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							GMessage.removeOnBuyEndListener();
							GuangGao.me.sendGuangGao(-1, 1, "denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
								@Override
								public void onBuySuccess() {
									super.onBuySuccess();
									GuangGao.qianglvNum[arms_Id] = 1;
									gunOne(true);
								}

								@Override
								public void onBuyFail() {
									super.onBuyFail();
								}
							});
						}
					});
				}
			}
			// isPriceShow 1 or 2 draws a half-transparent price at (450, 462). A value of 0 draws
			// a 1.5x price at (610, 117). The price shows only when getJiFei() is true.
			switch (GiftBase.isPriceShow()) {
			case 1:
				price = new ActorImage(941, 450, 462, upGunGroup);
				price.setAlpha(0.5f);
				break;
			case 2:
				price = new ActorImage(931, 450, 462, upGunGroup);
				price.setAlpha(0.5f);
				break;
			case 0:
				price = new ActorImage(940, 610, 117, upGunGroup);
				price.setScale(1.5f);
				break;
			default:
				break;
			}
			blur.blur(price, 95, 610, 117, upGunGroup);
			price.setVisible(GameMain.getJiFei());
			// The dialog grows from scale 0 to 1 around (427, 286) over 0.3 s with a swing, then
			// hides the lists behind it.
			upGunGroup.setScale(0);
			upGunGroup.setOrigin(427, 286);
			ScaleToAction action1 = Actions.scaleTo(1, 1, 0.3f, Interpolation.swing);
			RunnableAction action2 = Actions.run(new Runnable() {
				public void run() {
					gameChoiceGunScreen.choiceGorup.setVisible(false);
					gameChoiceGunScreen.gunGroup.setVisible(false);
				}
			});
			upGunGroup.addAction(Actions.sequence(action1, action2));
			GameStage.addActor(upGunGroup, GameLayer.ui);
			upGunSP.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer,
						int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event,float x, float y, int pointer,int button) {
					super.touchUp(event, x, y,
							pointer, button);
					System.out.println("枪械升级");
					// Repeats what gunOne(false) does, written out inline. It raises the level by
					// one and, on success, runs the same timed rebuild.
					if (MyDB_Qiang.setQiangXingLv(arms_Id,
							MyDB_Qiang.getQiangXingLv(arms_Id) + 1, false,
							false)) {
						GameUiSoundUtil.shengJiChengGongSound();
						MyData_EveryDayTask.setEveryDayTask(0, 1);
						GameSwitch.isUpGroup = false;
						gameChoiceGunScreen.allGroup.setTouchable(Touchable.disabled);
						MyData_Active.getMe().addActive(3);
						MyData_Particle_Ui.getMe().gunWuqikuUPlv.create(upGunGroup, 216, 242);
						MyData_Particle_Ui.getMe().gunWuqikuShengJiLe.create(upGunGroup, 216, 242);
						upGunGroup.setTouchable(Touchable.disabled);
						RunnableAction action2 = Actions.run(new Runnable() {
							public void run() {
								upGunGroup.setVisible(false);
								groupList.clear();
								initGun();
								gameChoiceGunScreen.choiceGorup.setVisible(true);
								gameChoiceGunScreen.gunGroup.setVisible(true);
								
								gameChoiceGunScreen.gunGroup.addAction(Actions.moveTo(0, 0,0.3f, Interpolation.pow3Out));
								gameChoiceGunScreen.choiceGorup.addAction(Actions.moveTo(0,gameChoiceGunScreen.choiceGorup.getY(), 0.3f,Interpolation.pow3Out));
							}
						});
						RunnableAction action3 = Actions.run(new Runnable() {
							public void run() {
								float particleX = gunStartShow[MyDB_Qiang.getQiangXingLv(arms_Id) - 1]
										.getX()
										+ gunStartShow[MyDB_Qiang.getQiangXingLv(arms_Id) - 1]
												.getWidth() / 2;
								float particleY = gunStartShow[MyDB_Qiang.getQiangXingLv(arms_Id) - 1]
										.getY()
										+ gunStartShow[MyDB_Qiang.getQiangXingLv(arms_Id) - 1]
												.getHeight() / 2;
								MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(
												groupList, particleX, particleY);
								upGunGroup.clear();
								gameChoiceGunScreen.allGroup.setTouchable(Touchable.enabled);
							}
						});
						upGunGroup.addAction(Actions.sequence(Actions.delay(1),
								action2, Actions.delay(0.2f), action3));
					}
				}
			});
			
			upYiJianSP.addListener(new InputListener(){
				
				@Override
				public boolean touchDown(InputEvent event,float x, float y, int pointer,int button) {
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					
					// When tanlibao() is false, the purchase message 15 is sent straight away.
					// Otherwise a confirmation with code 14 is shown. Melee uses 16 and 15, and
					// wingmen 17 and 16.
					if (!GameShopScreen.tanlibao()) {
						BuySuccess.sendMess(15);
					} else {
						GameShopScreen.tanlibao1("确定花12元购买枪械一键满级?", 14);
					}
				}
			});
			
		}
	}

	// 近战升级
	public void upKnifeLev(boolean isCanUp) {
		// Melee version of upGunLev, using MyDB_Dao costs and daolvNum for the ad counter. Here
		// the ad button is set up after the dialog is added to the stage, which changes nothing
		// since both go into the same group.
		if (!isCanUp) {
			System.out.println("近战强化");
			GameChoiceGunScreen.strengThen = true;
			strengThen(1, true);
		} else {
			GameSwitch.isUpGroup = true;
			upGunGroup = new Group();
			gameChoiceGunScreen.gunGroup.addAction(Actions.moveTo(683, 0, 0.3f,
					Interpolation.pow3Out));
			gameChoiceGunScreen.choiceGorup.addAction(Actions.moveTo(-222,
					gameChoiceGunScreen.choiceGorup.getY(), 0.3f,
					Interpolation.pow3Out));

			new ActorSprite(3, 95, upGunGroup, new int[] { 1507 });

			if (GameMain.getJiFei()) {
				new ActorSprite(416, 95, upGunGroup, new int[] { 1506 });
			}

			ActorSprite upGunSP = new ActorSprite(114, 393, upGunGroup,
					new int[] { 1508, 1509 });//最大强化
			
			ActorSprite upYiJianSP = new ActorSprite(542, 393, upGunGroup,
					new int[] { 1510, 1511 });//一键强化
			upYiJianSP.setVisible(GameMain.getJiFei());

			new ActorSprite(83, 168, upGunGroup, new int[] { 1221, 1222, 1223,
					1224, 1225, 1226 }).setTexture(arms_Id);
			ActorSprite upGunYiJianSP = new ActorSprite(525, 168, upGunGroup,
					new int[] { 1221, 1222, 1223, 1224, 1225, 1226 });
			upGunYiJianSP.setTexture(arms_Id);
			upGunYiJianSP.setVisible(GameMain.getJiFei());
			new ActorImage(1518, 39, 242, upGunGroup);

			if (GameMain.getJiFei()) {
				new ActorImage(1519, 450, 242, upGunGroup);// 一键特优
			}

			ActorImage heng = new ActorImage(1520, 110, 245, upGunGroup);
			heng.addAction(Actions
					.repeat(-1, Actions
							.repeat(3, Actions.sequence(Actions.moveBy(0, 5,
									0.5f), Actions.moveBy(0, -5, 0.5f)))));

			new ActorImage(MyDB_Dao.costType != 0 ? 1187 : 1186, 154, 422,
					upGunGroup);
			new ActorNum(8,
					MyDB_Dao.lv_cost[MyDB_Dao.getDaoXingLv(arms_Id)], 173, 422,
					upGunGroup);

			switch (GiftBase.isPriceShow()) {
			case 1:
				price = new ActorImage(941, 450, 462, upGunGroup);
				price.setAlpha(0.5f);
				break;
			case 2:
				price = new ActorImage(931, 450, 462, upGunGroup);
				price.setAlpha(0.5f);
				break;
			case 0:
				price = new ActorImage(940, 610, 117, upGunGroup);
				price.setScale(1.5f);
				break;
			default:
				break;
			}
			blur.blur(price, 95, 610, 117, upGunGroup);
			price.setVisible(GameMain.getJiFei());

			upGunGroup.setScale(0);

			upGunGroup.setOrigin(427, 286);
			ScaleToAction action1 = Actions.scaleTo(1, 1, 0.3f,Interpolation.swing);
			RunnableAction action2 = Actions.run(new Runnable() {
				public void run() {
					gameChoiceGunScreen.choiceGorup.setVisible(false);
					gameChoiceGunScreen.gunGroup.setVisible(false);
				}
			});
			upGunGroup.addAction(Actions.sequence(action1, action2));
			GameStage.addActor(upGunGroup, GameLayer.ui);
			if (GameMain.getBestirAd()) {
				if (GuangGao.daolvNum[arms_Id] == 0) {
					upGunSP.setVisible(false);
					ActorImage imgSP = new ActorImage(115, 148, 400, upGunGroup);// sp锁枪
					new BtnSP(imgSP, true, true, 0);
					imgSP.addListener(new ClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							GMessage.removeOnBuyEndListener();
							GuangGao.me.sendGuangGao(-1, 1, "denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
								@Override
								public void onBuySuccess() {
									super.onBuySuccess();
									GuangGao.daolvNum[arms_Id] = 1;
									daoOne(true);
								}

								@Override
								public void onBuyFail() {
									super.onBuyFail();
								}
							});
						}
					});
				}
			}
			upGunSP.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event,
						float x, float y, int pointer,
						int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event,
						float x, float y, int pointer,
						int button) {
					super.touchUp(event, x, y,
							pointer, button);
					System.out.println("刀具升级");
					// Same inline step as daoOne(false). Unlike the gun path, it records no daily
					// task.
					if (MyDB_Dao
							.setDaoXingLv(arms_Id, MyDB_Dao.getDaoXingLv(arms_Id) + 1,
									false, false)) {
						GameUiSoundUtil.shengJiChengGongSound();
						GameSwitch.isUpGroup = false;
						gameChoiceGunScreen.allGroup.setTouchable(Touchable.disabled);
						MyData_Active.getMe().addActive(3);
						MyData_Particle_Ui.getMe().gunWuqikuUPlv.create(upGunGroup, 216, 242);
						MyData_Particle_Ui.getMe().gunWuqikuShengJiLe.create(upGunGroup, 216, 242);
						upGunGroup.setTouchable(Touchable.disabled);
						RunnableAction action2 = Actions.run(new Runnable() {
							public void run() {
								upGunGroup.setVisible(false);
								groupList.clear();
								initKnife();
								gameChoiceGunScreen.choiceGorup.setVisible(true);
								gameChoiceGunScreen.gunGroup.setVisible(true);
								
								gameChoiceGunScreen.gunGroup.addAction(Actions.moveTo(0, 0,0.3f, Interpolation.pow3Out));
								gameChoiceGunScreen.choiceGorup.addAction(Actions.moveTo(0,gameChoiceGunScreen.choiceGorup.getY(), 0.3f,Interpolation.pow3Out));
							}
						});
						RunnableAction action3 = Actions.run(new Runnable() {
							public void run() {
								float particleX = gunStartShow[MyDB_Dao.getDaoXingLv(arms_Id) - 1]
												.getX() + gunStartShow[MyDB_Dao.getDaoXingLv(arms_Id) - 1]
												.getWidth() / 2;
								float particleY = gunStartShow[MyDB_Dao.getDaoXingLv(arms_Id) - 1]
												.getY()
										+ gunStartShow[MyDB_Dao.getDaoXingLv(arms_Id) - 1]
												.getHeight() / 2;
								MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(
												groupList, particleX, particleY);
								upGunGroup.clear();
								gameChoiceGunScreen.allGroup
										.setTouchable(Touchable.enabled);
							}
						});
						upGunGroup.addAction(Actions.sequence(
								Actions.delay(1), action2,
								Actions.delay(0.2f), action3));
					}
				}
			});
			
			upYiJianSP.addListener(new InputListener(){
				
				@Override
				public boolean touchDown(InputEvent event,float x, float y, int pointer,int button) {
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					
					if (!GameShopScreen.tanlibao()) {
						BuySuccess.sendMess(16);
					} else {
						GameShopScreen.tanlibao1("确定花12元购买近战一键满级?", 15);
					}
				}
			});
		}
	}

	// 僚机升级
	public void upWingManLev() {
		// Wingmen have no strengthen page, so this dialog always offers a star upgrade paid in
		// gold (upGold), plus the one-key purchase when getJiFei() is true.
		GameSwitch.isUpGroup = true;
		upGunGroup = new Group();
		gameChoiceGunScreen.gunGroup.addAction(Actions.moveTo(683, 0, 0.3f,
				Interpolation.pow3Out));
		gameChoiceGunScreen.choiceGorup.addAction(Actions.moveTo(-222,
				gameChoiceGunScreen.choiceGorup.getY(), 0.3f,
				Interpolation.pow3Out));

		new ActorSprite(3, 95, upGunGroup, new int[] { 1507 });

		if (GameMain.getJiFei()) {
			new ActorSprite(416, 95, upGunGroup, new int[] { 1506 });
		}

		ActorSprite upGunSP = new ActorSprite(114, 393, upGunGroup, new int[] {
				1508, 1509 });//最大强化
		ActorSprite upYijianSP = new ActorSprite(542, 393, upGunGroup, new int[] {
				1510, 1511 });//一键强化
		upYijianSP.setVisible(GameMain.getJiFei());

		// The id table is grouped four per advance level and ordered by wingman id, so the index
		// is advance*4 + id. For example, id 2 at advance 1 gives index 6.
		new ActorSprite(83, 168, upGunGroup, new int[] { 1247, 1246, 1245,
				1244, 1251, 1250, 1249, 1248, 1256, 1255, 1254, 1253, 1260,
				1259, 1258, 1257, 1265, 1264, 1262, 1261 }).setTexture(MyDB_LiaoJi.getMe().getAdvanceLev(arms_Id)*4+arms_Id);// 僚机

		ActorSprite upGunYiJian = new ActorSprite(525, 168, upGunGroup,
				new int[] { 1247, 1246, 1245, 1244, 1251, 1250, 1249, 1248,
						1256, 1255, 1254, 1253, 1260, 1259, 1258, 1257, 1265,
						1264, 1262, 1261 });
		upGunYiJian.setTexture(MyDB_LiaoJi.getMe().getAdvanceLev(arms_Id)*4+arms_Id);
		upGunYiJian.setVisible(GameMain.getJiFei());
		new ActorImage(1514, 39, 242, upGunGroup);

		if (GameMain.getJiFei()) {
			new ActorImage(1515, 450, 242, upGunGroup);// 一键特优
		}

		ActorImage heng = new ActorImage(1520, 110, 245, upGunGroup);
		heng.addAction(Actions.repeat(-1, Actions.repeat(3,
				Actions.sequence(Actions.moveBy(0, 5, 0.5f),
						Actions.moveBy(0, -5, 0.5f)))));

		new ActorImage(1186, 154, 422, upGunGroup);
		new ActorNum(8, MyDB_LiaoJi.getMe().upGold, 173,
				422, upGunGroup);

		switch (GiftBase.isPriceShow()) {
		case 1:
			price = new ActorImage(941, 450, 462, upGunGroup);
			price.setAlpha(0.5f);
			break;
		case 2:
			price = new ActorImage(931, 450, 462, upGunGroup);
			price.setAlpha(0.5f);
			break;
		case 0:
			price = new ActorImage(940, 610, 117, upGunGroup);
			price.setScale(1.5f);
			break;
		default:
			break;
		}
		blur.blur(price, 95, 610, 117, upGunGroup);
		price.setVisible(GameMain.getJiFei());

		upGunGroup.setScale(0);

		upGunGroup.setOrigin(427, 286);
		ScaleToAction action1 = Actions.scaleTo(1, 1, 0.3f,
				Interpolation.swing);
		RunnableAction action2 = Actions.run(new Runnable() {
			public void run() {
				gameChoiceGunScreen.choiceGorup.setVisible(false);
				gameChoiceGunScreen.gunGroup.setVisible(false);
			}
		});
		upGunGroup.addAction(Actions.sequence(action1, action2));
		GameStage.addActor(upGunGroup, GameLayer.ui);
		if (GameMain.getBestirAd()) {
			// The per-wingman ad counter in liaojilvNum works like the gun version and ends in
			// liaojiOne(true).
			if (GuangGao.liaojilvNum[arms_Id] == 0) {
				upGunSP.setVisible(false);
				ActorImage imgSP = new ActorImage(115, 148, 400, upGunGroup);// sp锁枪
				new BtnSP(imgSP, true, true, 0);
				imgSP.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						GMessage.removeOnBuyEndListener();
						GuangGao.me.sendGuangGao(-1, 1,"denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
							@Override
							public void onBuySuccess() {
								super.onBuySuccess();
								GuangGao.liaojilvNum[arms_Id] = 1;
								liaojiOne(true);
							}

							@Override
							public void onBuyFail() {
								super.onBuyFail();
							}
						});
					}
				});
			}
		}
		upGunSP.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event,
					float x, float y, int pointer,
					int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x,
					float y, int pointer, int button) {
				super.touchUp(event, x, y,
						pointer, button);
				System.out.println("僚机升级");
				// Raises the wingman one level without the free flag. On success it runs the same
				// timed rebuild as liaojiOne.
				if(MyDB_LiaoJi.getMe().setLev(arms_Id, false, false)){
					GameUiSoundUtil.shengJiChengGongSound();
					GameSwitch.isUpGroup = false;
					gameChoiceGunScreen.allGroup.setTouchable(Touchable.disabled);
					MyData_Particle_Ui.getMe().gunWuqikuUPlv.create(upGunGroup, 216, 242);
					MyData_Particle_Ui.getMe().gunWuqikuShengJiLe.create(upGunGroup, 216, 242);
					upGunGroup.setTouchable(Touchable.disabled);
					RunnableAction action2 = Actions.run(new Runnable() {
						public void run() {
							upGunGroup.setVisible(false);
							groupList.clear();
							initWingMan();
							gameChoiceGunScreen.choiceGorup.setVisible(true);
							gameChoiceGunScreen.gunGroup.setVisible(true);
							
							gameChoiceGunScreen.gunGroup.addAction(Actions.moveTo(0, 0,0.3f, Interpolation.pow3Out));
							gameChoiceGunScreen.choiceGorup.addAction(Actions.moveTo(0,gameChoiceGunScreen.choiceGorup.getY(), 0.3f,Interpolation.pow3Out));
						}
					});
					RunnableAction action3 = Actions.run(new Runnable() {
						public void run() {
							float particleX = gunStartShow[MyDB_LiaoJi.getMe()
									.getLev(arms_Id) - 1].getX()
									+ gunStartShow[MyDB_LiaoJi.getMe()
											.getLev(arms_Id) - 1].getWidth()
									/ 2;
							float particleY = gunStartShow[MyDB_LiaoJi.getMe()
									.getLev(arms_Id) - 1].getY()
									+ gunStartShow[MyDB_LiaoJi.getMe()
											.getLev(arms_Id) - 1].getHeight()
									/ 2;
							MyData_Particle_Ui.getMe().gunWuqikuStarAppear.create(
											groupList, particleX, particleY);
							upGunGroup.clear();
							gameChoiceGunScreen.allGroup
									.setTouchable(Touchable.enabled);
						}
					});
					upGunGroup.addAction(Actions.sequence(
							Actions.delay(1), action2,
							Actions.delay(0.2f), action3));
				}
			}
		});
		upYijianSP.addListener(new InputListener(){
			
			@Override
			public boolean touchDown(InputEvent event,float x, float y, int pointer,int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				if (!GameShopScreen.tanlibao()) {
					BuySuccess.sendMess(17);
				} else {
					GameShopScreen.tanlibao1("确定花12元购买僚机一键满级?", 16);
				}
			}
		});
	}
	
	public void SPsuipianbuzu(){
		// A popup on the top layer offering an ad for wildcard fragments. It darkens the screen at
		// 0.75 alpha, and its close button appears only after 2 seconds.
		final Group group = new Group();
		ActorImage imageBlack = new ActorImage(0, 0, 0, group);
		imageBlack.setAlpha(.75f);
		new ActorImage(376, 199, 89, group);
		ActorText suipian = new ActorText("碎片不足！", 362, 225, group);
		suipian.setFontScaleXY(1.5f);
		suipian.setWarp(false);
		ActorImage spimg = new ActorImage(123, 495, 393, group);
		final ActorImage Close = new ActorImage(442, 620, 108, group);
		Close.setScale(1.2f);
		Close.setVisible(false);
		// 2秒后显示关闭按钮
		group.addAction(new Action(){
			// Accumulates frame time. act returns true once 2 s have passed, which shows the close
			// button and lets the stage drop the action.
			float time;
			@Override
			public boolean act(float delta) {
				time+=delta;
				if(time>=2){
					Close.setVisible(true);
					return true;
				}
				return false;
			}});
		
		new BtnSP(spimg, true, true,0);
		spimg.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GMessage.removeOnBuyEndListener();
				// On ad success the popup is emptied, wnspNum is incremented and 2 fragments are
				// added to propsNum[11]. The wingman panel is then rebuilt so its counts refresh.
				// Once wnspNum reaches 3, the buy handler stops offering this popup.
				GuangGao.me.sendGuangGao(-1, 1,"denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
					@Override
					public void onBuySuccess() {
						super.onBuySuccess();
						group.clear();
						GuangGao.wnspNum++;
						GameHirt.hint("万能碎片*2", 60);
						MyData_Props.propsNum[11] += 2;
						groupList.clear();
						initWingMan();
					}
					@Override
					public void onBuyFail() {
						super.onBuyFail();
					}
				});
			}});
		Close.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Closing empties the group's actors. The group itself stays on the stage with no
				// children.
				group.clear();
			}});
		GameStage.addActor(group, GameLayer.max);
	}
}
