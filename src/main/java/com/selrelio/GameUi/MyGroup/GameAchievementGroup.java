/*
 * Builds the achievement tab. initImage refreshes the task-screen badges and menu hints, calls
 * MyDB_Achievement's clear, then reads its list. For each entry it adds an Achievement row, a
 * description text, a reward number and a progress number, all at the same 68 px row pitch. exit
 * calls clear on the same database again.
 */
package com.selrelio.GameUi.MyGroup;

import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameDatabase.MyDB_Achievement;
import com.selrelio.GameUi.GameScreen.GameTaskScreen;
import com.selrelio.tools.MyGroup;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorText;

import java.util.ArrayList;

/**
 * 成就
 *
 */
public class GameAchievementGroup extends MyGroup {


	public ArrayList<Achievement> achievementList;
	ActorText achieveText;
	ActorNum achieveClipNum,achieveGetNum;

	
	@Override
	public void exit() {
		MyDB_Achievement.getMe().clear();
	}

	@Override
	public void init() {
		
		initImage();
	}
	public void initImage(){
		GameTaskScreen.initAchievement();
		GameTaskScreen.initActive();
		GameTaskScreen.initOnline();
		GameTaskScreen.initTask();
		GameMenuBar.initTiShi();
		GameSwitch.isAchievement = true;
		MyDB_Achievement.getMe().clear();
		
		// isAchievement was just set to true, so this test depends only on getAchievementMuch()
		// being at most zero.
		if(GameSwitch.isAchievement&&MyDB_Achievement.getMe().getAchievementMuch() <= 0){
			GameTaskScreen.achievementImage.setVisible(false);
		}
		achievementList = new ArrayList<Achievement>();
		int size = MyDB_Achievement.getMe().list.size();
		for(int i = 0;i<size;i++){
			// The loop index is passed as the row index, which Achievement also uses to read its
			// progress from the list.
			achievementList.add((new Achievement(MyDB_Achievement.getMe().list.get(i),i,this)));
		}
		for(int i=0; i<size; i++){
			achieveText = new ActorText(MyDB_Achievement.getMe().list.get(i).getString(), 271,130+i*68, this);
		}
		for(int i=0; i<size; i++){
			achieveGetNum = new ActorNum(4, MyDB_Achievement.getMe().list.get(i).getRewardDiamod(),220 , 160+i*68, this,(byte)1);
			// Progress is capped at the target, min(completeNum, num): 12 done of 10 shows as
			// 10/10.
			achieveClipNum = new ActorNum(3, (MyDB_Achievement.getMe().list.get(i).getCompleteNum()<MyDB_Achievement.getMe().list.get(i).getNum()?
							MyDB_Achievement.getMe().list.get(i).getCompleteNum():MyDB_Achievement.getMe().list.get(i).getNum()),MyDB_Achievement.getMe().list.get(i).getNum(),
							0, 425, 156+i*68, this);
		}
	}
	
}
