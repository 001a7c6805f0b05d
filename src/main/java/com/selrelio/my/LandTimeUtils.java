package com.selrelio.my;

import java.util.Calendar;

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
	 * Later calls pass the gap since the previous call: last 1000, now 1060 gives 60.
	 * numContinuousLand is returned unchanged.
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
		return numContinuousLand;
	}
	
	
	public static void main(String[] args) {
		
		getNumContinuousLand();
	
		
	}
	
}
