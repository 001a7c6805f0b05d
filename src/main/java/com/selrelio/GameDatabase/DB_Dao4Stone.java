/*
 * A static list with no logic, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Dao4stone;

/** Rows of the Dao4stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Dao4Stone {
	public static ArrayList<Dao4stone> stones;
}
