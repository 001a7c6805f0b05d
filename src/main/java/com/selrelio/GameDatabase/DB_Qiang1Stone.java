/*
 * A static list with no logic, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Qiang1stone;

/** Rows of the Qiang1stone table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Qiang1Stone {
	public static ArrayList<Qiang1stone> stones;
}
