/*
 * A static list with no logic, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Qiang3stone;

/** Rows of the Qiang3stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Qiang3Stone {
	public static ArrayList<Qiang3stone> stones;
}
