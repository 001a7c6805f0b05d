/*
 * Holds the player's head picture, name, two scores and two ranking values in static fields,
 * reached through one lazily created instance from getMe. Because every field is static, the
 * instance getters and setters all read and write one shared copy. The two score getters first
 * overwrite their field from other data classes, so they always return current values.
 */
package com.selrelio.MyData;

public class MyData_headAndName extends MyData{
	private static MyData_headAndName me;
	
	private MyData_headAndName(){
		
	}
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static MyData_headAndName getMe(){
		if(me != null){
			return me;
		}
		me = new MyData_headAndName();
		return me;
	}
	public static int[] headImg = new int[]{487,488,489,490,491,492,493,494,495,496,497,498 };
	
	
	public static int myRankScore = 0;
	
	public static int myWujinScore = 0;
	
	public static int rankPM = 5001;

	public static int wuJinPM = 5001;
	
	
	public static int headId = 0;
	
	public static String name = "335894";
	
	public int getHeadId(){
		return headId;
	}
	
	/**
	 * Valid i runs from 0 to 11, the twelve entries of headImg; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getHeadImgID(int i){
		return headImg[i];
	}
	public int getMyRankScore(){
		// A value stored through setMyRankScore is replaced here by MyData_ZhanDouLi.zhanDouLi on
		// the next read.
		myRankScore=MyData_ZhanDouLi.zhanDouLi;
		return myRankScore;
	}
	
	public int getMyWuJinScore(){
		// Like the rank score, the stored value is refreshed from MyData_WuJin on every read.
		myWujinScore=MyData_WuJin.getMe().scroe;
		return myWujinScore;
	}
	
	
	
	
	public String getName(){
		return name;
	}
	public int getRankPM() {
		return rankPM;
	}
	public int getWuJinPM() {
		return wuJinPM;
	}
	public void setHeadId(int headId) {
		this.headId = headId;
	}
	public void setMyRankScore(int myRankScore) {
		this.myRankScore = myRankScore;
	}
	public void setMyWuJinScore(int myWujinScore) {
		this.myWujinScore = myWujinScore;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRankPM(int rankPM) {
		this.rankPM = rankPM;
	}
	public void setWuJinPM(int wuJinPM) {
		this.wuJinPM = wuJinPM;
	}
	
	
}
