/*
 * Holds the role advance rows in one static list, five per role; MyDB_Role reads row id * 5 +
 * advance.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Roleshengjie;

/** Rows of the Roleshengjie table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_RoleShengJie {
	public static ArrayList<Roleshengjie> shengjies;
}
