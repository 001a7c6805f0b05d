/*
 * Draws three distinct task rows whenever isNew is set and resets all progress at that time. A
 * drawn task moves from running to claimable once the progress for its id reaches the row's
 * target. getMe and setEveryDayTask both run the draw first.
 */
package com.selrelio.MyData;

import com.badlogic.gdx.math.MathUtils;
import com.selrelio.GameDatabase.DB_EveryDayTask;
import com.sg.client.entity.Task;

/**
 * Three daily tasks drawn from the task table (drawn again when isNew is set, each new day).
 * everyDayTask rows: {task row, state 0 running / 1 claimable / 2 claimed}; task[id][0] counts
 * today's progress of task id: 0 gun upgrades, 1 and 9 top ratings, 2 bosses, 3 endless layers,
 * 5 gun kills, 6 merge kills.
 */
public class MyData_EveryDayTask {
	private static MyData_EveryDayTask me;
	public static int[][] everyDayTask = new int[3][2];
	public static int[][] task = new int[10][1];
	public static boolean isNew = true;

	public static MyData_EveryDayTask getMe() {
		if (me == null) {
			me = new MyData_EveryDayTask();
		}
		newTasks();
		return me;
	}

	static void newTasks() {
		if (!isNew) {
			return;
		}
		isNew = false;
		int rows = DB_EveryDayTask.tasks.size();
		for (int i = 0; i < 3; i++) {
			int r;
			boolean again;
			do {
				// Redraws while r matches an earlier pick, so the table needs at least three rows
				// for this loop to end.
				r = MathUtils.random(rows - 1);
				again = false;
				for (int j = 0; j < i; j++) {
					again |= everyDayTask[j][0] == r;
				}
			} while (again);
			everyDayTask[i][0] = r;
			everyDayTask[i][1] = 0;
		}
		for (int[] t : task) {
			t[0] = 0;
		}
	}

	static Task row(int i) {
		return DB_EveryDayTask.tasks.get(everyDayTask[i][0]);
	}

	/** Adds to the progress of task id; a drawn task that reaches its target becomes claimable. */
	public static void setEveryDayTask(int id, int add) {
		newTasks();
		task[id][0] += add;
		for (int i = 0; i < 3; i++) {
			// Only running tasks advance, so a claimed task stays at 2, and two drawn rows with
			// the same id follow one counter. With a target of 30, progress of 28 plus 3 makes the
			// task claimable.
			if (row(i).id == id && everyDayTask[i][1] == 0 && task[id][0] >= row(i).num) {
				everyDayTask[i][1] = 1;
			}
		}
	}

	public int getTaskMuch() {
		int n = 0;
		for (int[] t : everyDayTask) {
			if (t[1] == 1) {
				n++;
			}
		}
		return n;
	}

	public int getCompleteInfo(int i) {
		return everyDayTask[i][1];
	}

	public void setCompleteInfo(int i) {
		everyDayTask[i][1] = 2;
	}

	public int getTaskReward(int i) {
		return row(i).rewardGold;
	}

	public float getCompleteDegree(int i) {
		// Progress of 12 out of 30 gives 0.4, and progress past the target still gives 1.
		return Math.min(1f, task[row(i).id][0] / (float) row(i).num);
	}

	public String getTask(int i) {
		return row(i).string;
	}

	/** Grants task i's gold, times type (2 after an ad), and returns the hint. */
	public String getString(int i, int type) {
		// Builds the pair {0, gold}, so 200 gold with type 2 asks for 400.
		return MyData_GetThings.getMe().getString(new int[] { 0, getTaskReward(i) * type });
	}
}
