/*
 * One cost field per star step, so a knife going from star 2 to star 3 pays lv2.
 */
package com.sg.client.entity;

/** Star costs of one knife (table 8): lv0..lv4 from that star to the next, gold or (costType 1) diamonds. */
public class Daoupgradecost {
	public int id, costType, lv0, lv1, lv2, lv3, lv4;
}
