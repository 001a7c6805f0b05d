/*
 * Gives a call-count gate and local unzipping. time() returns false for the first 199 calls. From
 * the 200th call on, it runs initMy (font setup, then creating and freeing a GameExit) and returns
 * true on every call.
 */
package com.selrelio.my;

import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameEntry.Util;
import com.selrelio.GameUi.MyGroup.GameExit;
import com.norsatia.Actors.ActorText;

public class UnPack {

    private static int timeIndex =0;
	private static  void initMy() {
		ActorText.initFont();
		new GameExit(true).free();
	}

	public static boolean time(){

		timeIndex++;

		if(timeIndex < 200){
			return false;
		}
        initMy();
        return true;

	}
	
	public static void unzipToLocal() {
		Util.unzipToLocal(GameMain.version);
	}
}
