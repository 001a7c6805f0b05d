/*
 * A static list with no logic; it stays null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Daoupgradepower;

/** Rows of the Daoupgradepower table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_DaoUpGradePower {
	public static ArrayList<Daoupgradepower> powers;
}
