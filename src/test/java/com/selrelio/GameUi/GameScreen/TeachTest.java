/*
 * Plays the menu tutorial as a fresh install would. It agrees to the notice and ends the tutorial
 * level by setting Teach.teachIndex to its last step, then follows each pointer through the main
 * menus. MyData.teachIndex is the progress counter the menus advance; it is read after the pointed
 * steps (1, 2, 9, 10, 11, 13, 16), and the tutorial overlay is checked gone at the level start and
 * at the end. The helper step taps, waits up to five seconds for the named screen, then one more
 * second for it to settle.
 */
package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameDatabase.MyDB_LiaoJi;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.GameUi.MyGroup.GameHandGroup;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;
import com.selrelio.my.PayPhone;

/** Job 24: the menu tutorial, as a new player goes through it on what the game gives. */
@RunWith(PhoneRunner.class)
public class TeachTest {
	static void step(Phone phone, float x, float y, String screen) {
		phone.tap(x, y);
		assertTrue(phone.waitFor(screen, 5));
		phone.waitSeconds(1);
	}

	/**
	 * From the end of the tutorial level: the head and name, then only the control pointed at
	 * answers, up to the first level; back from it, the treasure draw, the wingman it gives
	 * equipped and a head chosen end the tutorial.
	 */
	@Test
	public void aNewPlayerGoesThroughIt() {
		Phone phone = Phone.newPlayer();
		// Runs up to 300 frames until the agreement dialog appears, then agrees to it.
		for (int i = 0; i < 300 && phone.dialogs().isEmpty(); i++) {
			phone.frame();
		}
		phone.tap("同意");
		assertTrue(phone.waitFor("GameEngineScreen", 60));
		Teach.teachIndex = 110; // the tutorial level's last step (the level itself: PlayJobsTest)
		phone.tap(300, 200);
		phone.waitSeconds(0.5f);
		phone.tap(424, 350); // its reward
		assertTrue(phone.waitFor("GameMainScreen", 5));
		phone.waitSeconds(2.5f);
		phone.tap(338, 249); // the second-day notice's button

		assertTrue(Menus.shows(GameHandGroup.class));
		phone.tap(360, 200); // head 5
		phone.tap("okButton");
		assertEquals(5, MyData_headAndName.getMe().getHeadId());
		phone.tap(233, 269); // the name
		phone.frames(2);
		PayPhone.fields(phone.dialogs().get(0)).get(0).setText("小明");
		phone.tap("OK");
		phone.frames(2);
		assertEquals("小明", MyData_headAndName.getMe().getName());
		assertTrue(phone.look().contains("\"小明\""));
		phone.tap("handOk");
		assertFalse(Menus.shows(GameHandGroup.class));

		// A control the tutorial does not point at is ignored, so the screen stays the main one.
		phone.tap(52, 313); // the treasure button, not the one pointed at
		phone.waitSeconds(1);
		assertEquals("GameMainScreen", phone.screen());
		step(phone, 353, 402, "GameChoiceGunScreen"); // weapons
		assertEquals(1, MyData.teachIndex);
		assertEquals(1, GameChoiceGunScreen.gameChoiceGunScreen.arms_Id);
		phone.tap(503, 356); // buy, where the finger points (on the price)
		assertEquals(2, MyData.teachIndex);
		assertTrue(MyDB_Qiang.isQiangUnlock(1));
		// The tutorial's gold pays for gun 1 in full: the balance ends at exactly 0.
		assertEquals(0, MyData.gameMoney);
		assertTrue(WeaponsTest.carried(1));
		Menus.settle(phone);
		step(phone, 814, 27, "GameMainScreen"); // back
		step(phone, 583, 89, "GameThroughScreen"); // levels
		step(phone, 80, 144, "GameReadyScreen"); // level 1-1
		phone.tap("readyDownStart");
		// Pressing start moves teachIndex to 9 and removes the overlay.
		assertEquals(9, MyData.teachIndex);
		assertFalse(Menus.shows(GameTeach.class));
		phone.waitSeconds(1);
		// Without the second role, start brings up its offer. The offer is closed after each
		// start, and the level is then left at once by pause and quit.
		phone.tap(478, 398); // the second role's offer: close
		phone.tap("readyDownStart");
		phone.waitSeconds(1);
		phone.tap(478, 398);
		assertTrue(phone.waitFor("GameEngineScreen", 10));
		phone.waitSeconds(1);
		phone.tap(808, 20); // pause
		phone.waitSeconds(0.8f);
		step(phone, 269, 329, "GameThroughScreen"); // quit
		step(phone, 814, 27, "GameMainScreen");

		// Back at the main screen, the treasure button is now the one pointed at, and opening it
		// sets teachIndex to 10.
		step(phone, 52, 313, "GameTreasureScreen");
		assertEquals(10, MyData.teachIndex);
		phone.tap("bronzeButton");
		phone.waitSeconds(2);
		assertEquals(11, MyData.teachIndex);
		// isLock(0) reads true once wingman 0 is owned; this is the wingman the tutorial draw
		// gives.
		assertTrue(MyDB_LiaoJi.getMe().isLock(0));
		phone.tap("okButton");
		step(phone, 814, 27, "GameMainScreen");
		step(phone, 478, 402, "GameChoiceGunScreen"); // wingmen
		phone.tap(341, 347); // equip
		assertEquals(13, MyData.teachIndex);
		assertEquals(0, MyData.equippedTank[5]);
		Menus.settle(phone);
		step(phone, 814, 27, "GameMainScreen");
		// Choosing a head from the main screen's head button is the last step: teachIndex reaches
		// 16 and the overlay is gone.
		phone.tap(53, 27); // the head
		phone.waitSeconds(0.5f);
		phone.tap(530, 242); // head 7
		phone.waitSeconds(0.5f);
		assertEquals(7, MyData_headAndName.getMe().getHeadId());
		assertEquals(16, MyData.teachIndex);
		assertFalse(Menus.shows(GameTeach.class));
	}
}
