/*
 * Opens a gift-pack popup or an ad and lets the caller attach a purchase-result listener. In the
 * first constructor, when GameMain.getGuanggao() is 1, control goes to
 * GuangGao.me.isTanGuangGao(). Otherwise, unless onlyTest is set, it builds daLiBaoTongYiCHuLi
 * either at once or after delay seconds.
 */
package com.selrelio.my;

import com.badlogic.gdx.utils.Timer;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;

public class TanDaLibao {

	public TanDaLibao(final int type, final int showtype, float delay,
			String onwhere, boolean onlyTest) {
		MyLog.Log2("======在哪弹出的========" + type + "    " + showtype + "     "
				+ onwhere);

		if (GameMain.getGuanggao() == 1) {
			GuangGao.me.isTanGuangGao();
		} else {
			if (onlyTest) {
				return;
			}
			if (delay > 0) {
				// A libGDX Timer task creates the popup delay seconds later, not during this
				// constructor.
				Timer.schedule(new Timer.Task() {
					
					@Override
					public void run() {
						new daLiBaoTongYiCHuLi(type, showtype);
					}
				}, delay);
			} else {
				new daLiBaoTongYiCHuLi(type, showtype);
			}
		}

	}

	/**
	 * Sends the purchase message for type, or with onlyTest sends the ad request instead.
	 */
	public TanDaLibao(int type, boolean onlyTest) {
		if (!onlyTest) {
			BuySuccess.sendMess(type);
		} else {
			GuangGao.me.sendGuangGao(type, 0, "");
		}
	}

	/**
	 * 购买结束监听
	 */
	public TanDaLibao setOnBuyEndListener(GMessage.OnBuyEndListener onBuyEndListener) {
		// The previous listener is removed before the new one is set; returning this lets callers
		// chain the call onto the constructor.
		GMessage.removeOnBuyEndListener();
		GMessage.setOnBuyEndListener(onBuyEndListener);
		return this;
	}
}
