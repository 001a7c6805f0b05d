/*
 * GameStage makes one layer per constant in this order, so a new constant shifts every later int
 * layer.
 */
package com.selrelio.util;

/**
 * The stage's layers, drawn in this order; GameStage's int layers are the ordinals.
 */
public enum GameLayer {
	map, sprite, ui, top, max, max_2, max_3, max_4, max_5, max_6, max_7
}
