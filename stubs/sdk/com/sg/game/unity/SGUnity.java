package com.sg.game.unity;

import android.app.Activity;

import com.sg.game.pay.UnityInitCallback;
import com.sg.game.pay.UnityLoginCallback;
import com.sg.game.pay.UnityPayCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the channel SDK (not the real one). It reads the channel settings from the asset
 * sgsdk.properties, answers init and login at once, answers every video ad not watched, and
 * every payment unpaid unless a test's own call of setPaid says otherwise.
 * Answers go to the callback given, or to the one set with setPayCallback.
 */
public class SGUnity {

	private static boolean paid;

	private final UnityInitCallback initCallback;
	private final Properties config = new Properties();
	private UnityPayCallback payCallback;

	public SGUnity(Activity activity, UnityInitCallback initCallback) {
		this.initCallback = initCallback;
		try (InputStream in = activity.getAssets().open("sgsdk.properties")) {
			config.load(new java.io.InputStreamReader(in, "UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** For tests only: whether the next payments succeed. */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public void onCreate() {
	}

	public void init() {
		initCallback.success();
	}

	public void login(UnityLoginCallback callback) {
		callback.loginFinish();
	}

	public String getConfig(String key) {
		return config.getProperty(key);
	}

	public String getName() {
		return config.getProperty("name", "");
	}

	public int getSimID() {
		return Integer.parseInt(config.getProperty("simID", "0"));
	}

	public String getSmall() {
		return config.getProperty("small", "0");
	}

	public void setPayCallback(UnityPayCallback callback) {
		payCallback = callback;
	}

	/** Asks for payment of the item id; the answer is unpaid unless a test set paid. */
	public void prePay(int id, UnityPayCallback callback) {
		UnityPayCallback answer = callback != null ? callback : payCallback;
		if (answer == null) {
			return;
		}
		if (paid) {
			answer.success(id);
		} else {
			answer.fail(id, "unpaid");
		}
	}

	/** Drops a pending payment: nothing is pending here, so no answer comes. */
	public void resetPay() {
	}

	/** Plays the video ad id: there is no ad to watch, so the answer is not watched. */
	public void showVideoAd(int id, UnityPayCallback callback) {
		UnityPayCallback answer = callback != null ? callback : payCallback;
		if (answer != null) {
			answer.cancel(id);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	}

	public void onNewIntent(android.content.Intent intent) {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onRestart() {
	}

	public void onDestroy() {
	}
}
