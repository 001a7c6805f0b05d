/*
 * Keeps the four wingmen, none owned at first, and their costs. Prices are held in instance fields
 * (upGold, jinJieGold) and in the static jinJieSuiPian, which initLiaoJi fills for one wingman.
 * Every setter therefore calls initLiaoJi before it reads a price and again after it changes a
 * level. Universal fragments are prop 11 in MyData_Props.propsNum. A change of level or carried
 * state recomputes the battle power; the paid steps also write the record.
 */
package com.selrelio.GameDatabase;

import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.MyData.MyData_ZhanDouLi;
import com.selrelio.Screen.GameStartLoadScreen;
import com.sg.client.entity.Liaojiorder;

/**
 * The wingmen (saved in liaoJi): summoned with 10 universal fragments, raised to 5 stars with
 * gold, then advanced 0-4 with gold and fragments. initLiaoJi loads the costs of one wingman.
 */
public class MyDB_LiaoJi {
	private static MyDB_LiaoJi me;
	/** Per wingman: star, advance, owned, carried. */
	public static int[][] liaoJi = new int[4][4];
	/** Fragments the next advance of the wingman last passed to initLiaoJi takes. */
	public static int jinJieSuiPian;
	/**
	 * Prices of the wingman last passed to initLiaoJi.
	 */
	public int upGold, jinJieGold;

	static final String[] NAME = { "佩盖萨", "", "光轮", "闪光侠" };
	static final String[] MIAOSHU = { "灵巧的僚机,随你一起攻击敌人", "", "发射光轮,伤害较高", "闪电般的攻击,速度极快" };

	public static MyDB_LiaoJi getMe() {
		if (me == null) {
			me = new MyDB_LiaoJi();
		}
		return me;
	}

	public void initLiaoJi(int id) {
		// Six star rows per wingman; for example, wingman 2 at star 3 reads row 15. Five advance
		// rows per wingman, so advance 1 of wingman 2 reads row 11.
		upGold = DB_LiaoJiUpGrade.powers.get(id * 6 + getLev(id)).upGold;
		Liaojiorder o = DB_LiaoJiOrder.orders.get(id * 5 + getAdvanceLev(id));
		jinJieGold = o.gold;
		jinJieSuiPian = o.suipian;
	}

	/** Attack of wingman id: its star power, 20% more, and 20% more again per advance. */
	public int getPower(int id) {
		// Integer math truncates. A star power of 100 gives 120 at advance 0 and 200 at advance 4;
		// a power of 33 gives 39 at advance 0.
		return DB_LiaoJiUpGrade.powers.get(id * 6 + getLev(id)).power * (6 + getAdvanceLev(id)) / 5;
	}

	public int getLev(int id) {
		return liaoJi[id][0];
	}

	public int getAdvanceLev(int id) {
		return liaoJi[id][1];
	}

	/** True when the player has wingman id. */
	public boolean isLock(int id) {
		return liaoJi[id][2] == 1;
	}

	/** Summons wingman id for 10 universal fragments. */
	public boolean openLock(int id) {
		// Fails for an owned wingman or with fewer than 10 fragments; on failure nothing is taken.
		if (isLock(id) || MyData_Props.propsNum[11] < 10) {
			return false;
		}
		MyData_Props.propsNum[11] -= 10;
		liaoJi[id][2] = 1;
		GameStartLoadScreen.userData.writeMyRecord(1);
		return true;
	}

	/** Raises wingman id a star (or to 5 for a paid one-key max), paying upGold unless free. */
	public boolean setLev(int id, boolean max, boolean free) {
		// A wingman already at star 5 is refused before any price is loaded.
		if (getLev(id) >= 5) {
			return false;
		}
		initLiaoJi(id);
		// The price is that of the current star; a charge is attempted only when neither max nor
		// free is set.
		if (!max && !free && !MyData.isCostMoeny(upGold)) {
			return false;
		}
		liaoJi[id][0] = max ? 5 : getLev(id) + 1;
		initLiaoJi(id);
		MyData_ZhanDouLi.setZhanDouLi();
		GameStartLoadScreen.userData.writeMyRecord(1);
		return true;
	}

	/** Advances a five-star wingman for jinJieGold gold and jinJieSuiPian universal fragments. */
	public boolean setAdvanceLev(int id) {
		// Needs star 5 and an advance below 4, so advances run 0 through 4.
		if (getLev(id) < 5 || getAdvanceLev(id) >= 4) {
			return false;
		}
		initLiaoJi(id);
		// Fragments are checked before gold is charged, so a fragment shortage never costs gold.
		// The fragments themselves are removed only after the gold is paid.
		if (MyData_Props.propsNum[11] < jinJieSuiPian || !MyData.isCostMoeny(jinJieGold)) {
			return false;
		}
		MyData_Props.propsNum[11] -= jinJieSuiPian;
		liaoJi[id][1]++;
		initLiaoJi(id);
		MyData_ZhanDouLi.setZhanDouLi();
		GameStartLoadScreen.userData.writeMyRecord(1);
		return true;
	}

	/** Quality frame 0-4: the advance. */
	public int getAdvanceType(int id) {
		return getAdvanceLev(id);
	}

	public String[] getStringWingMan(int id) {
		// Loads this wingman's prices so that the fragment cost in the text belongs to id.
		initLiaoJi(id);
		return new String[] { "攻击力:" + getPower(id), "星级:" + getLev(id) + "/5", "(普通)攻击力+20%", "(精品)攻击力+60%",
				"(传说)攻击力+100%", "拥有万能碎片:" + MyData_Props.propsNum[11], "升阶消耗万能碎片:" + jinJieSuiPian };
	}

	public String getMiaoShu(int id) {
		return NAME[id] + ":" + MIAOSHU[id];
	}

	public boolean isZhuangBei(int id) {
		return liaoJi[id][3] == 1;
	}

	public void zhuangBei(int id) {
		// The marks of other wingmen are not cleared; liaoJi_ID follows the last wingman carried.
		liaoJi[id][3] = 1;
		MyData.liaoJi_ID = id;
		MyData_ZhanDouLi.setZhanDouLi();
	}

	public void xieXia(int id) {
		liaoJi[id][3] = 0;
		// MyData.liaoJi_ID goes to -1 only when it pointed at this wingman.
		if (MyData.liaoJi_ID == id) {
			MyData.liaoJi_ID = -1;
		}
		MyData_ZhanDouLi.setZhanDouLi();
	}

	/** A single draw gives wingman id. */
	public void chouJiang1(int id) {
		chouJiang(id, 0);
	}

	/** A draw gives wingman id at least at advance adv. */
	public void chouJiang(int id, int adv) {
		// Ownership comes without fragments, and an advance already higher than adv is kept. This
		// method writes no record itself.
		liaoJi[id][2] = 1;
		liaoJi[id][1] = Math.max(liaoJi[id][1], adv);
		MyData_ZhanDouLi.setZhanDouLi();
	}
}
