/*
 * Opens each gift offer from its button, taps buy and then cancel. It checks that the buy sent the
 * offer's id (23, 21, 25) to BuySuccess.messageId and that the pay request failed with a hint. It
 * also checks that closing clears the offer's static group. The first offer is opened from the
 * main screen, the other two from the level map.
 */
package com.selrelio.JiFeiABCDEF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;
import com.selrelio.my.BuySuccess;
import com.selrelio.my.PayPhone;

/** Job 23: each gift offer opens, its buy goes to the pay request, and its close goes back. */
@RunWith(PhoneRunner.class)
public class GiftOfferTest {

	@Test
	public void offersOpenBuyAndClose() {
		Phone phone = PayPhone.mainScreen();
		phone.tap("zqclose");
		phone.waitSeconds(0.5f);

		phone.tap("xinshouButton");
		buyAndClose(phone, 23);
		assertNull(GiftXinShouLiBaoNew.group);
		assertEquals("GameMainScreen", phone.screen());

		phone.tap("throughButton");
		assertTrue(phone.waitFor("GameThroughScreen", 5));
		phone.waitSeconds(1);
		phone.tap("tehui");
		assertNotNull(GiftTeHuiNew.group);
		buyAndClose(phone, 21);
		assertNull(GiftTeHuiNew.group);

		phone.tap("chaozhi");
		// The group is kept in a local because closing nulls the static field; its child count of
		// 0 then shows that it was emptied too.
		Group chaoZhi = daLiBaoTongYiCHuLi.group;
		assertNotNull(chaoZhi);
		buyAndClose(phone, 25);
		assertNull(daLiBaoTongYiCHuLi.group);
		assertEquals(0, chaoZhi.getChildren().size);
		assertEquals("GameThroughScreen", phone.screen());
	}

	/** The buy and cancel buttons of the PAY_A layout (Config). */
	static void buyAndClose(Phone phone, int id) {
		phone.waitSeconds(0.5f);
		// Drops earlier hints so the check after buy sees only the pay result; the two frames let
		// that result arrive.
		phone.hints();
		phone.tap(282, 392);
		phone.frames(2);
		assertEquals(id, BuySuccess.messageId);
		assertTrue(phone.hints().contains("购买失败"));
		phone.tap(478, 398);
		phone.frames(2);
	}
}
