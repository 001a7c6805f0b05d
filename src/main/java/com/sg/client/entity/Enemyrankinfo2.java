package com.sg.client.entity;

/** One level of the hard mode (table 12, data/enemyrankinfo2.csv), columns as Enemyrankinfo. */
public class Enemyrankinfo2 extends Enemyrankinfo {
}
