/*
 * Moves a highlight frame (chouJiang.activeKuang) around ten fixed points as a lottery wheel. Ctrl
 * starts a spin only from idle. Each run call places the frame at curIndex, then advances through
 * accelerate, steady, run-on and decelerate phases, and finally calls chouJiang.over().
 */
package com.selrelio.GameUi.MyGroup;

import com.selrelio.pak.GameConstant;

public class GameZhuanPan implements GameConstant {

	int curStatus;
	int rad;
	int index;
	int speedCount;
	int speedLimit;
	int curIndex;
	int aimGift;
	int lastEndAim;
	GameActiveGroup chouJiang;
	final int[][] point = { { 132, 218 }, {188, 110}, { 326, 110 }, { 458, 110 }, { 597, 110 },{ 649, 218 }, { 596, 335 }, { 459, 335 },{ 326, 335 }, {190, 335 } };
	final int timeSpeed = 12;
	final int idleStatus = -1;
	final int[] randata={41,42,43,44,45,46,47,48,49,50};
	
	public GameZhuanPan(GameActiveGroup chouJiang) {
		curStatus = idleStatus;
		this.chouJiang = chouJiang;
		init();
	}

	public void Ctrl(int gift) {
		if (curStatus == idleStatus) {
			setAim(gift);
			initProp();
			curStatus = 0;
		}
	}

	public int getAim() {
		return aimGift;
	}

	public void init() {
		curIndex = 0;
	}

	public void initProp() {
		index = timeSpeed;
		speedCount = 0;
		speedLimit = timeSpeed;
		curStatus = 0;
	}

	public void run() {
		chouJiang.activeKuang.setPosition(point[curIndex][0], point[curIndex][1]);
		switch (curStatus) {
		case 0:
			speedCount -= 2;
			if (speedCount <= 0) {
				curIndex++;
				speedLimit--;
				speedCount = speedLimit;
				if (speedLimit <= 0) {
					curStatus++;
					// aimGift must be 0–9 to index randata.
					rad=randata[aimGift];
				}
			}
			break;
		case 1:
			if (index % 2 == 0) {
				curIndex++;
			}
			index++;
			if (index > 20) {

				index = 0;
				curStatus++;
			}
			break;
		case 2:
			curIndex++;
			index++;
			// The step count makes the frame stop on aimGift. Phases 0, 1 and 3 take 12, 5 and 12
			// steps, and this phase takes randata[aimGift]+10-lastEndAim = 51+aimGift-lastEndAim.
			// A spin that starts at lastEndAim therefore moves 80+aimGift-lastEndAim steps, which
			// wraps modulo 10 to aimGift.
			if (index>=rad+(10-lastEndAim)) {
				curStatus++;
				speedCount=0;
				speedLimit=speedCount;
			}
			break;
		case 3:
			speedCount++;
			if (speedCount >= speedLimit) {
				curIndex++;
				speedLimit += 1;
				speedCount = 0;
				if (speedLimit >= timeSpeed) {
					curStatus = idleStatus;
					if (curIndex >= point.length) {
						curIndex = 0;
					}
					lastEndAim=curIndex;
					chouJiang.over();
					System.err.println("curIndex:" + curIndex+"     aimGift:" + aimGift+"    endAim:"+lastEndAim);

				}
			}
			break;
		case 4:
			speedCount++;
			if (speedCount % timeSpeed == 0) {
				curIndex++;
			}
			if (curIndex == aimGift) {
				curStatus = idleStatus;
			}
			break;
		default:
			break;
		}
		if (curIndex >= point.length) {
			curIndex = 0;
		}
	}

	// 第几个
	public void setAim(int aimGift) {
		this.aimGift = aimGift;
	}
}
