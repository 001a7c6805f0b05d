/*
 * Public fields only. Each per-weapon stone class extends this class without adding members, so
 * one column layout serves every knife and gun strengthen table.
 */
package com.sg.client.entity;

/**
 * One strengthen step of knife 1 (table 2); the other stone tables share these columns. From
 * level lv to lv+1 it takes stone0..2 of the three stones, money gold, and succeeds rate percent
 * of the time; power is the bonus at level lv.
 */
public class Dao1stone {
	public int lv, stone0, stone1, stone2, money, rate, power;
}
