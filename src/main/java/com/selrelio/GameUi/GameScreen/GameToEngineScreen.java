/*
 * Opens a GameEngineScreen as soon as init runs, so this screen only stands between the caller and
 * the game screen.
 */
package com.selrelio.GameUi.GameScreen;

import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameScreen;

/**
 * Pass-through screen: init hands off straight to a new GameEngineScreen, and run and dispose do
 * nothing.
 */
public class GameToEngineScreen extends GameScreen implements GameConstant {

    @Override
    public void init() {
    	
		// Logs Teach.isTeach to the console each time this screen starts.
		System.out.println(Teach.isTeach+"=Teach.isTeach");
    	
    	// Both branches open the same screen.
    	if(GameMain.payType != GameMain.PAY_A &&GameMain.startgame&&Teach.isTeach){
    		GameMain.me.setScreen(new GameEngineScreen());  
    	}else{
    		GameMain.me.setScreen(new GameEngineScreen());
    	}
    }

	@Override
	public void run(float delta) {

	}

	@Override
	public void dispose() {
	}
   
   
    
}
