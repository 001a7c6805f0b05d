/*
 * Holds one shared static list of Online rows, which stays null until something assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Online;

/** Rows of the Online table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_online {
	public static ArrayList<Online> lines;
}
