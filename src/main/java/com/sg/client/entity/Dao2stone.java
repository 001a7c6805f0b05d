package com.sg.client.entity;

/** Strengthen steps of knife 2. */
public class Dao2stone extends Dao1stone {
}
