/*
 * A static list, null until the loading step assigns it.
 */
package com.selrelio.GameDatabase;

import java.util.ArrayList;

import com.sg.client.entity.Task;

/** Rows of the Task table, filled at loading by GameStartLoadScreen.initDB. */
public class DB_EveryDayTask {
	public static ArrayList<Task> tasks;
}
