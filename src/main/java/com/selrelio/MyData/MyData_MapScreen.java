/*
 * Reads the current level's background layers from its level-table row and checks whether any
 * enemy in play still has HP.
 */
package com.selrelio.MyData;

import com.selrelio.GameEmeny.GameEnemy;
import com.selrelio.GameLogic.GameEngineScreen;

/** The background of the level played, from its row of the level table, and whether enemies remain. */
public class MyData_MapScreen {
	private static MyData_MapScreen me;

	public static MyData_MapScreen getMe() {
		if (me == null) {
			me = new MyData_MapScreen();
		}
		return me;
	}

	/** The level's row number; endless, VIP boss and the tutorial use the first level's look. */
	static int rank() {
		// Only gameMode 0 and 1 use GameRank; gameMode 3, for example, always reads row 0.
		return MyData.gameMode <= 1 ? MyData.GameRank : 0;
	}

	public int getMapBack() {
		return MyData.rankRow(rank()).back;
	}

	public int getMapMiddle() {
		return MyData.rankRow(rank()).middle;
	}

	public int getMapLine() {
		return MyData.rankRow(rank()).line;
	}

	public boolean isHaveEnemy() {
		// An enemy at HP 0 or less counts as gone even while it is still listed; an empty list
		// gives false.
		for (GameEnemy e : GameEngineScreen.enemylist) {
			if (e.enemyInterface.getHp() > 0) {
				return true;
			}
		}
		return false;
	}
}
