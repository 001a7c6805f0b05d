/*
 * Static claim flags for four tiers, read and set directly by other code.
 */
package com.selrelio.MyData;

/** The four recharge-total rewards: complete[i] is 1 once tier i was claimed. */
public class MyData_TotalMoney {
	public static int[] complete = new int[4];
}
