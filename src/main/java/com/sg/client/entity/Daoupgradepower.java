/*
 * One row per knife and star, so six stars of six knives take 36 rows.
 */
package com.sg.client.entity;

/** Attack of knife id at star 0-5 (table 9). */
public class Daoupgradepower {
	public int id, star, power;
}
