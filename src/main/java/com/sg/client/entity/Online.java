/*
 * One reward slot as public fields; time counts whole minutes.
 */
package com.sg.client.entity;

/** Online reward slot (table 16): after time minutes online today, num of item type. */
public class Online {
	public int id, time, type, num;
}
