package com.sg.client.entity;

/** Strengthen steps of gun 5 (columns as Dao1stone). */
public class Qiang5stone extends Dao1stone {
}
