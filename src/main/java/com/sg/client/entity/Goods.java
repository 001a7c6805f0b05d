/*
 * A pay point as public fields; price is an int, so prices are whole yuan.
 */
package com.sg.client.entity;

/** One pay point (table 13): price in yuan, and what it mainly gives (type as MyData_GetThings, num). */
public class Goods {
	public int id, price, type, num;
	public String name;
}
