/*
 * A static list, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Dao;

/** Rows of the Dao table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Dao {
	public static ArrayList<Dao> dao;
}
