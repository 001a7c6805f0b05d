/*
 * A static list with no logic; it stays null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Daoupgradecost;

/** Rows of the Daoupgradecost table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_DaoUpGradeCost {
	public static ArrayList<Daoupgradecost> costs;
}
