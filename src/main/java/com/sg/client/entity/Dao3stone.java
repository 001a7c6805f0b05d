package com.sg.client.entity;

/** Strengthen steps of knife 3. */
public class Dao3stone extends Dao1stone {
}
