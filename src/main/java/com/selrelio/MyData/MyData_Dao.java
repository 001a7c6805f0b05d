/*
 * Reads the carried knife's row from DB_Dao by MyData.Dao_ID on each call, and adds the role's
 * bonus to the kill roll.
 */
package com.selrelio.MyData;

import com.badlogic.gdx.math.MathUtils;
import com.selrelio.GameDatabase.DB_Dao;
import com.selrelio.GameDatabase.MyDB_Dao;
import com.selrelio.GameDatabase.MyDB_Role;
import com.selrelio.GameEmeny.GameEnemy;
import com.sg.client.entity.Dao;

/** The carried knife (Dao_ID) in play: its power, its instant kill and its fire or ice hit. */
public class MyData_Dao {
	private static MyData_Dao me;

	public static MyData_Dao getMe() {
		if (me == null) {
			me = new MyData_Dao();
		}
		return me;
	}

	public void init() {
		MyDB_Dao.init(MyData.Dao_ID);
	}

	public boolean isFeatures_Bisha() {
		return DB_Dao.dao.get(MyData.Dao_ID).bisha > 0;
	}

	/** Rolls the instant kill: the knife's chance plus the role's. */
	public boolean isBisha() {
		MyDB_Role.getMe().initRolePiFuInfo(MyData.roleType);
		// random(99) gives 0-99, so bisha 5 plus addBisha 0.03 makes 8 of the 100 values hit, an
		// 8% chance.
		return MathUtils.random(99) < DB_Dao.dao.get(MyData.Dao_ID).bisha + MyDB_Role.getMe().addBisha * 100;
	}

	/** A fire knife burns a fifth of its power more, an ice knife chills a tenth more. */
	public void addTeShuTeXiao(GameEnemy enemy, int power) {
		Dao d = DB_Dao.dao.get(MyData.Dao_ID);
		if (d.effect == 1) {
			// Integer division: power 250 gives 50 fire or 25 ice damage, and any power below 5
			// gives 0 fire damage.
			enemy.setHp(-power / 5, 2, "灼烧");
		} else if (d.effect == 2) {
			enemy.setHp(-power / 10, 2, "冰冻");
		}
	}
}
