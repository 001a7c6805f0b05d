/*
 * A static list with no logic; it stays null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Enemyrankinfo;

/** Rows of the Enemyrankinfo table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Enemyrankinfo {
	public static ArrayList<Enemyrankinfo> enemyrankinfo;
}
