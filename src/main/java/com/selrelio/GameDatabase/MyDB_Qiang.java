/*
 * Keeps the state of ten guns that is saved with the record: star, strengthen level, ownership,
 * equipped mark and shots fired from the clip. The statics show the gun last passed to init. The
 * star and unlock setters charge through MyData before they change qiangLv, then recompute the
 * battle power and write the record. The ammo helpers turn the stored shot count into the rounds
 * left in the clip; a five-star gun bypasses the empty check.
 */
package com.selrelio.GameDatabase;

import java.util.List;

import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_ZhanDouLi;
import com.selrelio.Screen.GameStartLoadScreen;
import com.sg.client.entity.Dao1stone;
import com.sg.client.entity.Qiang;
import com.sg.client.entity.Qiangupgradecost;

/**
 * The guns the player has (saved in qiangLv) and the panel values of the gun last passed to
 * init. A gun has stars 0-5 (5: unlimited ammo), then strengthen levels bought with stones.
 */
public class MyDB_Qiang {
	/** Per gun: star, strengthen level, owned, equipped, shots fired since the clip was full. */
	public static int[][] qiangLv = new int[10][5];
	static {
		// Gun 0 starts owned and equipped.
		qiangLv[0][2] = 1;
		qiangLv[0][3] = 1;
	}
	public static int unlocktype, unlockNum, fill_money, costType;
	public static int[] lv_cost = new int[5];
	public static int stone0Num, stone1Num, stone2Num, stonePower, stonePowerNext, costMoney, successRate;

	/**
	 * Copies the unlock, refill and star prices of gun id and its current and next strengthen rows
	 * into the statics. Unlike MyDB_Dao.init, it sets no power field.
	 */
	public static void init(int id) {
		Qiang q = DB_Qiang.qiang.get(id);
		unlocktype = q.unlocktype;
		unlockNum = q.unlockNum;
		fill_money = q.fillMoney;
		Qiangupgradecost c = DB_QiangUpGradeCost.costs.get(id);
		costType = c.costType;
		lv_cost = new int[] { c.lv0, c.lv1, c.lv2, c.lv3, c.lv4 };
		Dao1stone s = getStone(id, qiangLv[id][1]);
		Dao1stone next = getStone(id, qiangLv[id][1] + 1);
		stone0Num = s.stone0;
		stone1Num = s.stone1;
		stone2Num = s.stone2;
		costMoney = s.money;
		successRate = s.rate;
		stonePower = s.power;
		// At the top strengthen level there is no next row, so the next power repeats the current
		// one.
		stonePowerNext = next == null ? s.power : next.power;
	}

	/** The strengthen row of gun id at level lv, or null past the last level. */
	@SuppressWarnings("unchecked")
	public static Dao1stone getStone(int id, int lv) {
		// Index is the gun id, 0-9; each gun has its own strengthen table.
		List<?>[] tables = { DB_Qiang1Stone.stones, DB_Qiang2Stone.stones, DB_Qiang3Stone.stones,
				DB_Qiang4Stone.stones, DB_Qiang5Stone.stones, DB_Qiang6Stone.stones, DB_Qiang7Stone.stones,
				DB_Qiang8Stone.stones, DB_Qiang9Stone.stones, DB_Qiang10Stone.stones };
		List<Dao1stone> t = (List<Dao1stone>) tables[id];
		return lv < t.size() ? t.get(lv) : null;
	}

	/** Attack of gun id: its star power plus its strengthen bonus. */
	public static int getPower(int id) {
		// For example, gun 4 at star 2 reads power row 4 * 6 + 2 = 26. The strengthen level must
		// be inside the gun's table, because getStone returns null past its end.
		return DB_QiangUpGradePower.powers.get(id * 6 + qiangLv[id][0]).power + getStone(id, qiangLv[id][1]).power;
	}

	public static int getQiangXingLv(int id) {
		return qiangLv[id][0];
	}

	/** Raises gun id to star lv, paying lv_cost unless it is a paid one-key max or free (ad). */
	public static boolean setQiangXingLv(int id, int lv, boolean oneKeyMax, boolean free) {
		// The target star must be above the current one and no more than 5.
		if (lv > 5 || lv <= qiangLv[id][0]) {
			return false;
		}
		init(id);
		// The price is indexed by the current star, after init has loaded this gun's lv_cost.
		int cost = lv_cost[qiangLv[id][0]];
		// A charge is attempted only when neither flag is set: diamonds when costType is not 0,
		// otherwise gold.
		if (!oneKeyMax && !free && !(costType != 0 ? MyData.isCostZuanShi(cost, true) : MyData.isCostMoeny(cost))) {
			return false;
		}
		qiangLv[id][0] = lv;
		init(id);
		MyData_ZhanDouLi.setZhanDouLi();
		GameStartLoadScreen.userData.writeMyRecord(1);
		return true;
	}

