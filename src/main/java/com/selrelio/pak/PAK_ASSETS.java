/*
 * Holds asset names as interface constants, indexed by id, with path prefixes for images, atlases
 * and skeletons. Many ids share one file: all forty SPINE_NAME entries name role, and the 32
 * sounds use three files. PARTICLE_FILE is a fresh int array, so all 169 entries are 0 and every
 * effect id points to PARTICLE_NAME[0]. DATA_NAME lists 34 tables.
 */
package com.selrelio.pak;

/**
 * Names of the assets, addressed by number. Images are "image/<n>.png" and atlases
 * "atlas/<n>.atlas"; the tables below name the rest. Placeholder assets share files where
 * nothing tells them apart.
 */
public interface PAK_ASSETS {

	/**
	 * Each prefix ends in '/', so a name or number is appended straight after it.
	 */
	String IMAGE_PATH = "image/";
	String ATLAS_PATH = "atlas/";
	String SPINE_PATH = "spine/";
	String FONT_NAME = "font/wqy-microhei.ttc";

	/** Skeleton of each spine id: "spine/<name>.json" with "spine/<name>.atlas". */
	String[] SPINE_NAME = { "role", "role", "role", "role", "role", "role", "role", "role",
			"role", "role", "role", "role", "role", "role", "role", "role", "role", "role",
			"role", "role", "role", "role", "role", "role", "role", "role", "role", "role",
			"role", "role", "role", "role", "role", "role", "role", "role", "role", "role",
			"role", "role" };

	/** Particle effect files; PARTICLE_FILE gives the entry of each of the 169 effect ids. */
	String[] PARTICLE_NAME = { "particle/spark.p" };
	/**
	 * An interface field is static and final, yet the array's elements can still be changed; one
	 * shared array serves every implementer.
	 */
	int[] PARTICLE_FILE = new int[169];

	/** 0-11 the menu sounds (GameUiSoundUtil), 12-31 the play sounds (MyData_Sound). */
	String[] SOUND_NAME = { "sound/good.wav", "sound/good.wav", "sound/good.wav",
			"sound/click.wav", "sound/click.wav", "sound/good.wav", "sound/good.wav",
			"sound/good.wav", "sound/good.wav", "sound/good.wav", "sound/click.wav",
			"sound/good.wav", "sound/hit.wav", "sound/hit.wav", "sound/hit.wav",
			"sound/hit.wav", "sound/hit.wav", "sound/hit.wav", "sound/hit.wav",
			"sound/hit.wav", "sound/hit.wav", "sound/hit.wav", "sound/hit.wav",
			"sound/hit.wav", "sound/hit.wav", "sound/hit.wav", "sound/hit.wav",
			"sound/hit.wav", "sound/hit.wav", "sound/hit.wav", "sound/hit.wav",
			"sound/hit.wav" };

	/** 0 menu, 1 level, 2 boss. */
	String[] MUSIC_NAME = { "music/bgm.wav", "music/bgm.wav", "music/bgm.wav" };

	/** Data table i is "data/<DATA_NAME[i]>.csv", in the order of the entities' names. */
	String[] DATA_NAME = { "achievement", "dao", "dao1stone", "dao2stone", "dao3stone",
			"dao4stone", "dao5stone", "dao6stone", "daoupgradecost", "daoupgradepower",
			"enemy", "enemyrankinfo", "enemyrankinfo2", "goods", "liaojiorder",
			"liaojiupgrade", "online", "qiang", "qiang10stone", "qiang1stone",
			"qiang2stone", "qiang3stone", "qiang4stone", "qiang5stone", "qiang6stone",
			"qiang7stone", "qiang8stone", "qiang9stone", "qiangupgradecost",
			"qiangupgradepower", "role", "rolejiesuo", "roleshengjie", "task" };
}
