/*
 * Runs one strengthen attempt for a gun or a knife. isQiangSuccess and isDaoSuccess pass the
 * item's level array and its current and next stone rows to qiangHua. They then re-init the item,
 * so its stats reflect any new level. qiangHua checks, spends, rolls and saves, in that order.
 */
package com.selrelio.MyData;

import com.badlogic.gdx.math.MathUtils;
import com.selrelio.GameDatabase.MyDB_Dao;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.util.GameHirt;
import com.sg.client.entity.Dao1stone;

/**
 * Strengthening a five-star gun or knife: the step's stones (props 5-7) and gold are spent, and
 * it succeeds at its rate plus the VIP bonus, raising the strengthen level by one.
 */
public class MyData_Stone {
	private static MyData_Stone me;

	public static MyData_Stone getMe() {
		if (me == null) {
			me = new MyData_Stone();
		}
		return me;
	}

	public boolean isQiangSuccess(int id) {
		boolean ok = qiangHua(MyDB_Qiang.qiangLv[id], MyDB_Qiang.getStone(id, MyDB_Qiang.qiangLv[id][1]),
				MyDB_Qiang.getStone(id, MyDB_Qiang.qiangLv[id][1] + 1));
		MyDB_Qiang.init(id);
		return ok;
	}

	public boolean isDaoSuccess(int id) {
		boolean ok = qiangHua(MyDB_Dao.DaoLv[id], MyDB_Dao.getStone(id, MyDB_Dao.DaoLv[id][1]),
				MyDB_Dao.getStone(id, MyDB_Dao.DaoLv[id][1] + 1));
		MyDB_Dao.init(id);
		return ok;
	}

	/** One attempt on info[1], the strengthen level, with step s toward the next level's row. */
	boolean qiangHua(int[] info, Dao1stone s, Dao1stone next) {
		int[] p = MyData_Props.propsNum;
		// No row for the next level means the top is reached, and nothing is spent.
		if (next == null) {
			GameHirt.hint("已强化到最高级", 30);
			return false;
		}
		// All three stone kinds are checked before any is spent, so a shortfall leaves the counts
		// unchanged.
		if (p[5] < s.stone0 || p[6] < s.stone1 || p[7] < s.stone2) {
			GameHirt.hint("强化石不足", 30);
			return false;
		}
		// Stones are taken only after this passes.
		if (!MyData.isCostMoeny(s.money)) {
			return false;
		}
		p[5] -= s.stone0;
		p[6] -= s.stone1;
		p[7] -= s.stone2;
		// random(99) gives 0-99, so rate 40 at VIP level 3 (+6) succeeds on 46 of 100 rolls.
		boolean ok = MathUtils.random(99) < s.rate + MyData_Vip.getMe().getVipToStrengthenTheBonus();
		if (ok) {
			info[1]++;
			MyData_ZhanDouLi.setZhanDouLi();
		} else {
			GameHirt.hint("强化失败", 30);
		}
		// Saved on success and failure alike, since stones were spent either way.
		GameStartLoadScreen.userData.writeMyRecord(1);
		return ok;
	}
}
