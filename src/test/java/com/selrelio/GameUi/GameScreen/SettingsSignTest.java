/*
 * Checks the settings panel and the sign-in panel. Picking a head closes the settings group, which
 * is why openSettings runs again before each pick. The sign-in test writes its records in
 * atSignIn's ready step, so the panel opened at launch already shows a missed day.
 */
package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Sound.GameSound;
import com.selrelio.GameUi.MyGroup.GameSetGroup;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Sign;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;
import com.selrelio.my.LandTimeUtils;

@RunWith(PhoneRunner.class)
public class SettingsSignTest {
	static void openSettings(Phone phone) {
		phone.tap(53, 27); // the head
		phone.waitSeconds(0.5f);
		assertTrue(GameSetGroup.gameSetGroup.getStage() != null);
	}

	/** Job 20: pick a head (a VIP head only with VIP), turn music and sound off, read the pages. */
	@Test
	public void settings() {
		Phone phone = Menus.atMain();
		openSettings(phone);
		phone.tap(550, 159); // head 3
		phone.waitSeconds(0.5f);
		assertEquals(3, MyData_headAndName.getMe().getHeadId());
		// Picking an allowed head closes the settings group, so its stage becomes null.
		assertTrue(GameSetGroup.gameSetGroup.getStage() == null);
		openSettings(phone);
		phone.tap(319, 304); // head 8, a VIP head
		phone.waitSeconds(0.5f);
		// Without VIP the head stays 3 and a VIP offer opens; after setVipExperience(250) and
		// closing the offer, head 8 must be accepted.
		assertEquals(3, MyData_headAndName.getMe().getHeadId());
		MyData_Vip.getMe().setVipExperience(250);
		phone.tap(478, 398); // close the VIP offer
		phone.waitSeconds(0.5f);
		openSettings(phone);
		phone.tap(319, 304);
		phone.waitSeconds(0.5f);
		assertEquals(8, MyData_headAndName.getMe().getHeadId());
		openSettings(phone);
		phone.tap(452, 368); // the settings page
		phone.tap("setButton1");
		assertFalse(GameSound.isMusicOpen);
		phone.tap("setButton2");
		assertFalse(GameSound.isSoundOpen);
		phone.tap(346, 368); // help
		assertTrue(phone.look().contains("射击：点击射击按钮"));
		phone.tap(558, 368); // about
		assertTrue(phone.look().contains("游戏类型:  射击类"));
	}

	/**
	 * Job 21: make up a missed day (for diamonds), open a box once, sign today; a second make-up
	 * without the diamonds is refused.
	 */
	@Test
	public void signIn() {
		Phone phone = Menus.atSignIn(() -> {
			// Signed one day, then two days away.
			MyData_Sign.signDay = 1;
			MyData_Sign.signInfol[0] = 2;
			// datatime holds the day number two days before today, as a string.
			MyData_Sign.datatime = String.valueOf(LandTimeUtils.getDay() - 2);
		});
		phone.waitSeconds(0.5f);
		// The panel replaces the setup values: entry 0 must now read 1 and entry 2 read 2.
		assertEquals(1, MyData_Sign.signInfol[0]);
		assertEquals(2, MyData_Sign.signInfol[2]);
		int gold = MyData.gameMoney;
		// A make-up costs 40 diamonds and gives 500 gold, taking 50 to 10. A second make-up with
		// only 10 diamonds is refused and signInfol[1] stays 1.
		MyData.gameZuanShi = 50;
		phone.tap(599, 400); // make up
		assertEquals(3, MyData_Sign.signInfol[0]);
		assertEquals(10, MyData.gameZuanShi);
		assertEquals(gold + 500, MyData.gameMoney);
		phone.tap(599, 400);
		assertEquals(1, MyData_Sign.signInfol[1]);
		assertTrue(phone.hints().contains("钻石不足"));
		// Box 0 opens once. After okButton, tapping the opened box at 189,336 must raise no hint.
		phone.tap("signBox0");
		phone.waitSeconds(2);
		assertTrue(MyData_Sign.getMe().getSignBox(0));
		phone.tap("okButton");
		phone.waitSeconds(0.5f);
		phone.hints();
		phone.tap(189, 336); // the opened box
		phone.waitSeconds(2);
		assertTrue(phone.hints().isEmpty());
		// Signing today sets signInfol[2] to 3 and signDay from 1 to 3, and the sign-in panel then
		// closes.
		phone.tap(149, 400); // sign today
		assertEquals(3, MyData_Sign.signInfol[2]);
		assertEquals(3, MyData_Sign.signDay);
		phone.waitSeconds(1);
		assertFalse(Menus.shows(com.selrelio.GameUi.MyGroup.GameSignGroup.class));
	}
}
