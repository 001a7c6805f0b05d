/*
 * A static list with no logic; it stays null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Achievement;

/** Rows of the Achievement table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Achievement {
	public static ArrayList<Achievement> achievements;
}
