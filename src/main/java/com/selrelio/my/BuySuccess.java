/*
 * sendMess records the id and hands it to the SDK; the answer comes back to success, fail,
 * success_gg or fail_gg. success grants the goods for the id in a switch. Then, for any id in
 * range, it adds the price to the total, ten VIP points per yuan and one to zpNum. It clears the
 * Huawei pending entry and saves record 1.
 */
package com.selrelio.my;

import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.Mygroup.GameFuHuo;
import com.selrelio.GameLogic.Mygroup.GamePause;
import com.selrelio.GameUi.GameScreen.GameChoiceGunScreen;
import com.selrelio.GameUi.GameScreen.GameShopScreen;
import com.selrelio.GameUi.MyGroup.GameShopGroup;
import com.selrelio.GameUi.MyGroup.GameZQChouJiang;
import com.selrelio.JiFeiABCDEF.GiftBaoYue15;
import com.selrelio.JiFeiABCDEF.GiftBaoYue8;
import com.selrelio.JiFeiABCDEF.GiftChaoFanNew;
import com.selrelio.JiFeiABCDEF.GiftChaoShenNew;
import com.selrelio.JiFeiABCDEF.GiftChaoZhiDaLiBaoNew;
import com.selrelio.JiFeiABCDEF.GiftFuhuoDaLiBaoNew;
import com.selrelio.JiFeiABCDEF.GiftGoldTipNew;
import com.selrelio.JiFeiABCDEF.GiftLueShaTaoZhuangNew;
import com.selrelio.JiFeiABCDEF.GiftTeHuiNew;
import com.selrelio.JiFeiABCDEF.GiftXinShouFuhuoNew;
import com.selrelio.JiFeiABCDEF.GiftXinShouLiBaoNew;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.MyMessage.NewChaoZhiDaLiBaoType;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.util.GameHirt;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Pay requests go out through sendMess; GMessage hands each answer back on the game thread, and
 * success grants what the id sells. messageId is the id of the last request, payment or ad.
 */
public class BuySuccess {

	public static int messageId = -1;

	/** Price in yuan of each pay id, as the shop labels and offers show it. */
	static final int[] PRICE = { 10, 15, 20, 2, 4, 6, 8, 10, 12, 2, 4, 6, 8, 10, 12, 12, 12, 12, 12, 20, 10, 6,
			2, 1, 6, 30, 10, 20, 30, 8, 15 };
	/** Ids 3..8 sell diamonds, 9..14 gold; the bonus is given off the telecom build. */
	static final int[] ZUANSHI = { 20, 60, 90, 120, 150, 180 }, ZUANSHI_ZENG = { 0, 50, 100, 200, 400, 800 };
	static final int[] JINBI = { 2000, 6000, 9000, 12000, 15000, 18000 },
			JINBI_ZENG = { 0, 5000, 10000, 20000, 40000, 80000 };

	public static void sendMess(int id) {
		messageId = id;
		GameMain.sdkInterface.pay(id);
	}

