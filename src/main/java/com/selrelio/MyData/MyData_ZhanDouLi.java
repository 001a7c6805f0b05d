/*
 * Recomputes the combat power from the role's max HP and armour and every equipped gun, knife and
 * wingman, and stores it in a shared static. Outside a level it also builds GameZhanDouLiGroup to
 * show the change from the old value.
 */
package com.selrelio.MyData;

import com.selrelio.GameDatabase.MyDB_Dao;
import com.selrelio.GameDatabase.MyDB_LiaoJi;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameUi.MyGroup.GameZhanDouLiGroup;

/** The combat power: the role's HP and armour plus ten times the attack of what is carried. */
public class MyData_ZhanDouLi {
	public static int zhanDouLi;

	/** Counts the power again; outside a level a change is shown counting up. */
	public static void setZhanDouLi() {
		int last = zhanDouLi;
		// Armour counts double: 500 HP, 50 armour and one gun of power 30 give 500 + 100 + 300 =
		// 900.
		int p = MyData.getRoleMaxHp() + 2 * MyData.getRoleMaxDef();
		for (int i = 0; i < MyDB_Qiang.qiangLv.length; i++) {
			if (MyDB_Qiang.isQiangeQuip(i)) {
				p += 10 * MyDB_Qiang.getPower(i);
			}
		}
		for (int i = 0; i < MyDB_Dao.DaoLv.length; i++) {
			if (MyDB_Dao.iseQuip(i)) {
				p += 10 * MyDB_Dao.getPower(i);
			}
		}
		for (int i = 0; i < MyDB_LiaoJi.liaoJi.length; i++) {
			if (MyDB_LiaoJi.getMe().isZhuangBei(i)) {
				p += 10 * MyDB_LiaoJi.getMe().getPower(i);
			}
		}
		zhanDouLi = p;
		// Skipped on the first count (last is 0), when nothing changed, and during play.
		if (last != 0 && p != last && !MyData.isGameIn) {
			// Set before the group is built, so the old value is in place when it is created.
			GameZhanDouLiGroup.lastZhanDouLi = last;
			new GameZhanDouLiGroup();
		}
	}
}
