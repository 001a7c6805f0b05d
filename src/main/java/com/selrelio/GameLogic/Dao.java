/*
 * Holds the knife for one level: construction resets MyData_Dao's state through init, and hits
 * never crit.
 */
package com.selrelio.GameLogic;

import com.selrelio.GameDatabase.MyDB_Dao;
import com.selrelio.MyData.MyData_Dao;

/** The equipped knife in play: its power is MyDB_Dao.power, kept by MyData_Dao for Dao_ID. */
public class Dao {

	public Dao() {
		init();
	}

	public void init() {
		MyData_Dao.getMe().init();
	}

	public int getPower() {
		return MyDB_Dao.power;
	}

	public boolean isCrit() {
		return false;
	}
}
