/*
 * Holds one static list that MyDB_Qiang.getStone reads as the strengthen table of gun 6, counting
 * ids from 0.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Qiang7stone;

/** Rows of the Qiang7stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Qiang7Stone {
	public static ArrayList<Qiang7stone> stones;
}
