/*
 * Fires the equipped gun through run, which GameRole.act calls; gun, power and bullet kind are
 * read once, when a level builds it. run checks in order: not firing, empty magazine, laser beam,
 * then the timer. Only a shot that passes all four checks spends a round. Bullets move on their
 * own each frame and look up enemies in the shared list.
 */
package com.selrelio.GameLogic;

import com.selrelio.GameDatabase.DB_Qiang;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameEmeny.GameEnemy;
import com.selrelio.GameShot.FullFire;
import com.selrelio.GameShot.RoleJiGuangQiang;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Qiang;
import com.selrelio.tools.GameTimer;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.tools.GameHit;
import com.norsatia.tools.Tools;

/**
 * The gun in play (MyData.Qiang_ID): while the role holds attack, or during a full fire, it
 * shoots once per period; each shot costs a round unless the gun has unlimited ammo or a full
 * fire is on. A bullet flies straight and hurts the first enemy it touches; a laser gun (bullet
 * kind 2) fires a beam instead (RoleJiGuangQiang).
 */
public class Qiang {
	public GameTimer timer = new GameTimer();
	int id = MyData.Qiang_ID;
	int power = MyData_Qiang.getMe().getPower(id);
	boolean isLaser = DB_Qiang.qiang.get(id).bullet == 2;

	public Qiang() {
		timer.setFrequency(MyData_Qiang.getMe().getFireTime(id));
		timer.setCdTime(timer.getFrequency());
	}

	/** Called by the role each frame it acts: shoots once a period while firing. */
	void run() {
		GameRole role = GameEngineScreen.role;
		boolean full = FullFire.me != null;
		if (!full && (!role.isAttack() || role.isWin())) {
			// While idle, the timer advances only until its cd reaches the period, so the wait
			// never grows beyond one period.
			if (timer.getCdTime() < timer.getFrequency()) {
				timer.run();
			}
			return;
		}
		if (!full && MyDB_Qiang.isEmptyDanJiafire(id)) {
			// An empty magazine ends the attack and drops the attack pose.
			role.setAttack(false);
			if (role.curStatus == 4) {
				role.setStatus(1, 0);
			}
			return;
		}
		if (isLaser) {
			// Only one beam exists at a time; the beam spends rounds itself.
			if (RoleJiGuangQiang.me == null) {
				new RoleJiGuangQiang(power);
			}
			return;
		}
		if (!timer.istrue()) {
			return;
		}
		if (full) {
			// During full fire no round is spent, and cd is set to half the period.
			timer.setCdTime(timer.getFrequency() / 2);
		} else if (!MyDB_Qiang.isWuXianZiDan(id)) {
			MyDB_Qiang.setQiangDanJiafire(id, MyDB_Qiang.getQiangDanJiafire(id) - 1);
		}
		int d = role.isRight() ? 1 : -1;
		// Bullets start 30 px ahead of the feet's middle and 62 px above them.
		new Bullet(role.getX() + d * 30, role.getY() - 62, d, power);
	}

	/** A shot of the role's gun or wingman. */
	static class Bullet extends ActorImage {
		int d, power;

		Bullet(float x, float y, int d, int power) {
			super(520, (int) x, (int) y, GameStage.getLayer(GameLayer.sprite));
			this.d = d;
			this.power = power;
			if (d < 0) {
				// A leftward bullet starts with its right edge at the muzzle.
				setX(x - getWidth());
			}
		}

		@Override
		public void act(float delta) {
			if (MyData.isPauseGame) {
				return;
			}
			super.act(delta);
			setX(getX() + d * 14);
			for (int i = 0; i < GameEngineScreen.enemylist.size(); i++) {
				GameEnemy enemy = GameEngineScreen.enemylist.get(i);
				if (!enemy.isVisibleEnemy() && GameHit.hit((int) getX(), (int) getY(), (int) getWidth(), (int) getHeight(),
						(int) (enemy.getX() - enemy.getWidth() / 2), (int) (enemy.getY() - enemy.getHeight()), (int) enemy.getWidth(), (int) enemy.getHeight())) {
					enemy.setHp(-power, 0, "枪");
					GameEngineScreen.effect.init_hurt((int) enemy.getX(), (int) (enemy.getY() - enemy.getHeight()), power, false);
					remove();
					return;
				}
			}
			// A miss goes once it is 50 px left of the view or 900 px right of its left edge.
			if (getX() < Tools.setOffX - 50 || getX() > Tools.setOffX + 900) {
				remove();
			}
		}
	}
}
