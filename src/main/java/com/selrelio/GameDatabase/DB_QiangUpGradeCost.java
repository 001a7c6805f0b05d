/*
 * Holds the gun star prices in one static list; MyDB_Qiang.init reads the row whose index is the
 * gun id.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Qiangupgradecost;

/** Rows of the Qiangupgradecost table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_QiangUpGradeCost {
	public static ArrayList<Qiangupgradecost> costs;
}
