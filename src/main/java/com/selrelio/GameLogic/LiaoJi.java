/*
 * Follows the role each unpaused frame and fires a gun bullet the way the role faces, once the
 * cooldown ends and an enemy counts as seen.
 */
package com.selrelio.GameLogic;

import com.selrelio.GameDatabase.MyDB_LiaoJi;
import com.selrelio.MyData.MyData;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.tools.Tools;

/** The equipped wingman: flies behind the role's head and shoots ahead every 0.8 s while enemies are on screen. */
public class LiaoJi extends ActorImage {
	int power;
	float cd;

	public LiaoJi(int id) {
		super(532, 0, 0, GameStage.getLayer(GameLayer.sprite));
		// Level 2 with advance level 1 gives 10 + 10 + 10 = 30 power.
		power = 10 + 5 * MyDB_LiaoJi.getMe().getLev(id) + 10 * MyDB_LiaoJi.getMe().getAdvanceLev(id);
	}

	@Override
	public void act(float delta) {
		if (MyData.isPauseGame) {
			return;
		}
		super.act(delta);
		GameRole role = GameEngineScreen.role;
		int d = role.isRight() ? 1 : -1;
		// It sits 40 px behind the side the role faces and 140 px above its feet.
		setPosition(role.getX() - d * 40 - getWidth() / 2, role.getY() - 140);
		boolean seen = false;
		for (int i = 0; i < GameEngineScreen.enemylist.size(); i++) {
			float x = GameEngineScreen.enemylist.get(i).getX();
			seen |= !GameEngineScreen.enemylist.get(i).isVisibleEnemy() && x > Tools.setOffX && x < Tools.setOffX + GameStage.WIDTH;
		}
		// cd keeps counting down while nothing is seen, so the first shot comes as soon as an
		// enemy shows.
		if ((cd -= delta) <= 0 && seen && !role.isDie()) {
			cd = 0.8f;
			new Qiang.Bullet(getX() + getWidth() / 2, getY() + getHeight() / 2, d, power);
		}
	}
}
