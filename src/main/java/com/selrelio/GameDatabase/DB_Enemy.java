/*
 * A static list, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Enemy;

/** Rows of the Enemy table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Enemy {
	public static ArrayList<Enemy> enemys;
}
