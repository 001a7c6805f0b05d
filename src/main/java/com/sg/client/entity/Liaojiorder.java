/*
 * One row per wingman and advance step; suipian is the number of fragments paid.
 */
package com.sg.client.entity;

/** Advance of wingman id from advance to advance+1 (table 14): gold and universal fragments. */
public class Liaojiorder {
	public int id, advance, gold, suipian;
}
