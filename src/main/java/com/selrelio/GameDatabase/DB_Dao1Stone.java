/*
 * A static list with no logic, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Dao1stone;

/** Rows of the Dao1stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Dao1Stone {
	public static ArrayList<Dao1stone> stones;
}
