package com.sg.client.entity;

/** Attack of gun id at star 0-5 (table 29), columns as Daoupgradepower. */
public class Qiangupgradepower extends Daoupgradepower {
}
