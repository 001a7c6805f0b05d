/*
 * Public fields only; Enemyrankinfo2 adds nothing, so both level modes share this layout.
 */
package com.sg.client.entity;

/**
 * One level of the normal mode (table 11, data/enemyrankinfo.csv; row i is GameRank i).
 * power: recommended combat power; map: the level map file map/m&lt;map&gt;.txt; back, middle,
 * line: background image ids; type: 0 level, 1 boss level; task: 0 reach the exit, 1 beat the
 * boss; hp: enemy strength in percent of the enemy table.
 */
public class Enemyrankinfo {
	public int id, power, map, back, middle, line, type, task, hp;
}