	public static int getQiangQiangHuaLv(int id) {
		return qiangLv[id][1];
	}

	public static boolean isQiangUnlock(int id) {
		return qiangLv[id][2] == 1;
	}

	/** Unlocks gun id, paying its gold or diamond price unless free; VIP and ad guns are only free. */
	public static boolean setQiangUnlock(int id, boolean free) {
		if (isQiangUnlock(id)) {
			return true;
		}
		Qiang q = DB_Qiang.qiang.get(id);
		// unlocktype 0 pays gold and 1 pays diamonds; any other type succeeds only when free is
		// set.
		if (!free && !(q.unlocktype == 0 ? MyData.isCostMoeny(q.unlockNum)
				: q.unlocktype == 1 && MyData.isCostZuanShi(q.unlockNum, true))) {
			return false;
		}
		qiangLv[id][2] = 1;
		// Resets the shot count so that a new gun starts with a full clip.
		qiangLv[id][4] = 0;
		GameStartLoadScreen.userData.writeMyRecord(1);
		return true;
	}

	public static boolean isQiangeQuip(int id) {
		return qiangLv[id][3] == 1;
	}

	/** Marks gun id carried (1) or not (0); a gun taken off stops being the one in hand. */
	public static void setQiangQuip(int id, int equip) {
		qiangLv[id][3] = equip;
		// The new gun becomes the one in hand only if the gun now in hand is not equipped.
		if (equip == 1 && !isQiangeQuip(MyData.Qiang_ID)) {
			MyData.Qiang_ID = id;
		}
		if (equip == 0 && MyData.Qiang_ID == id) {
			// When the gun in hand is taken off, equippedTank slots 1-4 are scanned and the last
			// one holding another gun wins. If none does, Qiang_ID stays on id.
			for (int i = 1; i < 5; i++) {
				if (MyData.equippedTank[i] >= 0 && MyData.equippedTank[i] != id) {
					MyData.Qiang_ID = MyData.equippedTank[i];
				}
			}
		}
		MyData_ZhanDouLi.setZhanDouLi();
	}

	public static int getQiangQuality(int id) {
		return DB_Qiang.qiang.get(id).quality;
	}

	/**
	 * Indexed by the table's quality value, 0-4.
	 */
	static final String[] QUALITY = { "普通", "精良", "稀有", "史诗", "传说" };

	public static String[] getQiangInfo(int id) {
		Qiang q = DB_Qiang.qiang.get(id);
		// cd is the time between shots, so 0.2 shows 5 shots per second.
		return new String[] { "攻击力:" + getPower(id), "射速:" + Math.round(1 / q.cd) + "发/秒", "弹夹:" + q.fire,
				"强化:+" + qiangLv[id][1], "品质:" + QUALITY[q.quality] };
	}

	public static String getDescribe(int id) {
		return DB_Qiang.qiang.get(id).describe;
	}

	/** Five-star guns never run out of ammo. */
	public static boolean isWuXianZiDan(int id) {
		return qiangLv[id][0] == 5;
	}

	public static int getQiangfire(int id) {
		return DB_Qiang.qiang.get(id).fire;
	}

	public static int getQiangDanJiafire(int id) {
		// Rounds left equal clip size minus shots fired: a clip of 30 with 12 fired shows 18.
		return getQiangfire(id) - qiangLv[id][4];
	}

	public static void setQiangDanJiafire(int id, int num) {
		// The reverse of the getter: setting 18 rounds left on a clip of 30 stores 12 shots fired.
		qiangLv[id][4] = getQiangfire(id) - num;
	}

	public static boolean isFullfire(int id) {
		return getQiangDanJiafire(id) >= getQiangfire(id);
	}

	public static boolean isEmptyDanJiafire(int id) {
		return getQiangDanJiafire(id) <= 0;
	}

	public static boolean isEmptyfire(int id) {
		// An empty clip counts only for a gun below five stars.
		return !isWuXianZiDan(id) && isEmptyDanJiafire(id);
	}

	/** Refills the clip of gun id for its refill price; false when full or not paid. */
	public static boolean isFillCartridge(int id) {
		// A full clip is refused before the refill price is charged.
		if (isFullfire(id) || !MyData.isCostMoeny(DB_Qiang.qiang.get(id).fillMoney)) {
			return false;
		}
		qiangLv[id][4] = 0;
		GameStartLoadScreen.userData.writeMyRecord(1);
		return true;
	}
}
