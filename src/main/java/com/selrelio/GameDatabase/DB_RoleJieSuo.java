/*
 * Holds the role purchase rows in one static list; MyDB_Role.getBuyRoleMoney takes the diamond
 * price from the row at the role id.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Rolejiesuo;

/** Rows of the Rolejiesuo table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_RoleJieSuo {
	public static ArrayList<Rolejiesuo> jiesuos;
}
