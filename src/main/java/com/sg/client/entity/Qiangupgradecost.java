package com.sg.client.entity;

/** Star costs of one gun (table 28), columns as Daoupgradecost. */
public class Qiangupgradecost extends Daoupgradecost {
}
