/*
 * The diamond price of one buyable role, as public fields.
 */
package com.sg.client.entity;

/** Price of role id in diamonds (table 31). */
public class Rolejiesuo {
	public int id, buyDiamond;
}
