/*
 * Keeps the three roles that are saved with the record, with role 0 owned and equipped from the
 * start. initRolePiFuInfo copies the star row (six per role) and the advance row (five per role)
 * into instance fields. The buy, star and advance methods call it before reading a price, check
 * the level and ownership, then charge. Only after that do they change pifuInfo, reload the
 * fields, recompute the battle power and write the record.
 */
package com.selrelio.GameDatabase;

import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.MyData.MyData_ZhanDouLi;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.util.GameHirt;
import com.sg.client.entity.Role;
import com.sg.client.entity.Roleshengjie;

/**
 * The three roles (saved in pifuInfo): bought with diamonds, raised to 5 stars with gold, then
 * advanced 0-4 with gold and the role's own fragments (props 12-14). initRolePiFuInfo loads one
 * role's values into the fields.
 */
public class MyDB_Role {
	private static MyDB_Role me;
	/** Per role: star, advance, owned, equipped. */
	public static int[][] pifuInfo = new int[3][4];
	static {
		pifuInfo[0][2] = 1;
		pifuInfo[0][3] = 1;
	}
	/**
	 * Values of the role last passed to initRolePiFuInfo.
	 */
	public int shouleihurt, def, upGold, jinJieGold, jinJieSuiPian;
	public float addspedd, adddef, adddaohurt, addshouleihurt, addyiLiao, cirthurt, addattackhurt, addBisha;

	public static MyDB_Role getMe() {
		if (me == null) {
			me = new MyDB_Role();
		}
		return me;
	}

	/** The equipped role. */
	public static int getRoleId() {
		// Returns the first role marked equipped, or 0 when none is marked.
		for (int i = 0; i < pifuInfo.length; i++) {
			if (pifuInfo[i][3] == 1) {
				return i;
			}
		}
		return 0;
	}

	public void initRolePiFuInfo(int id) {
		// For example, role 1 at star 2 reads role row 8; at advance 1 it reads advance row 6.
		Role r = DB_Role.roles.get(id * 6 + isRoleLev(id));
		shouleihurt = r.shouleihurt;
		def = r.def;
		upGold = r.upGold;
		Roleshengjie s = DB_RoleShengJie.shengjies.get(id * 5 + isRoleAdvance(id));
		jinJieGold = s.jinJieGold;
		jinJieSuiPian = s.jinJieSuiPian;
		addspedd = s.addspedd;
		adddef = s.adddef;
		adddaohurt = s.adddaohurt;
		addshouleihurt = s.addshouleihurt;
		addyiLiao = s.addyiLiao;
		cirthurt = s.cirthurt;
		addattackhurt = s.addattackhurt;
		addBisha = s.addBisha;
	}

	public boolean isUnlock(int id) {
		return pifuInfo[id][2] == 1;
	}

	public int isRoleLev(int id) {
		return pifuInfo[id][0];
	}

	public int isRoleAdvance(int id) {
		return pifuInfo[id][1];
	}

	/** True when role id is the equipped one. */
	public boolean isUnZhuangBei(int id) {
		return pifuInfo[id][3] == 1;
	}

	public int getBuyRoleMoney(int id) {
		return DB_RoleJieSuo.jiesuos.get(id).buyDiamond;
	}

	/** Buys role id for its diamond price. */
	public boolean buyRole(int id) {
		// Diamonds are charged only for a role not yet owned.
		if (isUnlock(id) || !MyData.isCostZuanShi(getBuyRoleMoney(id), true)) {
			return false;
		}
		pifuInfo[id][2] = 1;
		GameStartLoadScreen.userData.writeMyRecord(1);
		return true;
	}

	/** Makes owned role id the one played. */
	public void zhuangBei(int id) {
		for (int i = 0; i < pifuInfo.length; i++) {
			// Leaves exactly one role marked; it does not check that id is owned.
			pifuInfo[i][3] = i == id ? 1 : 0;
		}
		MyData.roleType = id;
		MyData_ZhanDouLi.setZhanDouLi();
	}

	/** Raises role id a star for upGold gold. */
	public boolean setRoleLev(int id) {
		// The fields are loaded first so that upGold is the price of the current star.
		initRolePiFuInfo(id);
		if (!isUnlock(id) || isRoleLev(id) >= 5 || !MyData.isCostMoeny(upGold)) {
			return false;
		}
		pifuInfo[id][0]++;
		initRolePiFuInfo(id);
		MyData_ZhanDouLi.setZhanDouLi();
		GameStartLoadScreen.userData.writeMyRecord(1);
		return true;
	}

	/** Advances a five-star role id for jinJieGold gold and jinJieSuiPian of its fragments. */
	public boolean setRoleAdvance(int id) {
		initRolePiFuInfo(id);
		if (!isUnlock(id) || isRoleLev(id) < 5 || isRoleAdvance(id) >= 4) {
			return false;
		}
		// Each role uses its own fragment prop: role 0 uses 12 and role 2 uses 14. Only this
		// shortage shows a hint.
		if (MyData_Props.propsNum[12 + id] < jinJieSuiPian) {
			GameHirt.hint("碎片不足", 30);
			return false;
		}
		// Gold is charged only after the fragment check has passed, and the fragments are taken
		// only after the gold is paid.
		if (!MyData.isCostMoeny(jinJieGold)) {
			return false;
		}
		MyData_Props.propsNum[12 + id] -= jinJieSuiPian;
		pifuInfo[id][1]++;
		initRolePiFuInfo(id);
		MyData_ZhanDouLi.setZhanDouLi();
		GameStartLoadScreen.userData.writeMyRecord(1);
		return true;
	}
}
