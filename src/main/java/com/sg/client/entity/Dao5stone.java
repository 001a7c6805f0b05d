package com.sg.client.entity;

/** Strengthen steps of knife 5. */
public class Dao5stone extends Dao1stone {
}
