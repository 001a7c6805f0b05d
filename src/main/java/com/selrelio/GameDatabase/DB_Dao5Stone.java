/*
 * A static list with no logic, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Dao5stone;

/** Rows of the Dao5stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Dao5Stone {
	public static ArrayList<Dao5stone> stones;
}
