package com.sg.client.entity;

/** Strengthen steps of gun 3 (columns as Dao1stone). */
public class Qiang3stone extends Dao1stone {
}
