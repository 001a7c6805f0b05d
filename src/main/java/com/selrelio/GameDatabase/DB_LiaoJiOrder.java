/*
 * A static list with no logic, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Liaojiorder;

/** Rows of the Liaojiorder table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_LiaoJiOrder {
	public static ArrayList<Liaojiorder> orders;
}
