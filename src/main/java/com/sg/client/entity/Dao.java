/*
 * One knife row as public fields with no logic. hurt is the only float column, name and describe
 * the only text, and the rest are ints.
 */
package com.sg.client.entity;

/**
 * One knife (table 1). unlocktype 0 gold, 1 diamonds, 2 VIP; anim the role's swing; kx, ky, kw, kh
 * the hit box beside the role; hurt the seconds between hits; bisha the chance in percent to kill
 * a small enemy at once; effect 1 fire, 2 ice.
 */
public class Dao {
	public int id, quality, unlocktype, unlockNum, anim, kx, ky, kw, kh, bisha, effect;
	public float hurt;
	public String name, describe;
}
