/*
 * Entry point of the libGDX game. create stores the instance in me, sets up the shared GameStage
 * and opens the first screen. render draws the current screen and then the stage, and pause writes
 * the record once it exists. The static flags are read through the helpers below, which turn the
 * channel values into yes or no answers for the screens.
 */
package com.selrelio.GameEntry;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.my.GameZhongGaoScreen;
import com.selrelio.util.GameStage;

import java.util.Map;

/**
 * The libGDX game: one stage for every screen, the first screen is the splash. The statics hold
 * the channel settings that the SDK hands over (XiaXing.initSGManager) and the build's channel
 * flags.
 */
public class GameMain extends Game {

	public static GameMain me;
	public static SDKInterface sdkInterface;
	public static String version;

	/** The pay layouts; payType picks one of them (rows of Config). */
	public static final int PAY_A = 0, PAY_B = 1, PAY_C = 2, PAY_D = 3, PAY_E = 4, PAY_F = 5;
	/**
	 * Stays PAY_A until initABCDE parses a value from the SDK.
	 */
	public static int payType = PAY_A;

	// channel settings, written by XiaXing.initSGManager
	public static int value, buy, superBuy, blur, rndGift, inGame, bestirAd, videoRate, kbz1, baoyue, sim;
	public static int loadtime, dialTime;
	public static String giftType, xinshoupiace;
	public static boolean dial, startgame, isShouBan, isJiFei, isHuaWei, suogou, is4399;

	// flags of other channels' builds; this build has none of them
	public static boolean isExit, isPingCe, isdianxin, isTwenty, isQiYongJiFei, isDiSanFang, isUC, eGame,
			isjidi, isXiaoMi, isOppo, isYunQie, isOppoMoreGame, isMoreGame, isGaiMing, isStartLiBao, setColorYellow;
	public static int GuangGaoBtn;
	public static int sceenWidth = GameStage.WIDTH, sceenHeight = GameStage.HEIGHT;

	/** The Android side of the game (SDKMessage). */
	public interface SDKInterface {
		String[] initSGManager();

		void pay(int id);

		void sendGuangGao(int id, int gdt, int type, String cause);

		boolean isPopAd();

		boolean isPopAd_Pause();

		void showBanner(int type);

		void clearBanner();

		void pause();

		void myMakeText(String text);

		void showAlertDialog();

		void setName();

		void moreGame();

		void toUrl();

		void exit();

		Map<String, String> getSharedPreferences();

		void delete(String key);
	}

	@Override
	public void create() {
		// me is set first so that the screens can reach the game as soon as they are built.
		me = this;
		GameStage.init();
		setScreen(new GameZhongGaoScreen());
	}

	@Override
	public void render() {
		// The screen renders first, then the shared stage is drawn.
		super.render();
		GameStage.render();
	}

	@Override
	public void resize(int width, int height) {
		GameStage.resize(width, height);
	}

	@Override
	public void pause() {
		super.pause();
		// userData is null until loading has created it, so a pause before that saves nothing.
		if (GameStartLoadScreen.userData != null) {
			GameStartLoadScreen.userData.writeMyRecord(1);
		}
	}

	/** Reads the channel settings; "ab" chooses the pay layout. */
	public static void initABCDE() {
		// Only the first value is used. A null keeps the current layout, and text that is not a
		// number throws NumberFormatException.
		String ab = sdkInterface.initSGManager()[0];
		if (ab != null) {
			payType = Integer.parseInt(ab);
		}
	}

	/** Whether the game sells anything: a build without the SDK sells nothing. */
	public static boolean getJiFei() {
		// The flag is inverted: isJiFei true means nothing is sold.
		return !isJiFei;
	}

	/** Whether free rewards come from video ads. */
	public static boolean getBestirAd() {
		return bestirAd != 0;
	}

	/** 1: an ad is shown where otherwise a gift would be offered. */
	public static int getGuanggao() {
		return inGame;
	}

	/** Whether gift offers may open by themselves. */
	public static boolean isFA_NewCondition() {
		// For example, PAY_B with selling on and isPingCe off gives true; PAY_A always gives
		// false.
		return getJiFei() && !isPingCe && payType != PAY_A;
	}

	public static boolean isD() {
		return payType == PAY_D;
	}

	/** Offers are not shown on the base-station build. */
	public static void JIDIManager(Actor actor) {
		if (isjidi) {
			actor.setVisible(false);
		}
	}
}
