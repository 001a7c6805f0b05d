/*
 * A static list with no logic, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Qiang10stone;

/** Rows of the Qiang10stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Qiang10Stone {
	public static ArrayList<Qiang10stone> stones;
}
