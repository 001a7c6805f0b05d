/*
 * A static list, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Goods;

/** Rows of the Goods table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Goods {
	public static ArrayList<Goods> goods;
}
