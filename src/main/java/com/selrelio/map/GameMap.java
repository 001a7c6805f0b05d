/*
 * Parses the map file line by line, skipping blank lines and '#' lines. A size line sets the
 * static width and height, which the last map loaded sets for everyone. Every other line becomes a
 * GameMapCollision in list. By type it is drawn into group, or recorded as the start, the exit or
 * a tutorial point. During play, run() fires spawns and camera locks once each as the role moves,
 * and landY and canDaoHui query ground and crates. isAllSpawned tells when every spawn has fired.
 */
package com.selrelio.map;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameShot.FullFire;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.GameTeach.TeachPoint;
import com.selrelio.MyData.MyData;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.tools.GameHit;

/**
 * A level map read from map/m&lt;n&gt;.txt: a "size w h" line, then one GameMapCollision per row.
 * It draws the platforms, crates and exit, answers where a fall lands, starts the spawns and the
 * camera lock as the role comes near, and turns tutorial rows into TeachPoints.
 */
public class GameMap {
	static int mapWidth, mapHight;
	public List<GameMapCollision> list = new ArrayList<GameMapCollision>();
	Group group = new Group();
	public int startX, startY, goalX = -1;

	public GameMap(int index) {
		for (String line : Gdx.files.internal("map/m" + index + ".txt").readString("UTF-8").split("\n")) {
			String[] f = line.trim().split("\\s+");
			// A blank line splits to one empty field, so both tests are needed.
			if (f[0].startsWith("#") || f[0].isEmpty()) {
				continue;
			}
			if (f[0].equals("size")) {
				mapWidth = Integer.parseInt(f[1]);
				mapHight = Integer.parseInt(f[2]);
				continue;
			}
			GameMapCollision c = new GameMapCollision(f);
			list.add(c);
			switch (c.type) {
			case 0:
				// Only ground under 80 high is drawn; taller ground collides but shows no picture.
				if (c.h < 80) {
					ActorImage img = new ActorImage(510, c.x, c.y, group);
					// With the origin at the corner the image stretches from (x, y): an image half
					// the platform's width gets an x scale of 2.
					img.setOrigin(0, 0);
					img.setScale(c.w / img.getWidth(), c.h / img.getHeight());
				}
				break;
			case 1:
				startX = c.x;
				startY = c.y;
				break;
			case 2:
				// Drawn at y - h, the same box that the hit test in canDaoHui uses.
				c.img = new ActorImage(511, c.x, c.y - c.h, group);
				break;
			case 30:
				goalX = c.x;
				new ActorImage(512, c.x, c.y - 120, group);
				break;
			default:
				// Spawns (10) and locks (20) are only kept in list for run(); other unknown types
				// are ignored.
				if (c.type >= 60 && c.type <= 68) {
					Teach.points.add(new TeachPoint(c));
				}
			}
		}
		GameStage.addActor(group, GameLayer.sprite);
	}

	public static int getMapWidth() {
		return mapWidth;
	}

	public static int getMapHight() {
		return mapHight;
	}

	/** The highest ground top at x that a fall from y0 down to y1 reaches, or -1. */
	public float landY(float x, float y0, float y1) {
		float top = -1;
		for (GameMapCollision c : list) {
			// Among ground rows spanning x with tops between y0 and y1, the smallest y is kept:
			// with tops at 300 and 500, a fall from 200 to 600 lands at 300.
			if (c.type == 0 && x >= c.x && x <= c.x + c.w && c.y >= y0 && c.y <= y1 && (top < 0 || c.y < top)) {
				top = c.y;
			}
		}
		return top;
	}

	/** Breaks the crates in the rectangle; a crate gives a full fire. */
	public void canDaoHui(int x, int y, int w, int h) {
		for (GameMapCollision c : list) {
			// isDone makes each crate break only once. A new FullFire starts only when none is
			// active.
			if (c.type == 2 && !c.isDone && GameHit.hit(x, y, w, h, c.x, c.y - c.h, c.w, c.h)) {
				c.isDone = true;
				c.img.remove();
				if (FullFire.me == null) {
					new FullFire();
				}
			}
		}
	}

	/** Spawns come when the role is 700 px short of them; a lock holds the camera from its x on. */
	public void run() {
		float x = GameEngineScreen.role.getX();
		for (GameMapCollision c : list) {
			// A spawn at x 2000 fires once the role passes 1300, placing w enemies 70 apart: w = 3
			// gives 2000, 2070 and 2140.
			if (!c.isDone && c.type == 10 && x >= c.x - 700) {
				c.isDone = true;
				for (int i = 0; i < c.w; i++) {
					GameEngineScreen.addEnemy(c.qiangid, c.x + i * 70, c.y);
				}
			}
			if (!c.isDone && c.type == 20 && x >= c.x) {
				c.isDone = true;
				MyData.isCardScreenBoss = true;
			}
		}
	}

	/**
	 * Also true for a map with no spawn rows.
	 */
	public boolean isAllSpawned() {
		for (GameMapCollision c : list) {
			if (c.type == 10 && !c.isDone) {
				return false;
			}
		}
		return true;
	}
}
