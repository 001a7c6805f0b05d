/*
 * Static gift count and a one-slot claim array, both starting at zero.
 */
package com.selrelio.xiaoMi;

/** The Xiaomi channel's gift: its count and the claims, saved with record 1. */
public class xiaomi {

	public static int xm_liBao = 0;
	public static int[] lingqu = new int[1];
}
