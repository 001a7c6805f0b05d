/*
 * A static list with no logic; it stays null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Liaojiupgrade;

/** Rows of the Liaojiupgrade table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_LiaoJiUpGrade {
	public static ArrayList<Liaojiupgrade> powers;
}
