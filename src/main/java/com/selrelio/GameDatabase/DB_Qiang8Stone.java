/*
 * Holds one static list that MyDB_Qiang.getStone reads as the strengthen table of gun 7, counting
 * ids from 0.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Qiang8stone;

/** Rows of the Qiang8stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Qiang8Stone {
	public static ArrayList<Qiang8stone> stones;
}
