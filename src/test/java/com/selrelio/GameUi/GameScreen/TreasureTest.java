/*
 * Opens the treasure screen with 2000 diamonds and checks prices and the daily counters
 * GameTreasureScreen.qtnum (single draw) and zsnum (ten draw). Each counter reads 9 after one
 * draw, and a draw is refused at 0. A single draw costs 99, leaving 1901. A ten draw costs 891,
 * nine times 99, leaving 1010.
 */
package com.selrelio.GameUi.GameScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameDatabase.MyDB_LiaoJi;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.device.Phone;
import com.selrelio.device.PhoneRunner;

@RunWith(PhoneRunner.class)
public class TreasureTest {
	/**
	 * Job 14: a single and a ten draw for diamonds, each counted against its daily limit; a wingman
	 * already owned turns into universal fragments; a draw without the diamonds is refused.
	 */
	@Test
	public void drawsLimitsAndOwnedWingmen() {
		Phone phone = Menus.atMain();
		MyData.gameZuanShi = 2000;
		phone.tap("treasureButton");
		assertTrue(phone.waitFor("GameTreasureScreen", 5));
		phone.waitSeconds(1);
		// Marks wingman 0 as owned, so the tutorial draw that gives it yields 7 fragments in
		// propsNum[11] instead.
		MyDB_LiaoJi.liaoJi[0][2] = 1;
		MyData.teachIndex = 10; // the tutorial's draw, which is wingman 0
		int fragments = MyData_Props.propsNum[11];
		phone.tap("bronzeButton");
		assertEquals(2000 - 99, MyData.gameZuanShi);
		assertEquals(9, GameTreasureScreen.qtnum);
		phone.waitSeconds(3);
		assertEquals(fragments + 7, MyData_Props.propsNum[11]);
		assertEquals(11, MyData.teachIndex);
		phone.tap("okButton");
		phone.tap("goldButton");
		assertEquals(2000 - 99 - 891, MyData.gameZuanShi);
		assertEquals(9, GameTreasureScreen.zsnum);
		phone.waitSeconds(3);
		phone.tap("okButton");
		phone.waitSeconds(0.5f);
		// With qtnum at 0, the draw is refused and no diamonds are taken. It is then set back to
		// 9, so the next refusal can only come from the 51-diamond balance, which is below the 99
		// price.
		GameTreasureScreen.qtnum = 0; // today's single draws are used up
		phone.tap("bronzeButton");
		assertEquals(2000 - 99 - 891, MyData.gameZuanShi);
		GameTreasureScreen.qtnum = 9;
		MyData.gameZuanShi = 51;
		phone.hints();
		phone.tap("bronzeButton");
		assertEquals(51, MyData.gameZuanShi);
		assertTrue(phone.hints().contains("钻石不足"));
	}
}
