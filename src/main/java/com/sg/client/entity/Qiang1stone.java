package com.sg.client.entity;

/** Strengthen steps of gun 1 (columns as Dao1stone). */
public class Qiang1stone extends Dao1stone {
}
