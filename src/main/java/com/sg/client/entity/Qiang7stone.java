package com.sg.client.entity;

/** Strengthen steps of gun 7 (columns as Dao1stone). */
public class Qiang7stone extends Dao1stone {
}
