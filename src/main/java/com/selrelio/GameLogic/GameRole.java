/*
 * Drives the player's fighter each unpaused frame: first the revive check or walking, then action
 * timers and the gun, then gravity and landing on the map's ground. Input and other classes set
 * flags through the setters, and act turns them into statuses for the spine animation. That
 * animation returns to the current status's loop when a one-shot ends. HP and armour live in
 * MyData, so hurt and revive go through it.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameShot.RoleJiGuangQiang;
import com.selrelio.MyData.MyData;
import com.selrelio.map.GameMap;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.spine.MySpine;
import com.norsatia.tools.Tools;

/**
 * The player's fighter: its position is the middle of its feet (y down). It walks, falls and
 * lands on the map's ground, jumps twice, ends each action when its time is up, takes hurt
 * (armour first), dies at 0 HP and stands up again when HP is given back (a revive).
 */
public class GameRole extends Group implements GameConstant {
	/**
	 * Size of the hit box, which spans W across the feet's middle and H upward from them.
	 */
	public static final int W = 50, H = 100;
	/** Status of the fallen role. */
	static final int DIE = 7;
	/** Animations of the role's and the enemies' statuses; 5 (knife) has one per blade. */
	public static final String[][] MOTION = { { "1", "stand" }, { "2", "run" }, { "3", "jump" }, { "4", "attack" },
			{ "5", "knife" }, { "6", "attack" }, { "7", "dead" }, { "8", "hurt" }, { "12", "show" }, { "101", "jump" } };
	public int curStatus;
	public Group roleGroup = this;
	public Polygon polygon = new Polygon(new float[] { 0, 0, W, 0, W, H, 0, H });
	public RoleInterface roleInterface = new RoleInterface();
	MySpine spine;
	int tiaoYueNum;
	boolean isJump, isAttack, isHuiDao, isDoRay, isZhiYuan, isWin, isMove, isDie;
	boolean isRight = true;
	float actionTime, hurtTime;
	public float dieTime;

	/** jumpSpeed is the push of a jump (px a frame, up is negative); curV the fall speed gained since v0. */
	public static class RoleInterface {
		public float curV, v0, jumpSpeed;
	}

	public GameRole(float x, float y) {
		spine = new MySpine();
		spine.init(SPINE_NAME);
		spine.createSpineRole(MyData.roleType, 1);
		spine.initMotion(MOTION);
		addActor(spine);
		setSize(W, H);
		setPosition(x, y);
		setStatus(1, 0);
		GameStage.addActor(this, GameLayer.sprite);
	}

	@Override
	public void act(float delta) {
		// Returning before super.act freezes the role's actions too while paused.
		if (MyData.isPauseGame) {
			return;
		}
		super.act(delta);
		spine.updata();
		if (spine.isEnd() && !isDie) {
			spine.statusToAnimation();
		}
		hurtTime -= delta;
		if (isDie) {
			dieTime += delta;
			// HP raised above 0 from outside while dead counts as a revive: 3 seconds without
			// hurt, full armour, standing.
			if (MyData.getRoleHp() > 0) {
				isDie = false;
				hurtTime = 3;
				MyData.setRoleDef(MyData.getRoleMaxDef());
				setStatus(1, 0);
			}
		} else {
			// Walks 4 px a frame, but not after a win or while a beam is out; during the boss lock
			// it stays within the view.
			if (isMove && !isWin && RoleJiGuangQiang.me == null) {
				float x = getX() + (isRight ? 4 : -4);
				float min = MyData.isCardScreenBoss ? Tools.setOffX : 0;
				float max = MyData.isCardScreenBoss ? Tools.setOffX + GameStage.WIDTH : GameMap.getMapWidth();
				// The middle is kept W/2 from each bound: with no lock, x stays between 25 and the
				// map width minus 25.
				setX(Math.max(min + W / 2, Math.min(max - W / 2, x)));
			}
			// Knife and status 6 end after 0.5 s and fall back to standing; the countdown runs
			// only while it is positive.
			if (actionTime > 0 && (actionTime -= delta) <= 0) {
				isHuiDao = false;
				isDoRay = false;
				if (curStatus == 5 || curStatus == 6) {
					setStatus(1, 0);
				}
			}
			if (curStatus == 1 && isMove) {
				setStatus(2, 0);
			} else if (curStatus == 2 && !isMove) {
				setStatus(1, 0);
			}
			GameEngineScreen.qiang.run();
		}
		// Gravity adds 0.5 to curV every frame: a jumpSpeed of -10 with v0 0 rises for 20 frames
		// before vy reaches 0.
		float vy = roleInterface.jumpSpeed + roleInterface.curV;
		roleInterface.curV += 0.5f;
		float ground = GameEngineScreen.map.landY(getX(), getY(), getY() + vy);
		// Landing is tested only while not rising; a negative landY means no ground between the
		// old and new y.
		if (vy >= 0 && ground >= 0) {
			setY(ground);
			roleInterface.curV = roleInterface.v0;
			roleInterface.jumpSpeed = 0;
			tiaoYueNum = 0;
			if (isJump) {
				isJump = false;
				if (curStatus == 3 || curStatus == 101) {
					// A jump landed while still firing goes on in the attack pose.
					setStatus(isAttack ? 4 : 1, 0);
				}
			}
		} else {
			setY(Math.min(getY() + vy, GameMap.getMapHight()));
		}
		// The hit box's top left sits W/2 left of the feet and H above them.
		polygon.setPosition(getX() - W / 2, getY() - H);
	}

