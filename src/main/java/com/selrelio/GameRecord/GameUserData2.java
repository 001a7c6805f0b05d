/*
 * Reads and writes record 2 as a fixed sequence of three booleans then six ints, restoring static
 * settings on read and saving them on save.
 */
package com.selrelio.GameRecord;

import java.io.IOException;

import com.norsatia.Sound.GameSound;
import com.selrelio.GameUi.GameScreen.GameExhibitionScreen;
import com.selrelio.GameUi.MyGroup.GameSetGroup;
import com.selrelio.MyData.MyData_Sign;
import com.selrelio.my.LandTimeUtils;

/**
 * Record 2: what record 1 does not hold. The sound settings, the VIP head, the last login day
 * and the days logged in on end, the gift shown on the first start and today's free make-ups.
 * GameUserData.writeMyRecord writes it with record 1.
 */
public class GameUserData2 extends GameRecord {

	public void readMyRecord(int rec) {
		readRecord(rec);
	}

	@Override
	protected void read() throws IOException {
		// Fields are read by position, so read and save must keep this exact order; a field that
		// is added or moved must change in both at the same place.
		GameSound.isMusicOpen = readBoolean();
		GameSound.isSoundOpen = readBoolean();
		GameSetGroup.isVipHead = readBoolean();
		GameSetGroup.vipHeadId = readInt();
		LandTimeUtils.lastLandYear = readInt();
		LandTimeUtils.lastLandDayOfYear = readInt();
		LandTimeUtils.numContinuousLand = readInt();
		GameExhibitionScreen.isOneTanLiBao = readInt();
		MyData_Sign.signCiShu = readInt();
	}

	@Override
	protected void save() throws IOException {
		writeBoolean(GameSound.isMusicOpen);
		writeBoolean(GameSound.isSoundOpen);
		writeBoolean(GameSetGroup.isVipHead);
		writeInt(GameSetGroup.vipHeadId);
		writeInt(LandTimeUtils.lastLandYear);
		writeInt(LandTimeUtils.lastLandDayOfYear);
		writeInt(LandTimeUtils.numContinuousLand);
		writeInt(GameExhibitionScreen.isOneTanLiBao);
		writeInt(MyData_Sign.signCiShu);
	}
}
