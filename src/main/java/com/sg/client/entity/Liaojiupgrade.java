/*
 * One row per wingman and star, held as public fields.
 */
package com.sg.client.entity;

/** Wingman id at star lev (table 15): attack, and the gold to the next star. */
public class Liaojiupgrade {
	public int id, lev, power, upGold;
}
