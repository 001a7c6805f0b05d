/*
 * Holds a guard-gated timer: both methods return early while paused, in the tutorial, under
 * GameMain.isPingCe, or while num is above 0. run ticks the timer, TanChuKengLiBao only logs, and
 * initNum resets num to 0.
 */
package com.selrelio.GameLogic;

import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.selrelio.tools.GameTimer;

public class kengBaoXiang implements GameConstant{

	int num = 0;
	GameTimer timer = new GameTimer();
	
	public kengBaoXiang() {
		timer.setFrequency(15f);
	}
	
	public void TanChuKengLiBao(){
		if (GameEngineScreen.isPauseGame||Teach.isTeach||GameMain.isPingCe) {
			return ;
		}
		if (num>0) {
			return ;
		}
		MyLog.Log2("==去除游戏中弹出的礼包==");
	}
	
	public void initNum(){
		num = 0;
	}

	public void run(){
		if (GameEngineScreen.isPauseGame||Teach.isTeach||GameMain.isPingCe) {
			return ;
		}
		if (num>0) {
			return ;
		}
		timer.run();
	}
}
