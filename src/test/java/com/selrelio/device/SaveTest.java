package com.selrelio.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;

import com.norsatia.Sound.GameSound;
import com.selrelio.GameDatabase.MyDB_LiaoJi;
import com.selrelio.GameDatabase.MyDB_Qiang;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.MyData.MyData_RankMap;
import com.selrelio.MyData.MyData_Sign;
import com.selrelio.MyData.MyData_Vip;

/** Job 6: what the player has is saved when they leave and is the same after a restart. */
@RunWith(PhoneRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SaveTest {
	static final File KEPT = new File(System.getProperty("java.io.tmpdir"), "save-test-player");

	@Test
	public void a_firstRunPlaysTheTutorialAndLeavingSaves() {
		Phone phone = Phone.newPlayer();
		assertTrue(phone.waitFor("GameEngineScreen", 60));
		assertEquals(4, MyData.gameMode);
		MyData.gameMoney = 20000;
		// These calls charge as the weapon screen does: after the restart the balance is 20000 -
		// 8000 - 1500 = 10500.
		assertTrue(MyDB_Qiang.setQiangUnlock(1, false));
		assertTrue(MyDB_Qiang.setQiangXingLv(1, 1, false, false));
		MyDB_LiaoJi.liaoJi[2][2] = 1;
		MyData_RankMap.getMe().rankPT[0] = 7;
		MyData_RankMap.getMe().rankPT[1] = 2;
		MyData_Vip.getMe().setVipExperience(250);
		MyData_Sign.getMe().initSign();
		// Signing day 0 stores it as state 3, which b_ reads back.
		MyData_Sign.getMe().setSignInfo(0);
		MyData_Props.propsNum[5] = 7;
		Teach.isTeach = false;
		MyData.teachIndex = 16;
		GameSound.isMusicOpen = false;
		phone.leave();
		phone.keep(KEPT);
	}

	@Test
	public void b_restartHasTheSameProgress() {
		Phone phone = Phone.launch(KEPT);
		assertTrue(phone.waitFor("GameExhibitionScreen", 60));
		assertEquals(20000 - 8000 - 1500, MyData.gameMoney);
		assertTrue(MyDB_Qiang.isQiangUnlock(1));
		assertEquals(1, MyDB_Qiang.getQiangXingLv(1));
		assertTrue(MyDB_LiaoJi.getMe().isLock(2));
		assertEquals(7, MyData_RankMap.getMe().rankPT[0]);
		assertEquals(2, MyData_RankMap.getMe().rankPT[1]);
		assertEquals(2, MyData_Vip.getMe().getVipLv());
		assertEquals(3, MyData_Sign.getMe().getTodaySignInfo(0));
		assertEquals(7, MyData_Props.propsNum[5]);
		// Slot 0 (the knife) and slot 1 (the first gun slot) hold item 0, and -1 marks the other
		// slots empty.
		assertArrayEquals(new int[] { 0, 0, -1, -1, -1, -1 }, MyData.equippedTank);
		assertEquals(16, MyData.teachIndex);
		assertFalse(Teach.isTeach);
		assertFalse(GameSound.isMusicOpen);
	}
}
