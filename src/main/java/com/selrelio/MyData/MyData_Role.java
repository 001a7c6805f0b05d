/*
 * Reads the swing data of the carried knife, MyData.Dao_ID, from DB_Dao on every call, so changing
 * the knife takes effect at once.
 */
package com.selrelio.MyData;

import com.selrelio.GameDatabase.DB_Dao;
import com.sg.client.entity.Dao;

/** The carried knife's swing for the role: its animation, hit box and seconds between hits. */
public class MyData_Role {
	private static MyData_Role me;

	public static MyData_Role getMe() {
		if (me == null) {
			me = new MyData_Role();
		}
		return me;
	}

	public int getAnnimationid() {
		return DB_Dao.dao.get(MyData.Dao_ID).anim;
	}

	public int[] getDaoKuang() {
		Dao d = DB_Dao.dao.get(MyData.Dao_ID);
		return new int[] { d.kx, d.ky, d.kw, d.kh };
	}

	public float getHurt() {
		return DB_Dao.dao.get(MyData.Dao_ID).hurt;
	}
}
