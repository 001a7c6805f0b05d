/*
 * Makes one touchable stage cell in a stage-select grid of six cells per row, positioned from the
 * stage rank. The constructor splits the rank into a chapter and a position, reads that chapter's
 * unlock values from MyData_RankMap, and passes this cell's value to manager to add a lock image,
 * a result image or a blue particle. On touch-up the cell records the chosen stage and opens
 * GameReadyScreen. When GameMain.isStartLiBao is set, the condition holds and role 1 is not
 * unlocked, a TanDaLibao offer is shown first, and its buy callbacks decide whether the screen
 * changes.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.GameDatabase.MyDB_Role;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.Mygroup.GamePause;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyData.MyData_RankMap;
import com.selrelio.MyMessage.GiftChaoZhiDaLiBao2;
import com.selrelio.my.CanRenJuJue;
import com.selrelio.my.GMessage;
import com.selrelio.my.TanDaLibao;
import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.ActorImage;

class through extends Actor implements GameConstant{

	private Group group;
	private int ranksmall;//每章每个的排序
	private int rankbig;//第几章
	public through(int rank,int[] through,Group group){
		// Six stages per chapter: rank 13 gives ranksmall 1 and rankbig 2.
		ranksmall = rank%6;
		rankbig = rank/6;
		this.group = group;
		// through holds origin x, origin y, width and height; cells step 118 px across and 67 px
		// down, so rank 13 lands at (through[0]+118, through[1]+134).
		setPosition(through[0]+rank%6*118, through[1]+rank/6*67);
		setSize(through[2], through[3]);
		addListen();
		int[] unLock = MyData_RankMap.getMe().getDaRankInfo(rankbig);
		int type = MyData_RankMap.getMe().getDaRankType(rankbig)[ranksmall];
		int data = unLock[ranksmall];
		manager(rank,type,data);
	}
	
	private void addListen() {
		addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// Returning true claims the touch, so scene2d later delivers touchUp to this
				// listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println(rankbig+"  "+ranksmall);
				// The choice is stored before any branch, so it is already set whichever path
				// reaches inGame.
				MyData_RankMap.getMe().setChooseRank(rankbig,ranksmall);
				if (GameMain.isStartLiBao) {
					if (GameMain.isFA_NewCondition() && !MyDB_Role.getMe().isUnlock(1)) {
						new TanDaLibao(10, 0, 0.0F, "all",false).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
							
							@Override
							public void onBuySuccess() {
								super.onBuySuccess();
								GamePause.isPause = false;
								inGame();
							}

							@Override
							public void onBuyFail() {
								super.onBuyFail();
								// On a failed purchase the game continues only if
								// GiftChaoZhiDaLiBao2.isTip is set; otherwise CanRenJuJue.isTip()
								// runs and the screen stays put.
								if (GiftChaoZhiDaLiBao2.isTip) {
									GamePause.isPause = false;
									inGame();
								}else {
									CanRenJuJue.isTip();
								}
							}
						});
					}else {
						inGame();
					}
				}else {
					inGame();
				}
			}
		});
	}
	public void inGame() {
		GameMain.me.setScreen(new GameReadyScreen());
	}

	private void manager(int rank,int type,int data) {
		// A value of 0 disables touch, so the listener never fires, and the lock image is drawn
		// centred on the cell.
		if(data == 0){
			setTouchable(Touchable.disabled);
			new ActorImage(1505, (int)(getX()+getWidth()/2-59), (int)(getY()+getHeight()/2-13), group);
		}
		if(data>=3){
			new ActorImage(MyData_RankMap.getMe().getRankInfoImg(data), (int)(getX()+getWidth()/2-58), (int)(getY()+getHeight()/2-30), group);
		}
		// Value 1 is folded into 2, so both get the blue particle; values of 3 and above get an
		// image from getRankInfoImg instead.
		if(data == 1)data = 2;
		if(data == 2)MyData_Particle_Ui.getMe().throughBuleParticle.create(group, getX()+getWidth()/2, getY()+getHeight()/2);
		
	}

}
