/*
 * Builds a group holding one background image and six armsList entries, indexes 0 to 5, each given
 * the same group and screen, and adds it to allGroup. Each initImage call replaces the static
 * armsList and armsCloseList with new lists.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameUi.GameScreen.GameChoiceGunScreen;
import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.ActorImage;

import java.util.ArrayList;

public class GameChoiceArms implements GameConstant{
	public static ArrayList<armsList> armsList;

	ActorImage armsBlackGround;
	Group armsGroup;
	Group allGroup;

	public GameChoiceArms(Group t,GameChoiceGunScreen g){
		allGroup = t;
		initImage(g);
	}

	public void initImage(GameChoiceGunScreen g){
		armsGroup = new Group();
		armsCloseList = new ArrayList<ActorImage>();
		armsList = new ArrayList<armsList>();

		armsBlackGround = new ActorImage(1218, 113, 428, armsGroup);
		for (int i = 0; i < 6; i++) {
			armsList.add(new armsList(i, armsGroup,g));
		}
		allGroup.addActor(armsGroup);
	}

	ArrayList<ActorImage> armsCloseList;
}
