package com.selrelio.my;

import java.util.Arrays;
import java.util.Calendar;

import com.selrelio.GameUi.GameScreen.GameShopScreen;
import com.selrelio.GameUi.GameScreen.GameTreasureScreen;
import com.selrelio.GameUi.MyGroup.GameActiveGroup;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Active;
import com.selrelio.MyData.MyData_EveryDayTask;
import com.selrelio.MyData.MyData_OnLine;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.MyData.MyData_ZhanDouLi;
import com.selrelio.Screen.GameStartLoadScreen;

public class LandTimeUtils {

	
	/**上一次登录的年份*/
	public static int lastLandYear = 0;
	
	/**上一次登录是当年的第几天*/
	public static int lastLandDayOfYear = 0;
	
	/**保存当前所到第几天    */
	public static int numContinuousLand = 0;
	
	/**当前时间（秒）*/
	public static int second = 0;
	/**上一次记录的时间（秒）*/
	public static int lastSecond = 0;

	/**
	 * The first call, with both fields zero, passes the absolute epoch seconds to setOfflineTime.
	 * Later calls pass the gap since the previous call: last 1000, now 1060 gives 60. On the first
	 * login of a day it counts the days logged in on end and starts the new day.
	 */
	public static int getNumContinuousLand() {
		Calendar calendar = Calendar.getInstance(); 
		if (second!=0||lastSecond!=0) {
			second=(int) (calendar.getTimeInMillis()/1000);
			MyTime.setOfflineTime(second-lastSecond);
			lastSecond=second;
		}else{
			second=(int) (calendar.getTimeInMillis()/1000);
			lastSecond=second;
			MyTime.setOfflineTime(second);
		}
		int year = calendar.get(Calendar.YEAR), day = calendar.get(Calendar.DAY_OF_YEAR);
		if (year != lastLandYear || day != lastLandDayOfYear) {
			calendar.add(Calendar.DAY_OF_YEAR, -1);
			boolean onEnd = calendar.get(Calendar.YEAR) == lastLandYear
					&& calendar.get(Calendar.DAY_OF_YEAR) == lastLandDayOfYear;
			numContinuousLand = onEnd ? numContinuousLand + 1 : 1;
			lastLandYear = year;
			lastLandDayOfYear = day;
			newDay();
		}
		if (MyData.GameYueKa) {
			String[] d = MyData.timeYueKaStart.split("-");
			Calendar start = Calendar.getInstance();
			start.set(Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2]));
			GameShopScreen.muchDay = 30 - (getDay() - getDay(start));
			MyData.GameYueKa = GameShopScreen.muchDay > 0;
		}
		MyData_ZhanDouLi.setZhanDouLi();
		GameStartLoadScreen.userData.writeMyRecord(1);
		return numContinuousLand;
	}

	/** The daily counts start again: tasks, online time, activity, draws, VIP gifts and cards. */
	static void newDay() {
		GuangGao.fuhuiNum();
		MyData_EveryDayTask.isNew = true;
		Arrays.fill(MyData_OnLine.receive, 0);
		MyData_OnLine.getMe().clear();
		MyData.inGameTime = 0;
		MyData_Active.twoActive = 0;
		MyData_Active.getMe().addActive(0);
		GameActiveGroup.ResourtNum = 0;
		GameActiveGroup.ActiveNum = 0;
		GameTreasureScreen.qtnum = 10;
		GameTreasureScreen.zsnum = 10;
		MyData_Vip.getMe().newDay();
		MyData.isGetYueKa = false;
		MyData.isGetZhongShengKa = false;
	}

	/** Today as days since 1970 in local time. */
	public static int getDay() {
		return getDay(Calendar.getInstance());
	}

	static int getDay(Calendar c) {
		return (int) ((c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / 86400000L);
	}
	
	
	public static void main(String[] args) {
		
		getNumContinuousLand();
	
		
	}
	
}
