/*
 * A static list with no logic, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Dao3stone;

/** Rows of the Dao3stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Dao3Stone {
	public static ArrayList<Dao3stone> stones;
}
