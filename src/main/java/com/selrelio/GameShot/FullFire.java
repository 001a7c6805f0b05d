/*
 * Marks a full fire as active through the static me, which Qiang and the beam check, and ends it
 * when its time runs out.
 */
package com.selrelio.GameShot;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.MyData.MyData;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;

/**
 * Full fire, from a supply crate: for 8 seconds the gun fires by itself at twice its rate and
 * costs no rounds, and its magazine is filled (again for a gun taken up meanwhile).
 */
public class FullFire extends Actor {
	public static FullFire me;
	/**
	 * Seconds left, counted down only while play is not paused.
	 */
	float time = 8;

	public FullFire() {
		me = this;
		completeSupplementFire();
		GameStage.addActor(this, GameLayer.sprite);
	}

	/** Fills the current gun's magazine. */
	public void completeSupplementFire() {
		MyDB_Qiang.setQiangDanJiafire(MyData.Qiang_ID, MyDB_Qiang.getQiangfire(MyData.Qiang_ID));
	}

	@Override
	public void act(float delta) {
		if (MyData.isPauseGame) {
			return;
		}
		if ((time -= delta) <= 0) {
			// me is cleared only if it is still this one, so an older full fire ending cannot end
			// a newer one.
			if (me == this) {
				me = null;
			}
			remove();
		}
	}
}
