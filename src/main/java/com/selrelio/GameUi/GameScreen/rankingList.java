/*
 * Draws one leaderboard row into the screen's listGroup from GameRankingScreen's static arrays.
 * indexNum picks both the array slot and the row height, 68 px per row from y=127. The static
 * bool_Rank flag chooses the rank or wuJin arrays for head, name and VIP level, while the score
 * always comes from recordScore. The player's own row, at myRankListLocation, is tinted green and
 * takes its VIP level from MyData_Vip.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.graphics.Color;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorText;

class rankingList implements GameConstant {// 排行榜条目
	/* 会员的图片数组 */
	final int[] vipImg = {1198,1198,1199,1200,1201,1202,1206,1207,1208};
	/**
	 * Indexed by the stored zero-based rank 0 to 2.
	 */
	final int[] topThree = { 1203, 1204, 1205 };

	public rankingList(int indexNum,GameRankingScreen gameRankingScreen) {
		ActorImage frame;
		boolean bool_Rank = GameRankingScreen.bool_Rank;
		frame = new ActorImage(191, 60, 127 + 68 * indexNum,
				gameRankingScreen.listGroup);

		if (indexNum == GameRankingScreen.myRankListLocation) {
			frame.setColor(Color.GREEN);
		}

		/* 展示前三名圆牌图片 */
		if (indexNum != GameRankingScreen.myRankListLocation
				|| GameRankingScreen.recordRankList[indexNum] + 1 <= 5000) {

			// The shown rank is the stored value plus one. Above 3 it is drawn as a number;
			// otherwise topThree picks the badge, so stored 1 gives rank 2 and topThree[1]. The
			// player's own row with a rank above 5000 gets image 1209 instead.
			if (GameRankingScreen.recordRankList[indexNum] + 1 > 3) {
				new ActorNum(10,
						GameRankingScreen.recordRankList[indexNum] + 1, 125,
						127 + 16 + 68 * indexNum, gameRankingScreen.listGroup,
						(byte) 1);
			} else {
				new ActorImage(
						topThree[GameRankingScreen.recordRankList[indexNum]],
						96, 128 + 67 * indexNum, gameRankingScreen.listGroup);
			}
		} else {
			new ActorImage(1209, 86, 128 + 21 + 68 * indexNum,
					gameRankingScreen.listGroup);
		}

		int headIndex = 0;
		if (!bool_Rank) {
			headIndex = GameRankingScreen.wuJinHead[indexNum];
		} else {
			headIndex = GameRankingScreen.rankHead[indexNum];
		}

		new ActorImage(MyData_headAndName.headImg[headIndex], 340, 129 + 68 * indexNum,
				gameRankingScreen.listGroup);

		String name = "";
		if (!bool_Rank) {
			name = GameRankingScreen.recordWuJinName[indexNum];
		} else {
			name = GameRankingScreen.recordRankName[indexNum];
		}
		/* 玩家的名字 */
		new ActorText(name, 412, 127 + 25 + 68 * indexNum,
				gameRankingScreen.listGroup);
		/* 玩家的分数 */
		new ActorNum(9,
				GameRankingScreen.recordScore[indexNum], 670,
				127 + 19 + 68 * indexNum, gameRankingScreen.listGroup, (byte) 1);
		int vipLv=0;
		/* 玩家的vip等级 */
		if (indexNum != GameRankingScreen.myRankListLocation) {
			vipLv=bool_Rank?GameRankingScreen.rankvipinfo[indexNum]:GameRankingScreen.wuJinvipinfo[indexNum];
		} else {
			vipLv=MyData_Vip.getMe().getVipLv();
		}
		// A level of 0 draws no badge, and vipImg covers levels 1 to 8.
		if (vipLv > 0) {

			new ActorImage(vipImg[vipLv], 240, 129
					+ 68 * indexNum, gameRankingScreen.listGroup);
		}

	}

}
