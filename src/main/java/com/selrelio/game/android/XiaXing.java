/*
 * Reads launch settings from AndroidLauncheryd.unity into GameMain's static fields and sends
 * payment requests back through the same object. initSGManager must run before send, because send
 * branches on the isQianMing value that initSGManager stores; until then isQianMing is null and
 * send always goes to prePay. Each optional key is applied only when present, so a missing key
 * leaves the matching GameMain value as it was.
 */
package com.selrelio.game.android;

import com.selrelio.GameEntry.GameMain;

public class XiaXing {
	
	/**
	 * Raw strings from the "sign" and "pause" keys, kept for send and readable by other classes;
	 * null until initSGManager runs or when the key is absent.
	 */
	public static String isFail,isQianMing;

	/**
	 * Returns the raw "ab", "value", "sign" and "pause" strings in that order, and any of them may
	 * be null. Numeric keys go through Integer.parseInt or Integer.valueOf, so a non-numeric value
	 * throws NumberFormatException out of this method and the keys after it are not applied.
	 */
	public static String[] initSGManager() {
		
		String p = (String) AndroidLauncheryd.unity.getConfig("ab");
        String v = (String) AndroidLauncheryd.unity.getConfig("value");
        isQianMing = (String) AndroidLauncheryd.unity.getConfig("sign");
        isFail = (String) AndroidLauncheryd.unity.getConfig("pause");
        String[] conf = { p, v ,isQianMing,isFail};
        
        if (v != null) {
        	GameMain.value = Integer.parseInt(v);
		}
        
        if (AndroidLauncheryd.unity.getConfig("gift") != null) {
        	
        	GameMain.giftType =  AndroidLauncheryd.unity.getConfig("gift");
		}
        
        if (AndroidLauncheryd.unity.getConfig("buy") != null) {
            GameMain.buy = Integer.parseInt(AndroidLauncheryd.unity.getConfig("buy"));
		} 
        
        if (AndroidLauncheryd.unity.getConfig("superBuy") != null) {
            GameMain.superBuy = Integer.parseInt(AndroidLauncheryd.unity.getConfig("superBuy"));
		}
        
        if (AndroidLauncheryd.unity.getConfig("blur") != null) {
            GameMain.blur= Integer.parseInt((String) AndroidLauncheryd.unity.getConfig("blur"));
	    }
        	//用户扣费时显示的sim号码
           GameMain.sim = AndroidLauncheryd.unity.getSimID();
          GameMain.xinshoupiace =  AndroidLauncheryd.unity.getSmall();
        
          if (AndroidLauncheryd.unity.getConfig("baoyue") != null) {
        	  GameMain.baoyue= Integer.valueOf((String) AndroidLauncheryd.unity.getConfig("baoyue"));
		}
          String name =  AndroidLauncheryd.unity.getName();
          // This method only sets the flags taken from the channel name (isJiFei here, isHuaWei
          // and is4399 below) to true and never clears them, so a repeat call cannot turn them
          // off.
          if ("nosdk".equals(name)) {
        	  GameMain.isJiFei=true;
		}
          
          if (AndroidLauncheryd.unity.getConfig("dial") != null) {
        	  int t=Integer.valueOf((String) AndroidLauncheryd.unity.getConfig("dial"));
        	  // Any value other than 0 turns dial on, e.g. "2" gives true.
        	  if (t==0) {
        		  GameMain.dial=false;
			} else {
				GameMain.dial=true;
			}
        	  
      	}
          if (AndroidLauncheryd.unity.getConfig("loadTime") != null) {
          	// Milliseconds become whole seconds by integer division: "3000" gives 3, "1500" gives
          	// 1, and anything under "1000" gives 0.
          	GameMain.loadtime=Integer.parseInt((String)AndroidLauncheryd.unity.getConfig("loadTime"))/1000;
      	}
          if (AndroidLauncheryd.unity.getConfig("dialTime") != null) {
        	GameMain.dialTime=Integer.parseInt((String)AndroidLauncheryd.unity.getConfig("dialTime"))/1000;
      	}
          
          if (AndroidLauncheryd.unity.getConfig("startgame") != null) {
        	  // The mapping is inverted: "0" sets startgame to true and any other number sets it
        	  // to false.
        	  if (Integer.valueOf((String) AndroidLauncheryd.unity.getConfig("startgame"))==0) {
        		  GameMain.startgame=true;
			} else {
				GameMain.startgame=false;
			}
      	}
          
          if ("huawei".equals(name)) {
        	  GameMain.isHuaWei=true;
		}
          
          
          if(AndroidLauncheryd.unity.getConfig("rndGift") != null){
				GameMain.rndGift=Integer.valueOf((String)AndroidLauncheryd.unity.getConfig("rndGift"));
			}
          if(AndroidLauncheryd.unity.getConfig("inGame") != null){
				GameMain.inGame=Integer.valueOf((String)AndroidLauncheryd.unity.getConfig("inGame"));
			}
          
          if(AndroidLauncheryd.unity.getConfig("bestirAd") != null){
				GameMain.bestirAd=Integer.valueOf((String)AndroidLauncheryd.unity.getConfig("bestirAd"));
			}
          GameMain.suogou = AndroidLauncheryd.unity.getName().equals("sougou");
          
          if(AndroidLauncheryd.unity.getConfig("videoRate") != null){
				GameMain.videoRate=Integer.valueOf((String)AndroidLauncheryd.unity.getConfig("videoRate"));
			}
          if(AndroidLauncheryd.unity.getConfig("kbz1") != null){
				GameMain.kbz1=Integer.valueOf((String)AndroidLauncheryd.unity.getConfig("kbz1"));
			}
          
          if ("m4399".equals(name)) {
        	  GameMain.is4399=true;
		}
          // isShouBan is set only when "load" equals 1, and the short-circuit && skips the parse
          // when the key is missing.
          if (AndroidLauncheryd.unity.getConfig("load") != null
        		  && Integer.valueOf((String) AndroidLauncheryd.unity.getConfig("load")) == 1) {
        	  GameMain.isShouBan=true;
		}
        return conf;
	}

	public static void reset() {
		AndroidLauncheryd.unity.resetPay();
	}
	
	/**
	 * When the stored sign parses to -1, only resetPay is called and the order is not passed on.
	 * Otherwise the order goes to prePay with a null second argument. A null sign skips the parse
	 * and also goes to prePay.
	 */
	public static void send(int order) {
		if (isQianMing != null && Integer.parseInt(isQianMing) == -1) {
			reset();
		} else {
			AndroidLauncheryd.unity.prePay(order, null);

		}
	}
}
