/*
 * Opens the main screen, closes the zqclose panel over it, taps the redeem button and types a code
 * into the first field of the only dialog. After OK it expects the dialog to close, the refusal
 * hint to show and the diamond count to stay unchanged, so a refused code grants nothing.
 */
package com.selrelio.GameEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.MyData.MyData;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;
import com.selrelio.my.PayPhone;

/** Job 22, the redeem code: the code is asked for, and with no codes in this build it is refused. */
@RunWith(PhoneRunner.class)
public class RedeemCodeTest {

	@Test
	public void aCodeIsAskedForAndRefused() {
		Phone phone = PayPhone.mainScreen();
		phone.tap("zqclose");
		phone.waitSeconds(0.5f);
		int zuanShi = MyData.gameZuanShi;
		phone.tap("yuehuanma");
		// Two frames give the dialog time to open before it is counted.
		phone.frames(2);
		assertEquals(1, phone.dialogs().size());
		PayPhone.fields(phone.dialogs().get(0)).get(0).setText("VIP888");
		phone.tap("OK");
		phone.frames(3);
		assertTrue(phone.dialogs().isEmpty());
		assertTrue(phone.hints().contains("兑换码无效"));
		assertEquals(zuanShi, MyData.gameZuanShi);
	}
}
