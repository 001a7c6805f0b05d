package com.sg.game.pay;

/** Stand-in for the channel SDK (not the real one): the answer to SGUnity.login. */
public interface UnityLoginCallback {
	void loginFinish();
}
