/*
 * Builds ranking row i from parallel static arrays in GameRankingScreen, with rows 64 pixels
 * apart: a rank number or badge, an optional VIP image, a head image, a name and a score, all
 * added to groupStage.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameUi.GameScreen.GameRankingScreen;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorText;

public class GameEndlessRankingGroup implements GameConstant {

	public Group endlessRankingGroup;

	ActorImage handImage;
	ActorImage handvip;
	ActorNum handId;
	ActorText handName;
	ActorNum handBattle;

	public GameEndlessRankingGroup(int i,Group groupStage) {
		inigImage(i);
		groupStage.addActor(endlessRankingGroup);
	}

	final int vipImg[] = {1198,1198,1199,1200,1201,1202,1206,1207,1208};

	public void inigImage(int i) {
		endlessRankingGroup = new Group();
		// The shown rank is the stored rank plus one. From 4 to 5000 it is drawn as a number, and
		// above 5000 as a single image. Below 4 the badge is chosen by row i, so stored rank 0 in
		// row 0 gives image 1203.
		if (GameRankingScreen.recordRankList[i] + 1 >=4) {
			if (GameRankingScreen.recordRankList[i] + 1<= 5000) {
				handId = new ActorNum(10,GameRankingScreen.recordRankList[i] + 1,52 ,64*i+144, endlessRankingGroup);
			}else {
				new ActorImage(1209, 64, 64*i+144, endlessRankingGroup);
			}
		}else {
			switch (i) {
			case 0:
				new ActorImage(1203, 39, 64*i+129, endlessRankingGroup);
				break;
			case 1:
				new ActorImage(1204, 39, 64*i+129, endlessRankingGroup);
				break;
			default:
				new ActorImage(1205, 39, 64*i+129, endlessRankingGroup);
				break;
			}
		}
		// Zero means no VIP image; values 1 to 8 index vipImg.
		if (GameRankingScreen.wuJinvipinfo[i] > 0) {
			handvip = new ActorImage(vipImg[GameRankingScreen.wuJinvipinfo[i]], 157, 64*i+133, endlessRankingGroup);
		}
		handImage = new ActorImage(MyData_headAndName.headImg[GameRankingScreen.wuJinHead[i]], 253, 64*i+133, endlessRankingGroup);
		handName = new ActorText(GameRankingScreen.recordWuJinName[i], 325, 64*i+150, endlessRankingGroup);
		handBattle = new ActorNum(9, GameRankingScreen.recordScore[i], 446, 64*i+148, endlessRankingGroup, (byte) 1);
	}
}
