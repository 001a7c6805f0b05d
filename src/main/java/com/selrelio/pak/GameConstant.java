/*
 * Declares digit tables, spine motion tables and item codes as interface constants. Classes that
 * implement it, such as MyGroup and drawGameTime, read them unqualified, and through PAK_ASSETS
 * they also get the asset names.
 */
package com.selrelio.pak;

/**
 * Constants that the game classes use unqualified.
 */
public interface GameConstant extends PAK_ASSETS {

	/**
	 * Digit image sets: {glyph width, glyph height, spacing, first image}. Each set is eleven
	 * images from the first: digits 0 to 9, then ':' (also used for '.').
	 */
	int[][] numImage = { { 16, 22, 1, 1534 }, { 16, 22, 1, 1545 }, { 14, 20, 1, 1556 },
			{ 14, 20, 1, 1567 }, { 16, 22, 1, 1578 }, { 20, 28, 1, 1589 },
			{ 20, 28, 1, 1600 }, { 20, 28, 1, 1611 }, { 16, 22, 1, 1622 },
			{ 16, 22, 1, 1633 }, { 16, 22, 1, 1644 }, { 14, 20, 1, 1655 },
			{ 14, 20, 1, 1666 }, { 12, 16, 1, 1677 }, { 14, 20, 1, 1688 },
			{ 24, 32, 1, 1699 }, { 24, 32, 1, 1710 }, { 20, 28, 1, 1721 },
			{ 20, 28, 1, 1732 }, { 16, 22, 1, 1743 } };

	/**
	 * Motion tables for MySpine.initMotion: each row is a status followed by the animation of
	 * each variant. The animations the skeletons have are listed in MySpine.
	 */
	String[][] motion_role = { { "1", "stand" }, { "2", "run" } };
	/**
	 * The status is kept as a string; each table here maps one status to one animation.
	 */
	String[][] motion_box = { { "31", "open" } };
	String[][] motion_boss6Vip = { { "7", "stand" } };
	String[][] motion_kaiji = { { "1", "show" } };
	String[][] motion_shouban = { { "1", "stand" } };

	/** Item codes of MyData_Props.propsNum. */
	int PROPS_GOLD = 0;
	/**
	 * Codes 1 and 2 have no names here; GameSuiJiDaoJu draws codes 0 to 4.
	 */
	int PROPS_GEDANGU = 3;
	int PROPS_HONGZHA = 4;
}
