/*
 * Static flags with no logic of their own; they start false and any caller reads and writes them
 * directly.
 */
package com.selrelio.GameABC;

/**
 * Flags shared by the menus: the return screen (isGameRecordOpen, isRankingChangeTask,
 * isGameReadyVipAndGun), the upgrade panel (isUpGroup) and the task badges seen (isTask,
 * isOnline, isActive, isAchievement, isTiShi).
 */
public class GameSwitch {
	public static boolean isGameRecordOpen, isRankingChangeTask, isGameReadyVipAndGun, isUpGroup;
	public static boolean isTask, isOnline, isActive, isAchievement, isTiShi;
}
