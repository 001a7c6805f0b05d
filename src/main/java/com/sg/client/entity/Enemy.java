/*
 * One enemy kind as public fields with no logic; speed, cd and scale are the decimal columns, and
 * the rest are ints.
 */
package com.sg.client.entity;

/**
 * One enemy kind (table 10, data/enemy.csv; row i is enemy id i). type 7 takes 1 per knife hit,
 * type 20 and above is a boss. range and cd (seconds) drive the attack; shoot 1 fires bullets,
 * 0 hits in melee. w and h are the hit box, spine the skeleton id, gold and score the kill reward.
 */
public class Enemy {
	public int id, type, hp, attack;
	public float speed;
	public int range;
	public float cd;
	public int shoot, spine;
	public float scale;
	public int w, h, gold, score;
}
