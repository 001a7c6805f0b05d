/*
 * Shows a countdown as eight digit images inside a scaled group that is added to the caller's
 * group. updateTime turns the configured limit and the elapsed seconds into an "hh:mm:ss" string
 * with getTime, splits it, and swaps each digit slot's image. Once the countdown reaches zero, the
 * finish flag blocks further updates until setReset clears it. The static shopTime adds up offline
 * seconds, capped at 3600, and is saved through GameStartLoadScreen.userData.
 */
package com.selrelio.my;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.ActorImage;

public class MyTime implements GameConstant {
	public static float shopTime = 0;
	/**
	 * Indexed by the values in timeNum: 0–9 for digits, plus index 10, which only the separator
	 * slots use.
	 */
	private final int imageIds[] = { 159, 160, 161, 162, 163, 164, 165, 166,
			167, 168, 169 };
	private String time;

	private int maxTime = 60;
	private int timeUnit = 0;

	private String[] sArrayItem = new String[3];
	/**
	 * Per-slot index into imageIds; slots 2 and 5 keep 10 because updateTime only writes slots i*3
	 * and i*3+1.
	 */
	private int[] timeNum = { 0, 0, 10, 0, 0, 10, 0, 0 };
	private ActorImage[] hourNum = new ActorImage[8];

	private boolean isFinish = false;

	private com.badlogic.gdx.scenes.scene2d.Group myGroup = new com.badlogic.gdx.scenes.scene2d.Group();

	public MyTime(final Group group, int x, int y, float s, int space,
			int maxTime, int timeUnit) {

		this.maxTime = maxTime;
		this.timeUnit = timeUnit;
		setReset();
		for (int i = 0; i < timeNum.length; i++) {
			hourNum[i] = new ActorImage(imageIds[timeNum[i]], 0, 0, myGroup);
			hourNum[i].setPosition(i * (hourNum[i].getWidth() + space), 0);
		}
		// The origin is centred so that scale s grows the group about its middle; the width here
		// counts slot widths only, not the spacing.
		myGroup.setOrigin(hourNum.length * hourNum[0].getWidth() / 2,
				hourNum[0].getHeight() / 2);
		myGroup.setScale(s);
		myGroup.setPosition(x, y);
		group.addActor(myGroup);
	}// end MyTime

	/**
	 * 保存 的？？时间
	 */
	public static void setOfflineTime(int t) {
		System.out.println(" GuangGao.shopTime==" + shopTime + "  离线时间==  "
				+ t);
		if (shopTime >= 3600 || t >= 3600) {
			shopTime = 3600;
		} else {

			// Adds t without passing the cap, e.g. shopTime 3000 and t 700: 700 >= 600, so
			// shopTime becomes 3600.
			if (t >= 3600 - shopTime) {
				shopTime = 3600;
			} else {
				shopTime += t;
			}
			GameStartLoadScreen.userData.writeMyRecord(1);
		}
	}

	/**
	 * 标记为可显示时间
	 */
	public void getReadw() {
		setReset();
		shopTime = 0;
		GameStartLoadScreen.userData.writeMyRecord(1);
	}

	/**
	 * Converts t to seconds by unit (0 seconds, 1 minutes, 2 hours) and subtracts runtime. For
	 * example, t=2, unit=1 and runtime=75 give 120-75=45, so the result is "00:00:45". When
	 * runtime reaches or passes the limit, it returns "finish".
	 */
	public String getTime(int t, int unit, int runtime) {
		int ss;
		String shi;
		String fen;
		String miao;
		switch (unit) {
		case 0:
			break;

		case 1:
			t *= 60;
			break;
		case 2:
			t *= 3600;
			break;
		}
		if (t > runtime) {
			ss = t - runtime;
			shi = ss / 3600 >= 10 ? (ss / 3600 + "") : "0" + (ss / 3600);
			shi += ":";
			fen = ss / 60 % 60 >= 10 ? shi + (ss / 60 % 60) : shi + "0" + (ss / 60 % 60);
			fen += ":";
			// ss % 60 % 60 equals ss % 60; single digits get a leading "0".
			miao = ss % 60 % 60 >= 10 ? fen + (ss % 60 % 60) : fen + "0" + (ss % 60 % 60);
			return miao;
		}
		return "finish";
	}

	public boolean isFinish() {
		return isFinish;
	}

	public void setFinish(boolean isFinish) {
		this.isFinish = isFinish;
	}

	public void setReset() {
		setFinish(false);
	}

	public void updateTime(float runtime) {
		if (!isFinish()) {
			if (hourNum[0] != null) {
				time = getTime(maxTime, timeUnit, (int) runtime);

				// Shows zeros on the last update; the flag then stops later calls from doing
				// anything.
				if (time.equals("finish")) {
					setFinish(true);
					time = "00:00:00";
				}
				/*
				 * 处理时间
				 */
				sArrayItem = time.split("\\:");
				for (int i = 0; i < sArrayItem.length; i++) {
					int a = Integer.parseInt(sArrayItem[i]);
					// Each of the three fields fills two digit slots, e.g. field 1 holding 7 gives
					// slots 3 and 4 the values 0 and 7.
					timeNum[0 + i * 3] = a / 10;
					timeNum[1 + i * 3] = a % 10;
				}

				for (int i = 0; i < timeNum.length; i++) {

					hourNum[i].setImage(imageIds[timeNum[i]]);

				}
			}

		}
	}

}
