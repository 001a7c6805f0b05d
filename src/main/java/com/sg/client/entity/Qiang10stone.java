package com.sg.client.entity;

/** Strengthen steps of gun 10 (columns as Dao1stone). */
public class Qiang10stone extends Dao1stone {
}
