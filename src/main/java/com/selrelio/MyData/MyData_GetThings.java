/*
 * Turns reward pairs into granted items and a hint string, and maps reward codes to image ids.
 * getString walks the pairs: it unlocks guns and knives, and adds everything else through
 * MyData_Props. It then saves once. getImg picks a per-id table for codes 8-10.
 */
package com.selrelio.MyData;

import com.selrelio.GameDatabase.DB_Dao;
import com.selrelio.GameDatabase.DB_Qiang;
import com.selrelio.GameDatabase.MyDB_Dao;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameUi.GameScreen.GameVipScreen;
import com.selrelio.Screen.GameStartLoadScreen;

/**
 * Rewards given as pairs {code, count}: 0 gold, 1 diamonds, 2-7 and 11-17 props, 8 a gun and 9 a
 * knife (the count is its id), 10 a wingman (granted by MyDB_LiaoJi, shown here only).
 */
public class MyData_GetThings {
	private static MyData_GetThings me;
	/**
	 * Refers to the same array as GameVipScreen.thingsImgId, so it is indexed by the same codes.
	 */
	public static int[] thingsImgId = GameVipScreen.thingsImgId;
	public static String[] thingsImgIdName = { "金币", "钻石", "雷炎爆", "医疗包", "全面爆发", "普通强化石", "高级强化石", "极品强化石", "枪械",
			"近战", "僚机", "万能碎片", "捷德皮肤碎片", "刚燃皮肤碎片", "豪勇皮肤碎片", "神秘宝石", "荣誉徽章", "礼包券" };
	static final int[] GUN_IMG = { 1358, 1357, 1356, 1355, 1353, 1354, 1352, 1351, 1350, 1349 };
	static final int[] KNIFE_IMG = { 1221, 1222, 1223, 1224, 1225, 1226 };
	static final int[] WINGMAN_IMG = { 1247, 1246, 1245, 1244 };

	public static MyData_GetThings getMe() {
		if (me == null) {
			me = new MyData_GetThings();
		}
		return me;
	}

	/** Grants every pair, saves, and returns the hint that names them. */
	public String getString(int[] things) {
		StringBuilder s = new StringBuilder("获得");
		// Steps two at a time, so a trailing unpaired code is ignored; {0, 500, 3} grants only the
		// 500 gold.
		for (int i = 0; i + 1 < things.length; i += 2) {
			int code = things[i], n = things[i + 1];
			if (code == 8) {
				MyDB_Qiang.setQiangUnlock(n, true);
				s.append(' ').append(DB_Qiang.qiang.get(n).name);
			} else if (code == 9) {
				MyDB_Dao.setDaoUnlock(n, 1, true);
				s.append(' ').append(DB_Dao.dao.get(n).name);
			} else {
				// Code 10 is only named in the hint; it is never added to props here.
				if (code != 10) {
					MyData_Props.getMe().setPropsNum(code, n);
				}
				s.append(' ').append(thingsImgIdName[code]).append('*').append(n);
			}
		}
		// One save after all pairs, so a whole batch is written together.
		GameStartLoadScreen.userData.writeMyRecord(1);
		return s.toString();
	}

	/** The picture of a gun (8), knife (9) or wingman (10) by id; other codes by their own image. */
	public int getImg(int code, int id) {
		// Codes 8-10 index their own tables by id; any other code indexes thingsImgId and id is
		// unused.
		return code == 8 ? GUN_IMG[id] : code == 9 ? KNIFE_IMG[id] : code == 10 ? WINGMAN_IMG[id] : thingsImgId[code];
	}
}
