package com.sg.client.entity;

/** Strengthen steps of gun 8 (columns as Dao1stone). */
public class Qiang8stone extends Dao1stone {
}
