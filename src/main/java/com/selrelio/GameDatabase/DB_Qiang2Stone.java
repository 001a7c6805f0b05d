/*
 * A static list with no logic, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Qiang2stone;

/** Rows of the Qiang2stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Qiang2Stone {
	public static ArrayList<Qiang2stone> stones;
}
