package com.sg.game.pay;

/** Stand-in for the channel SDK (not the real one): the answer to SGUnity.init. */
public interface UnityInitCallback {
	void success();

	void fail(String message);
}
