/*
 * Holds one static list that MyDB_Qiang.getStone reads as the strengthen table of gun 5, counting
 * ids from 0.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Qiang6stone;

/** Rows of the Qiang6stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Qiang6Stone {
	public static ArrayList<Qiang6stone> stones;
}
