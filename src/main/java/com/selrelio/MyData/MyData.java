/*
 * Keeps the player's state in public statics that are read and written across the game. It also
 * offers two spends that deduct only when the player can afford them, and accessors for the role's
 * HP, defence and pending heal that clamp against the current role's table row.
 */
package com.selrelio.MyData;

import com.selrelio.GameDatabase.DB_Enemyrankinfo;
import com.selrelio.GameDatabase.DB_Enemyrankinfo2;
import com.selrelio.GameDatabase.DB_Role;
import com.selrelio.GameDatabase.MyDB_Role;
import com.selrelio.util.GameHirt;
import com.sg.client.entity.Enemyrankinfo;
import com.sg.client.entity.Role;

/**
 * The player's state shared by the whole game: money, diamonds, the level being played, what is
 * equipped and the role's HP in play. Record 1 (GameUserData) saves most of it. The defaults are
 * a new player's: knife 0 and gun 0 carried, normal level 1 open.
 */
public class MyData {

	/** [0] knife, [1..4] guns, [5] wingman; -1 is an empty slot. */
	public static int[] equippedTank = { 0, 0, -1, -1, -1, -1 };

	public static boolean isTouchDownButton, isPauseGame, isGameIn, isGameOpenNoBack, isCardScreenBoss, isDYOpen;
	/** Month card and lifetime card bought, and their reward claimed today. */
	public static boolean GameYueKa, GameZhongShengKa, isGetYueKa, isGetZhongShengKa;
	public static boolean isShuJiaLiBao, giftXinShouLiBao, giftChaoShenDaLiBao, giftChaoFanDaLiBao;

	/** Menu tutorial step; 16 means done. */
	public static int teachIndex = 0;
	/** 0 normal, 1 hard, 2 endless, 3 VIP boss, 4 tutorial. */
	public static int gameMode = 0;
	/** Level played: chapter * 6 + level in chapter. */
	public static int GameRank = 0;
	/** With the tutorial level's 2000 gold, enough for the menu tutorial's gun 1 and bronze draw. */
	public static int gameMoney = 6000;
	public static int gameZuanShi = 100;
	public static int Qiang_ID = 0, Dao_ID = 0, liaoJi_ID = -1, roleType = 0;
	public static int GamePTOpenMaxRank = 0, GameDYOpenMaxRank = 0;
	/** Money recharged, in yuan. */
	public static int totalMoney = 0;
	/** Seconds online today, for the online rewards. */
	public static int inGameTime = 0;
	/** Day the month card was bought, yyyy-MM-dd. */
	public static String timeYueKaStart = "";

	/**
	 * Package-private, so outside com.selrelio.MyData they change only through the setters below,
	 * which clamp them.
	 */
	static int roleHp, roleDef, roleHpAddNum;

	/** Pays n diamonds when the player has them; otherwise returns false, with a hint if asked. */
	public static boolean isCostZuanShi(int n, boolean hint) {
		// With 100 diamonds, a cost of 120 returns false and leaves the count at 100; a cost equal
		// to the count is allowed.
		if (gameZuanShi < n) {
			if (hint) {
				GameHirt.hint("钻石不足", 30);
			}
			return false;
		}
		gameZuanShi -= n;
		return true;
	}

	/** Pays n gold when the player has it; otherwise hints and returns false. */
	public static boolean isCostMoeny(int n) {
		// Unlike isCostZuanShi, this always shows its hint when the player is short.
		if (gameMoney < n) {
			GameHirt.hint("金币不足", 30);
			return false;
		}
		gameMoney -= n;
		return true;
	}

	static Role roleRow() {
		// Each role has six rows, so role type 1 at level 2 reads row 8.
		return DB_Role.roles.get(roleType * 6 + MyDB_Role.getMe().isRoleLev(roleType));
	}

	/** Row rank of the level table of the mode played: the hard one in hard mode, else the normal one. */
	protected static Enemyrankinfo rankRow(int rank) {
		return gameMode == 1 ? DB_Enemyrankinfo2.enemyrankinfo.get(rank) : DB_Enemyrankinfo.enemyrankinfo.get(rank);
	}

	public static int getRoleMaxHp() {
		return roleRow().hp;
	}

	public static int getRoleMaxDef() {
		// Refreshes adddef for the current role before it is read: def 200 with adddef 0.1 gives
		// 220, truncated to int.
		MyDB_Role.getMe().initRolePiFuInfo(roleType);
		return (int) (roleRow().def * (1 + MyDB_Role.getMe().adddef));
	}

	public static int getRoleHp() {
		return roleHp;
	}

	public static void setRoleHp(int hp) {
		// Clamps to 0 through max HP, so 150 with a max of 120 stores 120 and -5 stores 0; each
		// call reads the role table.
		roleHp = Math.max(0, Math.min(hp, getRoleMaxHp()));
	}

	public static int getRoleDef() {
		return roleDef;
	}

	public static void setRoleDef(int def) {
		roleDef = Math.max(0, Math.min(def, getRoleMaxDef()));
	}

	/** HP still to be healed, a little each frame. */
	public static int getRoleHpAddNum() {
		return roleHpAddNum;
	}

	public static void setRoleHpAddNum(int n) {
		// Negative amounts store 0.
		roleHpAddNum = Math.max(0, n);
	}

	public static boolean isRoleFullHp() {
		// Also true when HP is above max, though setRoleHp never stores such a value.
		return roleHp >= getRoleMaxHp();
	}
}
