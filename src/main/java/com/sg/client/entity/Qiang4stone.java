package com.sg.client.entity;

/** Strengthen steps of gun 4 (columns as Dao1stone). */
public class Qiang4stone extends Dao1stone {
}
