package com.sg.client.entity;

/** Strengthen steps of gun 6 (columns as Dao1stone). */
public class Qiang6stone extends Dao1stone {
}
