/*
 * One gun row as public fields. cd is the only float column, and unlocktype has a value 3 that the
 * knife table lacks.
 */
package com.sg.client.entity;

/**
 * One gun (table 17). unlocktype 0 gold, 1 diamonds, 2 VIP, 3 ad; fire the clip, fillMoney the
 * refill price, cd the seconds between shots, bullet the kind of shot.
 */
public class Qiang {
	public int id, quality, unlocktype, unlockNum, fire, fillMoney, bullet;
	public float cd;
	public String name, describe;
}
