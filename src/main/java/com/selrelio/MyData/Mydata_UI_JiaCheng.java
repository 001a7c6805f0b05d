/*
 * Turns the current role's stats into in-play bonus values through a lazily made single instance.
 * Each getter first reloads the role record for MyData.roleType, so its result follows the role
 * now in use.
 */
package com.selrelio.MyData;

import com.selrelio.GameDatabase.MyDB_Role;

/** Bonuses the role's advance adds in play. */
public class Mydata_UI_JiaCheng {
	private static Mydata_UI_JiaCheng me;

	public static Mydata_UI_JiaCheng getMe() {
		if (me == null) {
			me = new Mydata_UI_JiaCheng();
		}
		return me;
	}

	/** HP a medkit (prop 3) heals: 30% of the maximum, more with the role's healing bonus. */
	public int getAddYiLiaoHp(int propId) {
		MyDB_Role.getMe().initRolePiFuInfo(MyData.roleType);
		// The cast drops the fraction: max HP 1000 with addyiLiao 0.2 heals (int)(1000 * 0.3 *
		// 1.2) = 360.
		return (int) (MyData.getRoleMaxHp() * 0.3f * (1 + MyDB_Role.getMe().addyiLiao));
	}

	/** Damage of a grenade: the role's, more with its grenade bonus. */
	public int getShouLeiHurt() {
		MyDB_Role.getMe().initRolePiFuInfo(MyData.roleType);
		return (int) (MyDB_Role.getMe().shouleihurt * (1 + MyDB_Role.getMe().addshouleihurt));
	}
}
