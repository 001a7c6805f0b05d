/*
 * One row per role and advance, as public fields: the eight bonus columns are floats and the two
 * costs are ints.
 */
package com.sg.client.entity;

/**
 * Role id at advance (table 32): its bonuses (fractions), and what the next advance costs in gold
 * and in the role's fragments.
 */
public class Roleshengjie {
	public int id, advance, jinJieGold, jinJieSuiPian;
	public float addspedd, adddef, adddaohurt, addshouleihurt, addyiLiao, cirthurt, addattackhurt, addBisha;
}
