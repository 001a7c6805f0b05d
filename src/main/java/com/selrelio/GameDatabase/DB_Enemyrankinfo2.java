/*
 * A static list with no logic; it stays null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Enemyrankinfo2;

/** Rows of the Enemyrankinfo2 table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Enemyrankinfo2 {
	public static ArrayList<Enemyrankinfo2> enemyrankinfo;
}
