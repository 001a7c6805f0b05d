/*
 * Builds the tables PayPanel reads, each indexed by layout type 0-5 and then by offer kind or
 * part. Most are filled once by Build's static methods while the interface initialises, so
 * GIFT_ART must stay declared above them.
 */
package com.selrelio.JiFeiABCDEF;

import com.badlogic.gdx.graphics.Color;

/**
 * The look of the pay panels (PayPanel), by pay layout (GameMain.PAY_A..PAY_F) and offer (payKind):
 * 0 包月8, 1 包月15, 2 超凡, 3 超神, 4 特惠, 5 虐杀套装, 6 新手礼包, 7 新手复活, 8 复活大礼包,
 * 9 超值, 10 入门, 11 精英, 12 战神. Parts, in order: background, cross, tick, buy (B),
 * buy (A), cancel, price.
 */
public interface Config {

	/** Background, price A and price B of each offer. */
	int[][] GIFT_ART = { { 919, 922, 922 }, { 924, 926, 926 }, { 894, 893, 897 }, { 898, 896, 897 },
			{ 917, 918, 918 }, { 935, 936, 936 }, { 950, 948, 949 }, { 955, 953, 954 }, { 927, 937, 937 },
			{ 900, 896, 897 }, { 144, 103, 141 }, { 140, 104, 142 }, { 145, 105, 143 } };

	/**
	 * config_bj[type][kind] lists the seven part images, and only the background and the price
	 * vary by offer.
	 */
	int[][][] config_bj = Build.bj();

	/**
	 * Every part of every layout is tinted white, so only the alpha from config_alphaAnd_delayed
	 * changes its look.
	 */
	Color[][] config_color = Build.color();

	/** {alpha, delay}: B, C and D dim the price; D, E and F show the cross after 2 s. */
	float[][][] config_alphaAnd_delayed = Build.alphaAndDelay();

	/** cross, tick, buy (B), buy (A), cancel, the whole panel as a buy button. */
	boolean[][] isVisible = { { false, false, false, true, true, false }, { true, true, true, false, false, true },
			{ true, false, false, true, false, false }, { true, true, true, false, false, false },
			{ true, false, false, true, false, false }, { true, true, true, false, false, false } };

	/** One layout for every offer: point[payType][0][part] = {x, y}; the price is centred. */
	int[][][][] point = Build.point();

	/**
	 * The row of point used by each offer; the array starts all zeros, and point has one row per
	 * layout.
	 */
	int[] pointID = new int[GIFT_ART.length];

	class Build {
		static int[][][] bj() {
			int[][][] bj = new int[6][GIFT_ART.length][];
			for (int type = 0; type < 6; type++) {
				for (int kind = 0; kind < GIFT_ART.length; kind++) {
					// Layouts 0, 4 and 5 take price A and the rest take price B, so kind 10 in
					// layout 2 gets {144, 892, 920, 923, 921, 938, 141}.
					int price = type == 0 || type == 4 || type == 5 ? GIFT_ART[kind][1] : GIFT_ART[kind][2];
					bj[type][kind] = new int[] { GIFT_ART[kind][0], 892, 920, 923, 921, 938, price };
				}
			}
			return bj;
		}

		static Color[][] color() {
			Color[][] color = new Color[6][7];
			for (Color[] row : color) {
				java.util.Arrays.fill(row, Color.WHITE);
			}
			return color;
		}

		static float[][][] alphaAndDelay() {
			float[][][] ad = new float[6][7][];
			for (int type = 0; type < 6; type++) {
				for (int part = 0; part < 7; part++) {
					ad[type][part] = new float[] { part == 6 && type >= 1 && type <= 3 ? 0.3f : 1,
							part == 1 && type >= 3 ? 2 : 0 };
				}
			}
			return ad;
		}

		static int[][][][] point() {
			int[][][][] point = new int[6][1][][];
			for (int type = 0; type < 6; type++) {
				boolean a = type == 0;
				// Buy (A) shares buy (B)'s spot at x 340, except in layout 0 where it moves to x
				// 230.
				point[type][0] = new int[][] { { 124, 40 }, { 672, 40 }, { 560, 356 }, { 340, 370 },
						{ a ? 230 : 340, 370 }, { 450, 370 }, { 424, type >= 1 && type <= 3 ? 460 : 320 } };
			}
			return point;
		}
	}
}
