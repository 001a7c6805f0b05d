package com.sg.client.entity;

/** Strengthen steps of gun 2 (columns as Dao1stone). */
public class Qiang2stone extends Dao1stone {
}