	public static void success(int id) {
		// Out-of-range ids leave at once; PRICE[id] is read after the switch and would otherwise
		// fail.
		if (id < 0 || id >= PRICE.length) {
			return;
		}
		switch (id) {
		case 0:// 虐杀套装
			GiftLueShaTaoZhuangNew.free();
			// Arguments go in pairs of item code and count (0 gold, 1 diamonds in the cases
			// below), and the hint shows what MyData_GetThings makes of them.
			give(2, 10, 3, 10, 4, 10);
			break;
		case 1:// 月卡: the 60 daily diamonds are claimed in the shop
			MyData.GameYueKa = true;
			// The start day is saved as yyyy-MM-dd text, and the shop counts 30 days.
			MyData.timeYueKaStart = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			GameShopScreen.muchDay = 30;
			// Both the shop screen and the shop panel are updated; cardBought skips whichever is
			// null.
			cardBought(GameShopScreen.buy2, GameShopScreen.buy2Num);
			cardBought(GameShopGroup.buy2, GameShopGroup.buy2Num);
			GameHirt.hint("月卡已开启", 60);
			break;
		case 2:// 终生卡
			MyData.GameZhongShengKa = true;
			cardBought(GameShopScreen.buy3, GameShopScreen.buy3Num);
			cardBought(GameShopGroup.buy3, GameShopGroup.buy3Num);
			GameHirt.hint("终生卡已开启", 60);
			break;
		case 3: case 4: case 5: case 6: case 7: case 8:
			// Id 5 uses index 2: 90 diamonds plus 100 off the telecom build, 190; on telecom 90.
			give(1, ZUANSHI[id - 3] + (GameMain.isdianxin ? 0 : ZUANSHI_ZENG[id - 3]));
			break;
		case 9: case 10: case 11: case 12: case 13: case 14:
			GiftGoldTipNew.free();
			// Id 14 gives 18000 + 80000 = 98000 gold off telecom.
			give(0, JINBI[id - 9] + (GameMain.isdianxin ? 0 : JINBI_ZENG[id - 9]));
			break;
		case 15: case 16: case 17:// 一键满级 of the gun, melee weapon or wingman on show
			// With no gun screen open no upgrade is applied, while the price, VIP points and zpNum
			// below are still added.
			if (GameChoiceGunScreen.gameChoiceGunScreen != null) {
				if (id == 15) {
					GameChoiceGunScreen.gameChoiceGunScreen.gameArmsShow.gunMax();
				} else if (id == 16) {
					GameChoiceGunScreen.gameChoiceGunScreen.gameArmsShow.daoMax();
				} else {
					GameChoiceGunScreen.gameChoiceGunScreen.gameArmsShow.liaoJiMax();
				}
			}
			break;
		case 19:// 超神大礼包: gun 9
			MyData.giftChaoShenDaLiBao = true;
			GiftChaoShenNew.free();
			give(8, 9);
			break;
		case 20:// 超凡大礼包: melee weapon 5
			MyData.giftChaoFanDaLiBao = true;
			GiftChaoFanNew.free();
			give(9, 5);
			break;
		case 21:// 特惠礼包
			GiftTeHuiNew.free();
			give(5, 10, 6, 5, 7, 2);
			break;
		case 22:// 新手复活: later revives go to the 复活大礼包
			GameFuHuo.isNoOneFuHuo = true;
			GiftXinShouFuhuoNew.free();
			fuHuo();
			break;
		case 23:// 新手礼包
			MyData.giftXinShouLiBao = true;
			GiftXinShouLiBaoNew.free();
			give(0, 5000, 1, 50, 2, 3, 3, 3);
			break;
		case 24:// 复活大礼包
			GiftFuhuoDaLiBaoNew.free();
			give(2, 5, 3, 5, 4, 5);
			fuHuo();
			break;
		case 25: case 26: case 27: case 28:// 超值, 入门, 精英, 战神大礼包
			// Type 0 when daLiBaoTongYiCHuLi.haveGun() is true, else 1, passed with the id.
			NewChaoZhiDaLiBaoType.getBuySuccess(daLiBaoTongYiCHuLi.haveGun() ? 0 : 1, id);
			GiftChaoZhiDaLiBaoNew.free();
			GameHirt.hint("购买成功", 60);
			break;
		case 29: case 30:// 包月
			GiftBaoYue8.isBaoYueSuccess = true;
			GiftBaoYue8.BaoYueID = id;
			GiftBaoYue8.BaoYue = 1;
			// Both monthly offers close, whichever of ids 29 and 30 was bought.
			GiftBaoYue8.free(true);
			GiftBaoYue15.free(true);
			GameHirt.hint("包月已开通", 60);
			break;
		default:
			break;
		}
		// Id 25 costs 30, so totalMoney rises by 30 and VIP experience by 300.
		MyData.totalMoney += PRICE[id];
		addVipExperience(PRICE[id] * 10);
		GameZQChouJiang.isChongZhi = true;
		GameZQChouJiang.zpNum++;
		if (GameMain.isHuaWei) {
			// Removes the key that SDKMessage's payCallback stored, so the order is not granted
			// again.
			GameMain.sdkInterface.delete("" + id);
		}
		// Saved last, after every flag and count above has changed.
		GameStartLoadScreen.userData.writeMyRecord(1);
	}

	/** An order that the Huawei SDK paid while the game could not take it. */
	public static void success_huawei(int id) {
		// Goes through the whole success path, including removing the stored key.
		success(id);
	}

	public static void fail(int id) {
		GameHirt.hint("购买失败", 60);
	}

	/** Ad rewards; the callers' listeners grant the rest. */
	public static void success_gg(int id) {
		// Id 50 counts a free gift. Id 51 raises the count of the current row and moves to the
		// next row once it reaches the row's target: {2, 3} becomes {3, 3} and numID advances. On
		// the last row nothing changes.
		if (id == 50) {
			GuangGao.freelibaoNum++;
		} else if (id == 51 && GuangGao.numID < GuangGao.num.length - 1
				&& ++GuangGao.num[GuangGao.numID][0] >= GuangGao.num[GuangGao.numID][1]) {
			GuangGao.numID++;
		}
	}

	public static void fail_gg(int id) {
		GameHirt.hint("广告未看完，没有奖励", 60);
	}

	/** VIP experience counts tenths of a yuan. */
	public static void addVipExperience(int num) {
		// A 6-yuan purchase adds 60.
		MyData_Vip.getMe().setVipExperience(MyData_Vip.getMe().getVipExperience() + num);
	}

	static void give(int... things) {
		GameHirt.hint(MyData_GetThings.getMe().getString(things), 60);
	}

	static void cardBought(ActorSprite buy, ActorNum price) {
		if (buy != null) {
			buy.setTexture(1);
			price.setVisible(false);
		}
	}

	static void fuHuo() {
		// Outside a level it does nothing. In a level it unpauses and opens the pause panel
		// flagged as coming from a revive.
		if (MyData.isGameIn) {
			MyData.isPauseGame = false;
			GuangGao.me.isFuoHuoGoToPause = true;
			GameEngineScreen.me.changeToMyGroup(new GamePause(), 9);
		}
	}
}
