/*
 * Places day cell i of the sign-in panel on a 10-column grid at x 45 + i % 10 * 75 and y 90 + i /
 * 10 * 110, so day 13 lands at 270, 200. The day's reward image sits on top at half size, with its
 * count below it except for kinds 8 to 10.
 */
package com.selrelio.GameUi.MyGroup;

import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.MyData.MyData_Sign;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;

/**
 * One of the 20 day cells of the sign-in panel: the day's reward on a frame that shows its state
 * (type, as MyData_Sign.signInfol: 0 to come, 1 missed, 2 today, 3 signed).
 */
public class sgin {
	public int type;
	ActorSprite cell;

	public sgin(int i, GameSignGroup parent) {
		type = MyData_Sign.getMe().getTodaySignInfo(i);
		int x = 45 + i % 10 * 75, y = 90 + i / 10 * 110;
		cell = new ActorSprite(x, y, parent, new int[] { 418, 419, 420, 421 });
		int[] reward = MyData_Sign.getMe().getTodayReward(i);
		ActorImage thing = new ActorImage(MyData_GetThings.getMe().getImg(reward[0], reward[1]), x + 34, y + 40, 1, parent);
		thing.setScale(0.5f);
		if (reward[0] < 8 || reward[0] > 10) {
			new ActorNum(4, reward[1], x + 34, y + 72, parent, (byte) 1);
		}
		setMyTexture();
	}

	/**
	 * Shows frame type of the cell's four textures; call it again after changing type.
	 */
	public void setMyTexture() {
		cell.setTexture(type);
	}
}
