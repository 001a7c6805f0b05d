/*
 * Parses the first six whitespace-separated fields of a map row as integers, so a shorter row or a
 * non-number throws while GameMap reads the file. GameMap sets isDone once a crate breaks or a
 * spawn or lock fires, and img holds a crate's picture.
 */
package com.selrelio.map;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * One row of a level map: "type x y w h param". Types: 0 ground (landed on from above), 1 the
 * role's start, 2 a supply crate (a full fire), 10 a spawn of w enemies of id
 * param, 20 a camera lock, 30 the exit, 60 to 68 tutorial points (67: param is the gun id).
 */
public class GameMapCollision {
	int type, x, y, w, h;
	public int qiangid;
	boolean isDone;
	Actor img;

	public GameMapCollision(String[] f) {
		type = Integer.parseInt(f[0]);
		x = Integer.parseInt(f[1]);
		y = Integer.parseInt(f[2]);
		w = Integer.parseInt(f[3]);
		h = Integer.parseInt(f[4]);
		qiangid = Integer.parseInt(f[5]);
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getType() {
		return type;
	}

	public boolean isThisType(int type) {
		return this.type == type;
	}
}
