/*
 * Maps the game's sound and music ids for callers; each method is a single GameSound call.
 */
package com.selrelio.MyData;

import com.norsatia.Sound.GameSound;

/** The sounds of play (ids 12-31) and the level music (1, or 2 against a boss). */
public class MyData_Sound {
	private static MyData_Sound me;

	public static MyData_Sound getMe() {
		if (me == null) {
			me = new MyData_Sound();
		}
		return me;
	}

	public void sonudAnNiuDianJi() {
		GameSound.playSound(12);
	}

	/** Jump i: 0 the first, 1 the second. */
	public void sonudRoleJump(int i) {
		// i 0 plays 13 and i 1 plays 14.
		GameSound.playSound(13 + i);
	}

	public void sonudDao() {
		GameSound.playSound(15);
	}

	public void sonudXuebao() {
		GameSound.playSound(16);
	}

	public void sonudHuanQiang() {
		GameSound.playSound(17);
	}

	/** The role's voice i (0-3). */
	public void sonudRole(int i) {
		// i 0-3 plays ids 18-21.
		GameSound.playSound(18 + i);
	}

	public void sonudDaoDaZhong() {
		GameSound.playSound(22);
	}

	public void sonudShouLei() {
		GameSound.playSound(23);
	}

	public void sonudZhiYuanShanDian() {
		GameSound.playSound(24);
	}

	/** The blast of prop i. */
	public void sonudPropBaoZha(int i) {
		// Wraps by 3, so i 4 plays 26, the same as i 1.
		GameSound.playSound(25 + i % 3);
	}

	public void musicbj() {
		// Mode 3 gets music 2; every other mode gets 1.
		GameSound.playMusic(MyData.gameMode == 3 ? 2 : 1);
	}

	public void sonudFuHuo() {
		GameSound.playSound(28);
	}

	public void sonudWin() {
		GameSound.playSound(29);
	}

	public void sonudWinShuLiGunDong() {
		GameSound.playSound(30);
	}
}
