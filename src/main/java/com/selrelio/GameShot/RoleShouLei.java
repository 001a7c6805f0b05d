/*
 * Throws a grenade, flies it and bursts it, then runs its cooldown before freeing the slot. getMe
 * creates a grenade only when none exists; while one flies or cools, me holds it and getMe returns
 * it. The HUD's cooldown overlay is driven from act after the burst.
 */
package com.selrelio.GameShot;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GameEmeny.GameEnemy;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.GameRole;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.Mydata_UI_JiaCheng;
import com.selrelio.map.GameMap;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;

/**
 * A thrown grenade: it flies in an arc the way the role faces, bursts on the ground and hurts
 * every enemy within 150 px, breaking crates too. The next one can be thrown 2 seconds after the
 * burst; the grenade button's cooldown overlay shows the wait.
 */
public class RoleShouLei extends ActorImage {
	public static RoleShouLei me;
	static final float COOL = 2;
	/**
	 * Launched 9 px a frame upward and 7 px a frame sideways; with 0.5 px of gravity a frame it
	 * rises for 18 frames.
	 */
	float vx, vy = -9, cool;
	boolean isBoom;

	public static RoleShouLei getMe() {
		if (me == null) {
			me = new RoleShouLei();
		}
		return me;
	}

	RoleShouLei() {
		super(523, (int) GameEngineScreen.role.getX(), (int) GameEngineScreen.role.getY() - 80, GameStage.getLayer(GameLayer.sprite));
		vx = GameEngineScreen.role.isRight() ? 7 : -7;
	}

	@Override
	public void act(float delta) {
		if (MyData.isPauseGame) {
			return;
		}
		super.act(delta);
		ActorClipImage lengQue = GameEngineScreen.me.gPlay.img_DOrayLengQue;
		if (isBoom) {
			cool -= delta;
			lengQue.setVisible(cool > 0);
			// The overlay is clipped to the remaining share of the cooldown: 1 second left shows
			// half its height.
			lengQue.setClip(0, 0, lengQue.getWidth(), lengQue.getHeight() * cool / COOL);
			if (cool <= 0) {
				if (me == this) {
					me = null;
				}
				remove();
			}
			return;
		}
		float ground = GameEngineScreen.map.landY(getX(), getY(), getY() + vy);
		// Bursts when falling onto ground, or once below the map's bottom.
		if (vy > 0 && ground >= 0 || getY() > GameMap.getMapHight()) {
			boom();
		} else {
			setPosition(getX() + vx, getY() + vy);
			vy += 0.5f;
		}
	}

	void boom() {
		isBoom = true;
		cool = COOL;
		setVisible(false);
		int power = Mydata_UI_JiaCheng.getMe().getShouLeiHurt();
		float x = getX(), y = getY();
		for (int i = 0; i < GameEngineScreen.enemylist.size(); i++) {
			GameEnemy enemy = GameEngineScreen.enemylist.get(i);
			// The reach is a square: on each axis the enemy must be within 150 px of the burst
			// point.
			if (!enemy.isVisibleEnemy() && Math.abs(enemy.getX() - x) < 150 && Math.abs(enemy.getY() - y) < 150) {
				enemy.setHp(-power, 0, "手雷");
				GameEngineScreen.effect.init_hurt((int) enemy.getX(), (int) (enemy.getY() - enemy.getHeight()), power, false);
			}
		}
		GameEngineScreen.map.canDaoHui((int) x - 150, (int) y - 150, 300, 300);
		new ActorImage(524, (int) x, (int) y - 60, 1, GameStage.getLayer(GameLayer.sprite))
				.addAction(Actions.sequence(Actions.fadeOut(0.4f), Actions.removeActor()));
		GameRole role = GameEngineScreen.role;
		// A throw pose (status 6) ends with the burst.
		if (role.curStatus == 6) {
			role.setStatus(1, 0);
		}
	}
}
