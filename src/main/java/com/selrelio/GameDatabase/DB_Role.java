/*
 * Holds the role rows in one static list, six per role; MyDB_Role reads row id * 6 + star.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Role;

/** Rows of the Role table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_Role {
	public static ArrayList<Role> roles;
}
