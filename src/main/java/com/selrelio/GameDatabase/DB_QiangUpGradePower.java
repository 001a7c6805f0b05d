/*
 * Holds the gun star powers in one static list, six rows per gun; MyDB_Qiang.getPower reads row id
 * * 6 + star.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Qiangupgradepower;

/** Rows of the Qiangupgradepower table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_QiangUpGradePower {
	public static ArrayList<Qiangupgradepower> powers;
}
