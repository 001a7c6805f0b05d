/*
 * A scene2d group that moves a spine enemy and its hit polygon every frame while the game is not
 * paused. HP and attack are scaled by the level's percentage. Damage comes in through setHp, which
 * on the kill counts it, pays gold and score and starts a 0.8 second corpse timer. The inner
 * Bullet reads the enemy's attack and hurts GameEngineScreen.role on contact.
 */
package com.selrelio.GameEmeny;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameDatabase.DB_Enemy;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.GameRole;
import com.selrelio.GameRecord.MyRecordData;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_GameGet;
import com.selrelio.MyData.MyData_WuJin;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.sg.client.entity.Enemy;
import com.norsatia.Actors.ActorImage;
import com.norsatia.spine.MySpine;
import com.norsatia.tools.GameHit;
import com.norsatia.tools.Tools;

/**
 * An enemy of the Enemy table, standing with the middle of its feet at (x, y). It walks to the
 * role, hits it in melee or shoots at it when in range, and dies at 0 HP: the kill is counted and
 * paid, the body stays a moment, then it leaves the stage.
 */
public class GameEnemy extends Group implements GameConstant {
	public int type, killType;
	public boolean isCanHongZhaHurt;
	/**
	 * Hit box w by h. y grows downward here, since gravity adds to vy, so the box spans y - h up
	 * to the feet at y.
	 */
	public Polygon polygon;
	public EnemyInterface enemyInterface = new EnemyInterface();
	Enemy data;
	MySpine spine;
	/**
	 * dir -1 faces left and 1 faces right. status is the spine status code: 2 while walking, 4 on
	 * an attack, 7 on death, 1 otherwise.
	 */
	int dir = -1, attack, status;
	float cd, vy, dieTime;
	boolean isDie;

	public static class EnemyInterface {
		int hp, maxhp;

		public int getHp() {
			return hp;
		}

		public int getMaxhp() {
			return maxhp;
		}
	}

	public GameEnemy(int id, float x, float y, int hpPercent) {
		data = DB_Enemy.enemys.get(id);
		type = data.type;
		// Truncating percentage: 200 HP at 150 gives 300, and 7 HP at 50 gives 3.
		enemyInterface.hp = enemyInterface.maxhp = data.hp * hpPercent / 100;
		attack = data.attack * hpPercent / 100;
		cd = data.cd;
		spine = new MySpine();
		spine.init(SPINE_NAME);
		spine.createSpineRole(data.spine, data.scale);
		spine.initMotion(GameRole.MOTION);
		setStatus(1);
		addActor(spine);
		setSize(data.w, data.h);
		setPosition(x, y);
		polygon = new Polygon(new float[] { 0, 0, data.w, 0, data.w, data.h, 0, data.h });
		polygon.setPosition(x - data.w / 2, y - data.h);
		GameStage.addActor(this, GameLayer.sprite);
	}

	@Override
	public void act(float delta) {
		// A pause freezes everything, including the animation and the corpse timer.
		if (MyData.isPauseGame) {
			return;
		}
		super.act(delta);
		spine.updata();
		if (isDie) {
			// The corpse stays about 0.8 seconds, then the enemy leaves the stage.
			if ((dieTime += delta) > 0.8f) {
				remove();
			}
			return;
		}
		GameRole role = GameEngineScreen.role;
		float dx = role.getX() - getX();
		// dx of 0 faces right.
		dir = dx < 0 ? -1 : 1;
		spine.setFilpX(dir < 0);
		// cd also counts down while walking, so an enemy that reaches range with cd at or below 0
		// attacks at once.
		cd -= delta;
		if (Math.abs(dx) > data.range) {
			// Moves data.speed per frame, not scaled by delta.
			setX(getX() + dir * data.speed);
			setStatus(2);
		} else if (cd <= 0 && !role.isDie()) {
			cd = data.cd;
			setStatus(4);
			// Shooters fire from their front edge at 0.6 of their height above the feet. Melee
			// hits only when the role's y is within the enemy's height.
			if (data.shoot == 1) {
				new Bullet(getX() + dir * data.w / 2, getY() - data.h * 0.6f, dir);
			} else if (Math.abs(role.getY() - getY()) < data.h) {
				role.hurt(attack);
			}
		} else if (spine.isEnd()) {
			// Once the attack animation ends the enemy goes back to status 1; any other ended
			// animation is replayed.
			if (status == 4) {
				setStatus(1);
			} else {
				spine.statusToAnimation();
			}
		}
		// Gravity adds 0.5 per frame. A landY of 0 or more is taken as the ground to stand on, and
		// a negative one lets the fall go on.
		vy += 0.5f;
		float ground = GameEngineScreen.map.landY(getX(), getY(), getY() + vy);
		if (ground >= 0) {
			setY(ground);
			vy = 0;
		} else {
			setY(getY() + vy);
		}
		polygon.setPosition(getX() - data.w / 2, getY() - data.h);
	}

	void setStatus(int status) {
		// Skips the spine call when the status has not changed, so a looping animation is not
		// restarted every frame.
		if (this.status != status) {
			this.status = status;
			spine.setStatus(status);
		}
	}

	/** Changes HP by delta; at 0 the enemy dies by killType (0 gun, 2 knife, 5 bombing). */
	public void setHp(int delta, int killType, String why) {
		// A dead enemy ignores further damage, so a kill is counted and paid only once.
		if (isDie) {
			return;
		}
		// HP never goes below 0, and a positive delta heals.
		enemyInterface.hp = Math.max(0, enemyInterface.hp + delta);
		if (enemyInterface.hp > 0) {
			return;
		}
		isDie = true;
		this.killType = killType;
		setStatus(7);
		MyRecordData.enemyDie(this);
		MyData_GameGet.LieJIShaEnemyShu++;
		MyData_GameGet.gameGetMoeny += data.gold;
		MyData_GameGet.gameGetScore += data.score;
		// Mode 2 adds to the endless score and keeps the best one.
		if (MyData.gameMode == 2) {
			MyData_headAndName.myWujinScore += data.score;
			MyData_WuJin.getMe().scroe = Math.max(MyData_WuJin.getMe().scroe, MyData_headAndName.myWujinScore);
		}
	}

	/** True while the enemy can't be hit: it is dying. */
	public boolean isVisibleEnemy() {
		// Returns the dying flag; callers take true as cannot be hit.
		return isDie;
	}

	public int getDir() {
		return dir;
	}

	public int getTpye() {
		return type;
	}

	/** An enemy's shot: flies flat and hurts the role on touch. */
	class Bullet extends ActorImage {
		int d;

		Bullet(float x, float y, int d) {
			super(521, (int) x, (int) y, GameStage.getLayer(GameLayer.sprite));
			this.d = d;
		}

		@Override
		public void act(float delta) {
			if (MyData.isPauseGame) {
				return;
			}
			super.act(delta);
			// Moves 7 pixels per frame. It is removed when it hits the role's box, centred on the
			// role's x with the role's feet at its y, or when it leaves the range from setOffX -
			// 50 to setOffX + 900.
			setX(getX() + d * 7);
			GameRole role = GameEngineScreen.role;
			if (!role.isDie() && GameHit.hit((int) getX(), (int) getY(), (int) getWidth(), (int) getHeight(),
					(int) role.getX() - GameRole.W / 2, (int) role.getY() - GameRole.H, GameRole.W, GameRole.H)) {
				role.hurt(attack);
				remove();
			} else if (getX() < Tools.setOffX - 50 || getX() > Tools.setOffX + 900) {
				remove();
			}
		}
	}
}
