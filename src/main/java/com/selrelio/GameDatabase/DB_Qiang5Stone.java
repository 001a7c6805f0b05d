/*
 * Holds one static list that MyDB_Qiang.getStone reads as the strengthen table of gun 4, counting
 * ids from 0.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Qiang5stone;

/** Rows of the Qiang5stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Qiang5Stone {
	public static ArrayList<Qiang5stone> stones;
}
