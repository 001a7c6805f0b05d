/*
 * Plays sounds and music through GAssetsManager by index into the name tables. Only one music
 * track is held at a time, and musicID records its index, so asking again for the playing track
 * does nothing. Both kinds skip files that are not loaded yet.
 */
package com.norsatia.Sound;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.norsatia.AssetManger.GAssetsManager;
import com.selrelio.pak.PAK_ASSETS;

/**
 * Sounds and music by number (PAK_ASSETS.SOUND_NAME / MUSIC_NAME), each kind switched on and off
 * by its flag. Numbers whose file is not loaded yet stay silent.
 */
public class GameSound implements PAK_ASSETS {

	public static boolean isMusicOpen = true;
	public static boolean isSoundOpen = true;

	static Music music;
	static int musicID = -1;

	public static void loadAllSound(String[] names) {
		for (String name : names) {
			GAssetsManager.load(name, Sound.class, null);
		}
	}

	public static void loadAllMusic(String[] names) {
		for (String name : names) {
			GAssetsManager.load(name, Music.class, null);
		}
	}

	public static void playSound(int soundID) {
		// isLoaded is checked first because GAssetsManager.get would otherwise load the file on
		// the spot.
		if (isSoundOpen && GAssetsManager.isLoaded(SOUND_NAME[soundID])) {
			GAssetsManager.get(SOUND_NAME[soundID], Sound.class).play();
		}
	}

	/** Plays a track in a loop; the track already playing goes on. */
	public static void playMusic(int id) {
		if (!isMusicOpen || !GAssetsManager.isLoaded(MUSIC_NAME[id])) {
			return;
		}
		// A paused or stopped copy of the same track is started again through get; a different id
		// stops the current track first.
		if (music != null && musicID == id && music.isPlaying()) {
			return;
		}
		stopAllMusic();
		music = GAssetsManager.get(MUSIC_NAME[id], Music.class);
		musicID = id;
		music.setLooping(true);
		music.play();
	}

	public static void stopAllMusic() {
		if (music != null) {
			music.stop();
		}
	}

	public static void stopAllSound() {
		// Stops every instance of each loaded sound and skips names not loaded, so nothing is
		// loaded just to be stopped.
		for (String name : SOUND_NAME) {
			if (GAssetsManager.isLoaded(name)) {
				GAssetsManager.get(name, Sound.class).stop();
			}
		}
	}
}
