/*
 * One row per role and star as public fields; def is the armour value.
 */
package com.sg.client.entity;

/** Role id at star lev (table 30): HP, armour, grenade damage, gold to the next star. */
public class Role {
	public int id, lev, hp, def, shouleihurt, upGold;
}
