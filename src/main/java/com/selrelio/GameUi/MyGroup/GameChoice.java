/*
 * Builds one entry of a vertical selection list: a dark backing image, a half-scale item sprite, a
 * hidden selected marker and a lock overlay. All four sit in choiceGunGroup, which slides into
 * tankGroup from the left. GameMainScreen.thatScreen picks the mode: which sprite table the item
 * draws from, and which store decides whether the marker shows and the lock hides. Entry index i
 * sets the default row Y (i*107 plus an offset); in each mode some indexes are hidden and others
 * are moved up into the gaps. A tap that does not drag writes i to the screen's arms_Id and
 * rebuilds it.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GameDatabase.MyDB_Dao;
import com.selrelio.GameDatabase.MyDB_LiaoJi;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameUi.GameScreen.GameChoiceGunScreen;
import com.selrelio.GameUi.GameScreen.GameMainScreen;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorSprite;

public class GameChoice implements GameConstant{

	int gunLeftIndex[] = {1358,1357,1356,1355,1353,1354,1352,1351,1350,1349,};//枪
	int knifeLeftIndex[] = {1221,1222,1223,1224,1225,1226,};//刀
	int wingManIndex[] = new int[]{1247,1246,1245,1244,//僚机
			1251,1250,1249,1248,
			1256,1255,1254,1253,
			1260,1259,1258,1257,
			1265,1264,1262,1261,
	};

	/**
	 * Set by touchDragged once the finger is more than 30 pixels, in screen Y, from downy, so
	 * touchUp treats the gesture as a scroll; touchUp clears it again.
	 */
	boolean isDown = false;
	int downy = 0;
	public Group choiceGunGroup = new Group();
	ActorImage gunBlack;
	ActorSprite gunLeftShow;
	public ActorImage gunLeftChoice;
	public ActorImage gunLeftLock;

	public GameChoice(final int i , Group tankGroup , final GameChoiceGunScreen g){
		gunBlack = new ActorImage(1219, 4, i*107+55, choiceGunGroup);
		switch (GameMainScreen.thatScreen) {
		case 0:
			gunLeftShow = new ActorSprite(38,39+i*107+49,choiceGunGroup, gunLeftIndex);
			gunLeftShow.setTexture(i);
			
			// Indexes 2, 3, 5, 6 and 7 are hidden, and the shown ones move up into consecutive
			// rows: index 4's backing goes from 4*107+55 = 483 to 269, the row index 2 would have,
			// and 8 and 9 take the rows of 3 and 4.
			switch (i) {
			case 2:
				gunBlack.setVisible(false);
				gunLeftShow.setVisible(false);
				break;
			case 3:
				gunBlack.setVisible(false);
				gunLeftShow.setVisible(false);
				break;
			case 4:
				gunBlack.setY(269);
				gunLeftShow.setY(300);
				break;
			case 5:
				gunBlack.setVisible(false);
				gunLeftShow.setVisible(false);
				break;
			case 6:
				gunBlack.setVisible(false);
				gunLeftShow.setVisible(false);
				break;
			case 7:
				gunBlack.setVisible(false);
				gunLeftShow.setVisible(false);
				break;
			case 8:
				gunBlack.setY(376);
				gunLeftShow.setY(407);
				break;
			case 9:
				gunBlack.setY(483);
				gunLeftShow.setY(514);
				break;
			case 10:
				break;

			default:
				break;
			}
			break;
		case 1:
			gunLeftShow = new ActorSprite(42,42+i*107+49-5,choiceGunGroup,knifeLeftIndex);
			gunLeftShow.setTexture(i);
			
			// Mode 1 hides indexes 1 to 4 and moves index 5 to Y 162, the second row (1*107+55),
			// directly under index 0.
			switch (i) {
			case 1:
				gunBlack.setVisible(false);
				gunLeftShow.setVisible(false);
				break;
			case 2:
				gunBlack.setVisible(false);
				gunLeftShow.setVisible(false);
				break;
			case 3:
				gunBlack.setVisible(false);
				gunLeftShow.setVisible(false);
				break;
			case 4:
				gunBlack.setVisible(false);
				gunLeftShow.setVisible(false);
				break;
			case 5:
				gunBlack.setY(162);
				gunLeftShow.setY(193);
				break;
			case 6:
				break;

			default:
				break;
			}

			break;
		case 2:
			gunLeftShow = new ActorSprite(52,56+i*107+7+23,choiceGunGroup,wingManIndex);
			// The wing table is laid out in groups of four per advance level, so the frame is
			// level*4+i; for level 2 and i = 3 that is 2*4+3 = 11.
			gunLeftShow.setTexture((MyDB_LiaoJi.getMe().getAdvanceLev(i)*4+ i));
			// Mode 2 hides index 1 and moves 2 and 3 to the second and third rows, 162 and 269.
			switch (i) {
			case 1:
				gunBlack.setVisible(false);
				gunLeftShow.setVisible(false);
				break;
			case 2:
				gunBlack.setY(162);
				gunLeftShow.setY(193);
				break;
			case 3:
				gunBlack.setY(269);
				gunLeftShow.setY(300);
				break;
			case 4:

				break;

			default:
				break;
			}
			break;

		default:
			break;
		}
		gunLeftShow.setScale(0.5f);
		gunLeftChoice = new ActorImage(1309, 130, i*107+122, choiceGunGroup);
		// The marker stays hidden unless the mode's store below reports the entry as equipped; its
		// default Y, i*107+122, is 67 above the backing row.
		gunLeftChoice.setVisible(false);

		gunLeftLock = new ActorImage(1324, 4, i*107+55, choiceGunGroup);
		// The lock is added after the item sprite and so lies on top of it; disabling its touches
		// lets taps reach the sprite's listener.
		gunLeftLock.setTouchable(Touchable.disabled);

		// Each mode's moves here mirror the ones above, so the marker and lock keep the same
		// offsets from the moved backing, such as 336 and 269 for mode-0 index 4.
		switch (GameMainScreen.thatScreen) {
		case 0:
			if (MyDB_Qiang.isQiangeQuip(i)) {
				gunLeftChoice.setVisible(true);
			}
			if (MyDB_Qiang.isQiangUnlock(i)) {
				gunLeftLock.setVisible(false);
			}
			switch (i) {
			case 2:
				gunLeftChoice.setVisible(false);
				gunLeftLock.setVisible(false);
				break;
			case 3:
				gunLeftChoice.setVisible(false);
				gunLeftLock.setVisible(false);
				break;
			case 4:
				gunLeftChoice.setY(336);
				gunLeftLock.setY(269);
				break;
			case 5:
				gunLeftChoice.setVisible(false);
				gunLeftLock.setVisible(false);
				break;
			case 6:
				gunLeftChoice.setVisible(false);
				gunLeftLock.setVisible(false);
				break;
			case 7:
				gunLeftChoice.setVisible(false);
				gunLeftLock.setVisible(false);
				break;
			case 8:
				gunLeftChoice.setY(443);
				gunLeftLock.setY(376);
				break;
			case 9:
				gunLeftChoice.setY(550);
				gunLeftLock.setY(483);
				break;
			case 10:

				break;

			default:
				break;
			}
			break;
		case 1:
			if (MyDB_Dao.iseQuip(i)) {
				gunLeftChoice.setVisible(true);
			}
			if (MyDB_Dao.isDaoUnlock(i)) {
				gunLeftLock.setVisible(false);
			}
			
			switch (i) {
			case 1:
				gunLeftChoice.setVisible(false);
				gunLeftLock.setVisible(false);
				break;
			case 2:
				gunLeftChoice.setVisible(false);
				gunLeftLock.setVisible(false);
				break;
			case 3:
				gunLeftChoice.setVisible(false);
				gunLeftLock.setVisible(false);
				break;
			case 4:
				gunLeftChoice.setVisible(false);
				gunLeftLock.setVisible(false);
				break;
			case 5:
				gunLeftChoice.setY(229);
				gunLeftLock.setY(162);
				break;
			case 6:
				break;

			default:
				break;
			}

			break;
		case 2:
			if(MyDB_LiaoJi.getMe().isZhuangBei(i)){
				gunLeftChoice.setVisible(true);
			}
			if (MyDB_LiaoJi.getMe().isLock(i)) {
				gunLeftLock.setVisible(false);
			}
			switch (i) {
			case 1:
				gunLeftChoice.setVisible(false);
				gunLeftLock.setVisible(false);
				break;
			case 2:
				gunLeftChoice.setY(229);
				gunLeftLock.setY(162);
				break;
			case 3:
				gunLeftChoice.setY(336);
				gunLeftLock.setY(269);
				break;
			case 4:
				break;
			default:
				break;
			}
			break;
		case 3:
			// Mode 3 only compares i with the first equipped tank value; no hiding or moving
			// applies.
			if (MyData.equippedTank[0] == i) {
				gunLeftChoice.setVisible(true);
			}
			break;

		default:
			break;
		}

		gunLeftShow.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				downy = Gdx.input.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				super.touchDragged(event, x, y, pointer);
				if (Math.abs(Gdx.input.getY() - downy) > 30) {
					isDown = true;
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				// A selection clears the whole screen group, stores the index and rebuilds it with
				// initImage(false); after a drag only the flag is reset for the next gesture.
				if (!isDown) {
					GameUiSoundUtil.anNiuSound();
					g.allGroup.clear();
					g.arms_Id = i;
					g.initImage(false);
				}else{
					isDown = false;
				}

			}

		});

		tankGroup.addActor(choiceGunGroup);
		// Starts 222 pixels left of its place and eases to 0 over 0.3 seconds.
		choiceGunGroup.setPosition(-222, 0);
		choiceGunGroup.addAction(Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out));
	}
	/**
	 * Recomputes the wing frame with the same level*4+i formula as the constructor, so the sprite
	 * follows a changed advance level; i must be the index this entry was built with for the frame
	 * to match.
	 */
	public void changeWingMan(int i) {
		gunLeftShow.setTexture(MyDB_LiaoJi.getMe().getAdvanceLev(i)*4+i);
	}

	/**
	 * 发送粒子
	 */
	public void createLiZi() {
		// The particle is centred on the lock overlay, in choiceGunGroup coordinates, using the
		// lock's own X and Y, which include any per-mode move.
		MyData_Particle_Ui.getMe().gunWuqikujiesuo01.create(choiceGunGroup, gunLeftLock.getX()+gunLeftLock.getWidth()/2, gunLeftLock.getY()+gunLeftLock.getHeight()/2);
	}
}
