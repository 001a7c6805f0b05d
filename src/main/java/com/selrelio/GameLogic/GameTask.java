/*
 * Checks for the win each frame through run and books rewards through gameWin. run sets isGameWin,
 * marks the role and the chest as won, and opens the chest panel on layer 8, which pauses play.
 */
package com.selrelio.GameLogic;

import com.selrelio.GameLogic.Mygroup.GameKengBaoXiang;
import com.selrelio.GameRecord.MyRecordData;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_GameGet;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.MyData.MyData_RankMap;
import com.selrelio.MyData.MyData_VipBoss;
import com.selrelio.MyData.MyData_Win;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.map.GameMap;

/**
 * The level's goal: won when every spawn has come, no enemy is left and the role stands at the
 * exit. The win opens the chest; gameWin(true) then books the rewards once.
 */
public class GameTask {
	public boolean isGameWin;
	boolean isReward;

	void run() {
		GameMap map = GameEngineScreen.map;
		// Endless and tutorial never win this way, nor does a map whose goalX is negative.
		if (isGameWin || MyData.gameMode == 2 || MyData.gameMode == 4 || GameEngineScreen.role.isDie()
				|| map.goalX < 0 || !map.isAllSpawned() || !GameEngineScreen.enemylist.isEmpty()
				|| GameEngineScreen.role.getX() < map.goalX) {
			return;
		}
		isGameWin = true;
		GameEngineScreen.role.setWin(true);
		GameKengBaoXiang.isWin = true;
		GameEngineScreen.me.changeToMyGroup(new GameKengBaoXiang(), 8);
	}

	/** Books the won level once: money, rating, the next level, first-clear diamonds, VIP boss rewards. */
	public void gameWin(boolean win) {
		if (!win || !isGameWin || isReward) {
			return;
		}
		isReward = true;
		MyData.gameMoney += MyData_GameGet.gameGetMoeny;
		int rank = MyData.GameRank;
		if (MyData.gameMode == 3) {
			MyData_GetThings.getMe().getString(MyData_VipBoss.getMe().getReward());
		} else if (MyData.gameMode < 2) {
			int[] ranks = MyData.gameMode == 0 ? MyData_RankMap.getMe().rankPT : MyData_RankMap.getMe().rankDY;
			// Hard mode adds 5 diamonds while the level's stored value is still at most 2, the
			// value a newly opened level gets below.
			if (MyData.gameMode == 1 && ranks[rank] <= 2) {
				MyData.gameZuanShi += 5;
			}
			int best = ranks[rank];
			MyRecordData.guanKaPingJia(MyData_Win.getMe().getPingJia() + 3);
			ranks[rank] = Math.max(best, ranks[rank]);
			// Opens the next level with value 2 only if it is still 0; the last level has no next.
			if (rank + 1 < ranks.length && ranks[rank + 1] == 0) {
				ranks[rank + 1] = 2;
			}
			if (MyData.gameMode == 0) {
				MyData.GamePTOpenMaxRank = Math.max(MyData.GamePTOpenMaxRank, rank + 1);
			} else {
				MyData.GameDYOpenMaxRank = Math.max(MyData.GameDYOpenMaxRank, rank + 1);
			}
		}
		// Saves record 1 after booking.
		GameStartLoadScreen.userData.writeMyRecord(1);
	}
}
