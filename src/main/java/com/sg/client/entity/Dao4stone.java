package com.sg.client.entity;

/** Strengthen steps of knife 4. */
public class Dao4stone extends Dao1stone {
}
