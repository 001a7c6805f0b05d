package com.sg.client.entity;

/** Strengthen steps of gun 9 (columns as Dao1stone). */
public class Qiang9stone extends Dao1stone {
}
