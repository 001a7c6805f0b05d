/*
 * Holds one static list that MyDB_Qiang.getStone reads as the strengthen table of gun 3, counting
 * ids from 0.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Qiang4stone;

/** Rows of the Qiang4stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Qiang4Stone {
	public static ArrayList<Qiang4stone> stones;
}
