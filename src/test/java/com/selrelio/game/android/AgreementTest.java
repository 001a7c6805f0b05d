/*
 * Tests the agreement notice over two starts and one refusal. NAME_ASCENDING runs a_ before b_, so
 * b_ can launch from the data a_ kept. Agreeing clears the dialog and is saved, so a relaunch
 * shows none. Refusing opens a confirmation: its cancel brings the notice back, and its confirm
 * exits.
 */
package com.selrelio.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;

import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;

/** Job 2: the agreement notice shows on a first start until agreed; refusing leaves the game. */
@RunWith(PhoneRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AgreementTest {
	static final File KEPT = new File(System.getProperty("java.io.tmpdir"), "agreement-test-player");

	@Test
	public void a_firstStartShowsTheNoticeAndOkIsKept() {
		Phone phone = Phone.newPlayer();
		phone.waitSeconds(3);
		assertEquals(1, phone.dialogs().size());
		phone.tap("同意");
		phone.frames(3);
		assertTrue(phone.dialogs().isEmpty());
		phone.leave();
		phone.keep(KEPT);
	}

	@Test
	public void b_afterOkTheNoticeDoesNotShowAgain() {
		Phone phone = Phone.launch(KEPT);
		phone.waitSeconds(3);
		assertTrue(phone.dialogs().isEmpty());
	}

	@Test
	public void c_refusingAsksAndThenExits() {
		// A fresh player is used, so the notice shows again whatever a_ kept.
		Phone phone = Phone.newPlayer();
		phone.waitSeconds(3);
		phone.tap("不同意");
		phone.frames(3);
		assertTrue(phone.look().contains("是否退出游戏?"));
		phone.tap("取消");
		phone.frames(3);
		assertFalse(phone.exited());
		assertEquals(1, phone.dialogs().size());
		phone.tap("不同意");
		phone.frames(3);
		phone.tap("确认");
		assertTrue(phone.exited());
	}
}
