/*
 * Gives each of the twelve menu sounds its own static method that plays a fixed index through
 * GameSound.playSound, so the indices live only in this class. A reordered sound list means
 * renumbering these calls.
 */
package com.selrelio.util;

import com.norsatia.Sound.GameSound;

/**
 * The menu sounds, ids 0 to 11 of SOUND_NAME.
 */
public class GameUiSoundUtil {

	public static void shengJiChengGongSound() {
		GameSound.playSound(0);
	}

	public static void lingQuSound() {
		GameSound.playSound(1);
	}

	public static void qiangHuaChengGongSound() {
		GameSound.playSound(2);
	}

	public static void fanYeSound() {
		GameSound.playSound(3);
	}

	public static void anNiuSound() {
		GameSound.playSound(4);
	}

	public static void danChouSound() {
		GameSound.playSound(5);
	}

	public static void shiChouSound() {
		GameSound.playSound(6);
	}

	public static void gouMaiSound() {
		GameSound.playSound(7);
	}

	public static void gouMaiQianSound() {
		GameSound.playSound(8);
	}

	public static void gouMaiZiDanSound() {
		GameSound.playSound(9);
	}

	public static void jinBIBuZu() {
		GameSound.playSound(10);
	}

	public static void jinJieSound() {
		GameSound.playSound(11);
	}
}
