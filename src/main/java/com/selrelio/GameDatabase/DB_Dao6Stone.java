/*
 * A static list with no logic, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Dao6stone;

/** Rows of the Dao6stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Dao6Stone {
	public static ArrayList<Dao6stone> stones;
}
