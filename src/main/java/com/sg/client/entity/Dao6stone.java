package com.sg.client.entity;

/** Strengthen steps of knife 6. */
public class Dao6stone extends Dao1stone {
}