	/** Takes atk from the armour, then from HP; 0 HP is death. Refused shortly after a hit. */
	public void hurt(int atk) {
		if (isDie || isWin || hurtTime > 0) {
			return;
		}
		hurtTime = 0.4f;
		// Armour soaks first: armour 30 against atk 50 leaves armour 0 and costs 20 HP.
		int def = Math.min(MyData.getRoleDef(), atk);
		MyData.setRoleDef(MyData.getRoleDef() - def);
		MyData.setRoleHp(Math.max(0, MyData.getRoleHp() - (atk - def)));
		if (MyData.getRoleHp() <= 0) {
			isDie = true;
			dieTime = 0;
			isAttack = isHuiDao = isDoRay = isMove = false;
			setStatus(DIE, 0);
		}
	}

	public void setStatus(int status, int index) {
		curStatus = status;
		spine.setStatus(status, index);
		if (status == 5 || status == 6) {
			actionTime = 0.5f;
		}
	}

	public void setMove(boolean isMove, boolean isRight) {
		this.isMove = isMove;
		// Facing changes only while moving, so stopping keeps it; the spine is flipped when facing
		// left.
		if (isMove) {
			this.isRight = isRight;
			spine.setFilpX(!isRight);
		}
	}

	public void setMyVisible(boolean visible) {
		setVisible(visible);
	}

	public int getTiaoYueNum() {
		return tiaoYueNum;
	}

	public void setTiaoYueNum(int tiaoYueNum) {
		this.tiaoYueNum = tiaoYueNum;
	}

	public void setJump(boolean isJump) {
		this.isJump = isJump;
	}

	public void setAttack(boolean isAttack) {
		this.isAttack = isAttack;
	}

	public void setHuiDap(boolean isHuiDao) {
		this.isHuiDao = isHuiDao;
	}

	public void setDoRay(boolean isDoRay) {
		this.isDoRay = isDoRay;
	}

	/** The bombing's end (false) puts the role back on its feet. */
	public void setZhiYuan(boolean isZhiYuan) {
		this.isZhiYuan = isZhiYuan;
		if (!isZhiYuan && curStatus == 12) {
			setStatus(1, 0);
		}
	}

	public void setWin(boolean isWin) {
		this.isWin = isWin;
		isAttack = false;
		isMove = false;
		setStatus(1, 0);
	}

	public boolean isJump() {
		return isJump;
	}

	public boolean isAttack() {
		return isAttack;
	}

	public boolean isHuiDao() {
		return isHuiDao;
	}

	public boolean isDoRay() {
		return isDoRay;
	}

	public boolean isZhiYuan() {
		return isZhiYuan;
	}

	public boolean isWin() {
		return isWin;
	}

	public boolean isMove() {
		return isMove;
	}

	public boolean isDie() {
		return isDie;
	}

	public boolean isRight() {
		return isRight;
	}
}
