/*
 * Holds four static flags that other code reads and sets; the two 集字 switches start true and the
 * other two start false.
 */
package com.selrelio.HuoDong;

/**
 * Switches of the events: the collect-the-characters event (isOpenJiZi in levels, isOpenJiZi_ui
 * on the main screen and notice), the lifetime card's art (isshop_shen) and whether the event's
 * reward was claimed (iszhongqiu, saved).
 */
public class HuoDong {
	public static boolean isOpenJiZi = true;
	public static boolean isOpenJiZi_ui = true;
	public static boolean isshop_shen;
	public static boolean iszhongqiu;
}
