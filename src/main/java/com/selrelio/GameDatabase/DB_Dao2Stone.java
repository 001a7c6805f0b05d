/*
 * A static list with no logic, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Dao2stone;

/** Rows of the Dao2stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Dao2Stone {
	public static ArrayList<Dao2stone> stones;
}
