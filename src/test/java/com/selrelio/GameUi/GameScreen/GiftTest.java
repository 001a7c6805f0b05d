/*
 * Opens the chaozhi gift on the level map, where a buy without payment reports failure and the
 * close removes the panel while the screen stays GameThroughScreen.
 */
package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;

@RunWith(PhoneRunner.class)
public class GiftTest {
	/** Job 23: a gift offered on the level map: its buy goes to the pay request, its close returns to the map. */
	@Test
	public void giftBuyAndClose() {
		Phone phone = Menus.atMain();
		phone.tap("throughButton");
		assertTrue(phone.waitFor("GameThroughScreen", 5));
		phone.waitSeconds(1);
		phone.tap("chaozhi");
		phone.waitSeconds(0.5f);
		// Whether look() holds a SimpleButton is how the panel's presence is judged, here and
		// again after the close.
		assertTrue(phone.look().contains("SimpleButton"));
		phone.tap(282, 392); // buy
		phone.waitSeconds(1);
		assertTrue(phone.hints().contains("购买失败"));
		phone.tap(478, 398); // close
		phone.waitSeconds(0.5f);
		assertFalse(phone.look().contains("SimpleButton"));
		assertEquals("GameThroughScreen", phone.screen());
	}
}
