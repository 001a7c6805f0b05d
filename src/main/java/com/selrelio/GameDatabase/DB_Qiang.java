/*
 * A static list, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Qiang;

/** Rows of the Qiang table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Qiang {
	public static ArrayList<Qiang> qiang;
}
