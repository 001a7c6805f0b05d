/*
 * Draws one loadout slot as a small group in armsGroup that ignores touches, with an icon and a
 * star label, and refreshes it through setText from the id MyData.equippedTank holds for that
 * slot. The constructor places slot i at x 128 + i * 100 on row y 430, so slot 5 sits at x 628. It
 * then calls setText with the slot's own id, so the slot starts in step with the loadout.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.GameDatabase.MyDB_Dao;
import com.selrelio.GameDatabase.MyDB_LiaoJi;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameUi.GameScreen.GameChoiceGunScreen;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_GetThings;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorText;

/**
 * One slot of the loadout bar under the weapon screen, showing what MyData.equippedTank holds
 * there (slot 0 the knife, 1 to 4 the guns, 5 the wingman): its picture and star level, or nothing
 * when the slot is empty.
 */
public class armsList {
	/**
	 * Wingman art, four entries per advance level, read at index advance * 4 + id: wingman 2 at
	 * advance level 1 reads index 6.
	 */
	final int[] wingManImg = { 1247, 1246, 1245, 1244, 1251, 1250, 1249, 1248, 1256, 1255, 1254,
			1253, 1260, 1259, 1258, 1257, 1265, 1264, 1262, 1261 };

	public Group listGroup;
	int index;
	ActorImage icon;
	ActorText text;

	public armsList(int i, Group armsGroup, GameChoiceGunScreen g) {
		index = i;
		listGroup = new Group();
		listGroup.setTouchable(Touchable.disabled);
		listGroup.setBounds(128 + i * 100, 430, 96, 50);
		listGroup.setOrigin(48, 25);
		icon = new ActorImage(MyData_GetThings.getMe().getImg(9, 0), 0, 0, listGroup);
		icon.setScale(0.35f);
		text = new ActorText("", 60, 30, 1, listGroup);
		text.setWarp(false);
		armsGroup.addActor(listGroup);
		setText(MyData.equippedTank[i]);
	}

	/** Shows item id of this slot's kind; ignored unless the slot holds it (or is empty, id < 0). */
	public void setText(int id) {
		// Callers may pass any id, and only the slot currently holding it redraws, so one id can
		// be sent to every slot.
		if (id != MyData.equippedTank[index]) {
			return;
		}
		icon.setVisible(id >= 0);
		text.setVisible(id >= 0);
		if (id < 0) {
			return;
		}
		if (index == 0) {
			icon.setImage(MyData_GetThings.getMe().getImg(9, id));
			text.setText("★" + MyDB_Dao.getDaoXingLv(id));
		} else if (index == 5) {
			icon.setImage(wingManImg[MyDB_LiaoJi.getMe().getAdvanceLev(id) * 4 + id]);
			text.setText("★" + MyDB_LiaoJi.getMe().getLev(id));
		} else {
			icon.setImage(MyData_GetThings.getMe().getImg(8, id));
			text.setText("★" + MyDB_Qiang.getQiangXingLv(id));
		}
	}
}
