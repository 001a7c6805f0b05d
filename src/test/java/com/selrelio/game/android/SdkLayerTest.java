/*
 * Drives a returning player to the main screen, checks the channel values that GameMain was given,
 * then taps the lucky wheel's contact button through each of its answers. Unpaid, it gives a
 * refusal toast. After a paid buy it opens the name-and-phone dialog. With a field empty, it gives
 * a toast. With both fields filled, it sets GameZQChouJiang.isTijiaoGuoShoujiHaoMa. Any later tap
 * gives a toast.
 */
package com.selrelio.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import android.widget.EditText;

import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.MyGroup.GameZQChouJiang;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;
import com.selrelio.my.BuySuccess;
import com.selrelio.my.PayPhone;
import com.sg.game.unity.SGUnity;

/**
 * Job 4: the channel settings reach GameMain, and the lucky wheel's contact button answers with
 * toasts and the name and phone input. (The exit confirmation: AgreementTest.)
 */
@RunWith(PhoneRunner.class)
public class SdkLayerTest {

	@Test
	public void settingsToastsAndTheNameAndPhoneInput() {
		Phone phone = PayPhone.mainScreen();
		assertEquals(GameMain.PAY_A, GameMain.payType);
		assertEquals(3, GameMain.loadtime);
		assertEquals(5, GameMain.dialTime);
		assertFalse(GameMain.startgame);

		phone.tap(62, 32); // the wheel's contact button
		phone.frames(2);
		assertEquals("您好！只有充值的用户才能参加活动！", ShadowToast.getTextOfLatestToast());

		// The paid answer to id 3 is what turns the next tap from the refusal toast into the
		// dialog.
		SGUnity.setPaid(true);
		BuySuccess.sendMess(3);
		phone.frames(2);
		phone.tap(62, 32);
		phone.frames(2);
		List<EditText> fields = PayPhone.fields(phone.dialogs().get(0));
		fields.get(0).setText("张三");
		phone.tap("确认");
		assertFalse(GameZQChouJiang.isTijiaoGuoShoujiHaoMa);
		assertEquals("请填写姓名和电话！", ShadowToast.getTextOfLatestToast());
		// tap(x, y) fails while a dialog covers the game, so reaching this line shows that the
		// dialog closed even though its input was refused.
		phone.tap(62, 32);
		phone.frames(2);
		fields = PayPhone.fields(phone.dialogs().get(0));
		fields.get(0).setText("张三");
		fields.get(1).setText("13800000000");
		phone.tap("确认");
		phone.frames(2);
		assertTrue(phone.dialogs().isEmpty());
		assertTrue(GameZQChouJiang.isTijiaoGuoShoujiHaoMa);

		phone.tap(62, 32);
		phone.frames(2);
		assertEquals("您已提交过信息！", ShadowToast.getTextOfLatestToast());
	}
}
