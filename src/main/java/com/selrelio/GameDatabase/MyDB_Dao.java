/*
 * Keeps the knife state that is saved with the record and fills the panel fields for one knife at
 * a time. init(id) must run before the statics are read, because each of them holds the values of
 * the last knife passed in. The star and unlock setters first check the level or ownership, then
 * charge gold or diamonds through MyData. Only after that do they change DaoLv, recompute the
 * battle power and write the record. getStone picks one of six strengthen tables by knife id and
 * getPower adds its row to the star power row.
 */
package com.selrelio.GameDatabase;

import java.util.List;

import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_ZhanDouLi;
import com.selrelio.Screen.GameStartLoadScreen;
import com.sg.client.entity.Dao;
import com.sg.client.entity.Dao1stone;
import com.sg.client.entity.Daoupgradecost;

/**
 * The knives the player has (saved in DaoLv) and the panel values of the knife last passed to
 * init; power is that knife's attack (MyData_Dao.init sets it to the carried knife for play).
 */
public class MyDB_Dao {
	/** Per knife: star, strengthen level, owned, carried. */
	public static int[][] DaoLv = new int[6][4];
	static {
		// Knife 0 starts owned and carried, so a new record always has a weapon.
		DaoLv[0][2] = 1;
		DaoLv[0][3] = 1;
	}
	/**
	 * Panel values of the knife last passed to init; they are only valid after init.
	 */
	public static int unlocktype, unlockNum, costType, power;
	public static int[] lv_cost = new int[5];
	public static int stone0Num, stone1Num, stone2Num, stonePower, stonePowerNext, costMoney, successRate;

	/**
	 * Copies the unlock price, the star prices, and the current and next strengthen rows of knife
	 * id into the statics, then sets power.
	 */
	public static void init(int id) {
		Dao d = DB_Dao.dao.get(id);
		unlocktype = d.unlocktype;
		unlockNum = d.unlockNum;
		Daoupgradecost c = DB_DaoUpGradeCost.costs.get(id);
		costType = c.costType;
		lv_cost = new int[] { c.lv0, c.lv1, c.lv2, c.lv3, c.lv4 };
		Dao1stone s = getStone(id, DaoLv[id][1]);
		Dao1stone next = getStone(id, DaoLv[id][1] + 1);
		stone0Num = s.stone0;
		stone1Num = s.stone1;
		stone2Num = s.stone2;
		costMoney = s.money;
		successRate = s.rate;
		stonePower = s.power;
		// At the last strengthen level there is no next row, so the next power shows the current
		// one.
		stonePowerNext = next == null ? s.power : next.power;
		power = getPower(id);
	}

	/** The strengthen row of knife id at level lv, or null past the last level. */
	@SuppressWarnings("unchecked")
	public static Dao1stone getStone(int id, int lv) {
		// Index is the knife id, 0-5; the strengthen level picks the row inside the chosen table.
		List<?>[] tables = { DB_Dao1Stone.stones, DB_Dao2Stone.stones, DB_Dao3Stone.stones, DB_Dao4Stone.stones,
				DB_Dao5Stone.stones, DB_Dao6Stone.stones };
		List<Dao1stone> t = (List<Dao1stone>) tables[id];
		return lv < t.size() ? t.get(lv) : null;
	}

	public static int getPower(int id) {
		// Star power row plus strengthen bonus. For example, knife 2 at star 3 reads power row 2 *
		// 6 + 3 = 15. The strengthen level must be inside that knife's table, because getStone
		// gives null past its end.
		return DB_DaoUpGradePower.powers.get(id * 6 + DaoLv[id][0]).power + getStone(id, DaoLv[id][1]).power;
	}

	public static int getDaoXingLv(int id) {
		return DaoLv[id][0];
	}

	/** Raises knife id to star lv, paying lv_cost unless it is a paid one-key max or free (ad). */
	public static boolean setDaoXingLv(int id, int lv, boolean oneKeyMax, boolean free) {
		// The target star must be above the current one and no more than 5; from star 2 only 3, 4
		// or 5 are accepted.
		if (lv > 5 || lv <= DaoLv[id][0]) {
			return false;
		}
		// init loads this knife's costType and lv_cost before the price is read.
		init(id);
		// The price is indexed by the current star, so a jump from star 2 to star 5 reads
		// lv_cost[2].
		int cost = lv_cost[DaoLv[id][0]];
		// A charge is attempted only when neither flag is set: diamonds when costType is not 0,
		// gold when it is 0. A failed charge leaves the star unchanged.
		if (!oneKeyMax && !free && !(costType != 0 ? MyData.isCostZuanShi(cost, true) : MyData.isCostMoeny(cost))) {
			return false;
		}
		DaoLv[id][0] = lv;
		// Runs init again so power and the panel fields show the new star.
		init(id);
		MyData_ZhanDouLi.setZhanDouLi();
		GameStartLoadScreen.userData.writeMyRecord(1);
		return true;
	}

	public static int getDaoQiangHuaLv(int id) {
		return DaoLv[id][1];
	}

	public static boolean isDaoUnlock(int id) {
		return DaoLv[id][2] == 1;
	}

	/** Sets knife id owned (1), paying its gold or diamond price unless free; VIP knives are only free. */
	public static boolean setDaoUnlock(int id, int owned, boolean free) {
		// An owned knife returns true at once and nothing is charged.
		if (isDaoUnlock(id)) {
			return true;
		}
		Dao d = DB_Dao.dao.get(id);
		// unlocktype 0 pays gold and 1 pays diamonds; any other type fails unless free is set.
		if (!free && !(d.unlocktype == 0 ? MyData.isCostMoeny(d.unlockNum)
				: d.unlocktype == 1 && MyData.isCostZuanShi(d.unlockNum, true))) {
			return false;
		}
		// Stores owned as given, but isDaoUnlock counts only the value 1.
		DaoLv[id][2] = owned;
		GameStartLoadScreen.userData.writeMyRecord(1);
		return true;
	}

	public static boolean iseQuip(int id) {
		return DaoLv[id][3] == 1;
	}

	/** Marks knife id carried (1) or not (0); the carried knife is the one used in play. */
	public static void setQiangQuip(int id, int equip) {
		// The carried marks of other knives are left as they are. Passing 0 leaves MyData.Dao_ID
		// unchanged.
		DaoLv[id][3] = equip;
		if (equip == 1) {
			MyData.Dao_ID = id;
		}
		MyData_ZhanDouLi.setZhanDouLi();
	}

	public static int getDaoQuality(int id) {
		return DB_Dao.dao.get(id).quality;
	}

	public static String[] getDaoInfo(int id) {
		Dao d = DB_Dao.dao.get(id);
		// hurt is taken as the time between hits, so 0.5 shows 2 per second. A bisha chance above
		// 0 is shown instead of the burn or freeze effect.
		return new String[] { "攻击力:" + getPower(id), "攻速:" + Math.round(1 / d.hurt) + "次/秒",
				"特效:" + (d.bisha > 0 ? "必杀" + d.bisha + "%" : d.effect == 1 ? "灼烧" : d.effect == 2 ? "冰冻" : "无") };
	}

	public static String getDescribe(int id) {
		return DB_Dao.dao.get(id).describe;
	}
}
