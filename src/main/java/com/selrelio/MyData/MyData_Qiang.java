/*
 * Reads the guns carried into play from MyData.equippedTank slots 1-4. It gives their in-play
 * stats by combining MyDB_Qiang power with the role's attack bonus, and takes fire intervals from
 * DB_Qiang.
 */
package com.selrelio.MyData;

import com.selrelio.GameDatabase.DB_Qiang;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameDatabase.MyDB_Role;

/** The guns carried into play (equippedTank slots 1-4): their attack, fire rate and small pictures. */
public class MyData_Qiang {
	private static MyData_Qiang me;

	public static MyData_Qiang getMe() {
		if (me == null) {
			me = new MyData_Qiang();
		}
		return me;
	}

	public void init(int id) {
		MyDB_Qiang.init(id);
	}

	public int[] getCarryQiangID() {
		return new int[] { MyData.equippedTank[1], MyData.equippedTank[2], MyData.equippedTank[3],
				MyData.equippedTank[4] };
	}

	public int getCarryQiangID(int i) {
		// i is 0-based, so i 0 reads slot 1.
		return MyData.equippedTank[1 + i];
	}

	/** Attack of gun id in play, with the role's weapon bonus. */
	public int getPower(int id) {
		// Loaded first so that addattackhurt matches the current roleType when it is read.
		MyDB_Role.getMe().initRolePiFuInfo(MyData.roleType);
		// Power 100 with addattackhurt 0.25 gives 125; the cast drops any fraction.
		return (int) (MyDB_Qiang.getPower(id) * (1 + MyDB_Role.getMe().addattackhurt));
	}

	/** Seconds between shots of gun id. */
	public float getFireTime(int id) {
		return DB_Qiang.qiang.get(id).cd;
	}

	public int getSamllQiangImg(int id) {
		return MyData_GetThings.getMe().getImg(8, id);
	}
}
