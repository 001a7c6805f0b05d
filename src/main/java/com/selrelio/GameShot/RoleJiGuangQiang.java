/*
 * Keeps the beam attached to the role each unpaused frame and burns on a 0.2 s tick. The static me
 * lets Qiang make only one beam at a time and stops GameRole walking while the beam exists.
 */
package com.selrelio.GameShot;

import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameEmeny.GameEnemy;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.GameRole;
import com.selrelio.MyData.MyData;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.tools.GameHit;

/**
 * The beam of a laser gun (bullet kind 2): while the role fires, it runs from the role across
 * the screen the way it faces and burns every enemy on it 5 times a second, one round a burn;
 * meanwhile the role does nothing else. It goes when the firing stops or the rounds run out.
 */
public class RoleJiGuangQiang extends ActorImage {
	public static RoleJiGuangQiang me;
	int power;
	float tick;

	public RoleJiGuangQiang(int power) {
		super(522, 0, 0, GameStage.getLayer(GameLayer.sprite));
		me = this;
		this.power = power;
		// Acting once at creation places the beam and, with tick still 0, burns at once unless
		// play is paused.
		act(0);
	}

	@Override
	public void act(float delta) {
		if (MyData.isPauseGame) {
			return;
		}
		super.act(delta);
		GameRole role = GameEngineScreen.role;
		int id = MyData.Qiang_ID;
		boolean empty = FullFire.me == null && MyDB_Qiang.isEmptyDanJiafire(id);
		// The beam ends when neither attack nor full fire holds it, when the magazine is empty
		// outside full fire, or when the role dies or wins.
		if (!role.isAttack() && FullFire.me == null || empty || role.isDie() || role.isWin()) {
			me = null;
			remove();
			return;
		}
		boolean right = role.isRight();
		setPosition(right ? role.getX() + 20 : role.getX() - 20 - getWidth(), role.getY() - 62);
		if ((tick -= delta) > 0) {
			return;
		}
		tick = 0.2f;
		// A burn spends one round unless full fire is on or the gun has unlimited ammo.
		if (FullFire.me == null && !MyDB_Qiang.isWuXianZiDan(id)) {
			MyDB_Qiang.setQiangDanJiafire(id, MyDB_Qiang.getQiangDanJiafire(id) - 1);
		}
		for (int i = 0; i < GameEngineScreen.enemylist.size(); i++) {
			GameEnemy enemy = GameEngineScreen.enemylist.get(i);
			if (!enemy.isVisibleEnemy() && GameHit.hit((int) getX(), (int) getY(), (int) getWidth(), (int) getHeight(),
					(int) (enemy.getX() - enemy.getWidth() / 2), (int) (enemy.getY() - enemy.getHeight()), (int) enemy.getWidth(), (int) enemy.getHeight())) {
				// Unlike a bullet, the beam hurts every enemy on it, each for the full power.
				enemy.setHp(-power, 0, "激光");
				GameEngineScreen.effect.init_hurt((int) enemy.getX(), (int) (enemy.getY() - enemy.getHeight()), power, false);
			}
		}
	}
}
