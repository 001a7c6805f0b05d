/*
 * Holds VIP level, experience, claimed gifts and daily free counts in one instance.
 * setVipExperience raises the level through the EXPERIENCE thresholds and tops up the free counts.
 * newDay refills those counts from the level. getTeQuan and getColour build the privilege text
 * shown for each level.
 */
package com.selrelio.MyData;

/**
 * VIP levels 0-8, reached by VIP experience (10 for each yuan recharged). Each level has a gift
 * (things[lv], four pairs) claimed once (vipFinsh[lv] 1), privileges, a strengthen bonus and daily
 * free VIP boss challenges and lucky draws.
 */
public class MyData_Vip {
	private static MyData_Vip me;
	/**
	 * Cumulative experience per level 0-8; EXPERIENCE[i] is where level i starts.
	 */
	static final int[] EXPERIENCE = { 0, 60, 200, 500, 1000, 2000, 5000, 10000, 20000 };
	public int[] vipFinsh = new int[9];
	/**
	 * Row 0 is empty because level 0 has no gift; the other rows hold four {code, count} pairs for
	 * MyData_GetThings.
	 */
	public int[][] things = { {}, { 1, 20, 0, 2000, 2, 3, 3, 3 }, { 1, 40, 0, 5000, 5, 5, 4, 2 },
			{ 1, 60, 0, 8000, 6, 3, 11, 10 }, { 1, 80, 0, 10000, 7, 2, 4, 3 }, { 1, 120, 0, 20000, 12, 10, 13, 10 },
			{ 1, 160, 0, 30000, 14, 10, 7, 5 }, { 1, 200, 0, 50000, 11, 30, 4, 5 },
			{ 1, 300, 0, 80000, 7, 10, 11, 50 } };
	int vipLv, vipExperience, free_ChallengeNum, free_LuckyNum;

	public static MyData_Vip getMe() {
		if (me == null) {
			me = new MyData_Vip();
		}
		return me;
	}

	public int getVipLv() {
		return vipLv;
	}

	public void setVipLv(int lv) {
		vipLv = lv;
	}

	public int getVipExperience() {
		return vipExperience;
	}

	/** Sets the experience; reaching a new level opens its gift and gives its free counts. */
	public void setVipExperience(int exp) {
		vipExperience = exp;
		// Loops so that one large gain can pass several levels: going from 0 to 600 experience
		// raises the level from 0 to 3 in one call. Lowering exp never lowers the level.
		while (vipLv < 8 && vipExperience >= EXPERIENCE[vipLv + 1]) {
			vipLv++;
			// max keeps any count already above the new level's daily amount.
			free_ChallengeNum = Math.max(free_ChallengeNum, getChallenges(vipLv));
			free_LuckyNum = Math.max(free_LuckyNum, getLuckies(vipLv));
		}
	}

	/** Free VIP boss challenges a day at level lv. */
	static int getChallenges(int lv) {
		// Levels 1-2 give 1, levels 3-5 give 2 and levels 6-8 give 3.
		return lv == 0 ? 0 : 1 + lv / 3;
	}

	/** Free lucky draws a day at level lv. */
	static int getLuckies(int lv) {
		// 1 a day at levels 1-4, and 2 from level 5.
		return lv == 0 ? 0 : lv < 5 ? 1 : 2;
	}

	/** Gives a new day's free counts. */
	public void newDay() {
		free_ChallengeNum = getChallenges(vipLv);
		free_LuckyNum = getLuckies(vipLv);
	}

	public int getFree_ChallengeNum() {
		return free_ChallengeNum;
	}

	public void setFree_ChallengeNum(int n) {
		free_ChallengeNum = n;
	}

	public int getFree_LuckyNum() {
		return free_LuckyNum;
	}

	public void setFree_LuckyNum(int n) {
		free_LuckyNum = n;
	}

	public boolean isVip() {
		return vipLv > 0;
	}

	/** The gift of level i can be claimed. */
	public boolean isVipFinsh(int i) {
		// Level 0 has no gift; a gift opens once its level is reached and closes once it is
		// claimed.
		return i > 0 && i <= vipLv && vipFinsh[i] == 0;
	}

	public void setVipFinsh(int i) {
		vipFinsh[i] = 1;
	}

	/** The gift of level i was claimed. */
	public boolean isVipVisable(int i) {
		return vipFinsh[i] == 1;
	}

	public int[] getVipThings(int lv) {
		return things[lv];
	}

	public int[] getVipThings(int lv, int slot) {
		// slot 0-3 picks one pair; level 1, slot 1 gives {0, 2000}.
		return new int[] { things[lv][slot * 2], things[lv][slot * 2 + 1] };
	}

	/** Extra strengthen chance in percent. */
	public int getVipToStrengthenTheBonus() {
		return vipLv * 2;
	}

	/** Progress from this level toward the next. */
	public float getCompleteDegree() {
		if (vipLv == 8) {
			return 1;
		}
		// Level 2 with 350 experience gives (350-200)/(500-200) = 0.5.
		return (vipExperience - EXPERIENCE[vipLv]) / (float) (EXPERIENCE[vipLv + 1] - EXPERIENCE[vipLv]);
	}

	/** Experience still needed for the next level. */
	public int getNeedMoneyNextVip() {
		return vipLv == 8 ? 0 : EXPERIENCE[vipLv + 1] - vipExperience;
	}

	public String[] getTeQuan(int lv) {
		java.util.ArrayList<String> s = new java.util.ArrayList<String>();
		if (lv > 0) {
			s.add("贵族" + lv + "专属礼包");
			s.add("强化成功率+" + lv * 2 + "%");
			s.add("每日免费挑战贵族BOSS" + getChallenges(lv) + "次");
			s.add("每日免费抽奖" + getLuckies(lv) + "次");
			s.add("每日免费补签1次");
			s.add("解锁贵族头像");
		}
		// The weapon line starts at level 4, so levels 4-8 list seven rows and levels 1-3 list
		// six.
		if (lv >= 4) {
			s.add("免费领取贵族武器");
		}
		return s.toArray(new String[s.size()]);
	}

	/** Non-empty when privilege row (1-based) of level lv is new or better than at level lv-1. */
	public String getColour(int row, int lv) {
		// For lv 0 both lists are empty; for lv 1 the list before is empty, so every row of level
		// 1 counts as new.
		String[] now = getTeQuan(lv), before = getTeQuan(lv - 1);
		// A row past this level's list, or with the same text as that row one level down, is
		// plain. Row 5 reads the same at every level, so only level 1 marks it.
		if (row > now.length || row <= before.length && now[row - 1].equals(before[row - 1])) {
			return "";
		}
		return "[giftColour]";
	}
}
