package com.sg.game.pay;

/**
 * Stand-in for the channel SDK (not the real one): the answer to a pay or video-ad request,
 * given on the Android thread.
 */
public interface UnityPayCallback {
	void success(int id);

	void fail(int id, String message);

	void cancel(int id);
}
