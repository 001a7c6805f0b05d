/*
 * Holds one static list that MyDB_Qiang.getStone reads as the strengthen table of gun 8, counting
 * ids from 0.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Qiang9stone;

/** Rows of the Qiang9stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Qiang9Stone {
	public static ArrayList<Qiang9stone> stones;
}
