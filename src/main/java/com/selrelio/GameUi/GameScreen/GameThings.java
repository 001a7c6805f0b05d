/*
 * The count is fixed at construction, so each GameThings object keeps the amount it drew; its
 * picture is made without a group, leaving placement to the caller.
 */
package com.selrelio.GameUi.GameScreen;

import com.norsatia.Actors.ActorImage;
import com.norsatia.tools.GameRandom;

/**
 * One entry of a treasure draw pool: its kind (1 wingman, 2 fragment, 3 prop), its picture, the
 * count it gives (drawn once, from minNum to maxNum inclusive) and its reward code for
 * MyData_GetThings.
 */
class GameThings {
	int type;
	int thingsId;
	ActorImage things;
	int num;
	int thingsString;
	String thingsName;

	public GameThings(int type, int thingsId, int imgId, int minNum, int maxNum, int thingsString, String thingsName) {
		this.type = type;
		this.thingsId = thingsId;
		this.thingsString = thingsString;
		this.thingsName = thingsName;
		things = new ActorImage(imgId, 0, 0);
		// With minNum 1 and maxNum 3 the count is 1, 2 or 3.
		num = GameRandom.result(minNum, maxNum + 1);
	}
}
