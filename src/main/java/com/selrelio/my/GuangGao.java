/*
 * Builds scene2d popup overlays for reward offers and sends each offer through sendGuangGao to
 * GameMain.sdkInterface, answering the result through the one GMessage.OnBuyEndListener registered
 * for it. Most request paths first remove the old listener, then send, then register a new one on
 * the returned instance, so each result reaches the handler of the request that made it. Each
 * popup is a Group on a GameStage layer: a translucent mask, a panel and buttons, with close
 * buttons hidden until a timed Action shows them. Success handlers resume play by clearing
 * MyData.isPauseGame and isTouchDownButton and unpausing the ui and sprite layers. Static counters
 * hold the per-day state that fuhuiNum resets.
 */
package com.selrelio.my;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.Mygroup.GameKengBaoXiang;
import com.selrelio.GameLogic.Mygroup.GameWin;
import com.selrelio.GameUi.GameScreen.GameTreasureScreen;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_GetThings;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.GameAction;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.Tools;

public class GuangGao implements GameConstant{
	/**
	 * The shop button's click handler sends through this static instance rather than the enclosing
	 * one, so it must be non-null by the time that button is tapped.
	 */
	public static GuangGao me;
	public Actor mask;
	public ActorNum numEnemy;
	public ActorNum numEnemy1;
	public ActorImage tuhao;
	public static TextureAtlas guanggaoAtlas;
	public static int freelibaoNum=0;
	public static int freezsNum=0;
	public static int bronzeNum=0;
	public static int hycjsxNum=0;
	public static int hycjNum=0;
	/**
	 * These start at zero, but fuhuiNum sets all four entries to 1.
	 */
	public static int[] readyNum = { 0, 0,0,0};
	public static int qhNum=0;
	/**
	 * These per-level counters are sized here (11, 7, 4 and 3 entries); fuhuiNum zeroes them by
	 * looping to each array's length, so resizing one needs no change there.
	 */
	public static int[] qianglvNum={0,0,0,0,0,0,0,0,0,0,0};
	public static int[] daolvNum={0,0,0,0,0,0,0};
	public static int[] liaojilvNum={0,0,0,0};
	public static int[] rolelvNum={0,0,0};
	public static int wnspNum=0;
	public Group group;
	Group group_cha;
	public MyTime myTime;//商城中赠送的时间
	/**
	 * Row numID gives the two values Num displays, first then second; numID 1 shows 0 and 3.
	 * fuhuiNum restores only the first three rows and leaves the fourth as it is.
	 */
	public static int[][] num={{0,1},{0,3},{0,5},{0,0}};
	/**
	 * Indexes num, so it must stay within 0 to 3 or Num throws ArrayIndexOutOfBoundsException.
	 */
	public static int numID=0;
	/**
	 * sendGuangGao rewrites this on every request, 1 when MyData.isGameIn is false and 0
	 * otherwise, before passing it to the SDK.
	 */
	public static int gdt=0;//广点通点击
	public static float Cha_scale=1.5f;//关闭按钮大小
	/**
	 * Counted in seconds of accumulated frame delta by yanShiCha; cha and shouban use their own
	 * fixed times of 5 and 2 seconds.
	 */
	public static float Cha_yanshiTime=2f;//关闭按钮出现时间
	/**
	 * Once this is 1, secondDay returns at once without building anything.
	 */
	public static int secondDayTilps=0;
	public static boolean is10Mis=false;
	public boolean isFuoHuoGoToPause=false;

	/**
	 * Runs from LandTimeUtils.newDay on the first login of a calendar day and puts every daily
	 * counter back to its starting value.
	 */
	public static void fuhuiNum() {
		num[0][0]=0;
		num[0][1]=1;
		num[1][0]=0;
		num[1][1]=3;
		num[2][0]=0;
		num[2][1]=5;
		numID=0;
		freelibaoNum=0;
		freezsNum=0;
		// While GameTreasureScreen.isteach is true, the bronze count survives the day change.
		if(!GameTreasureScreen.isteach){
			bronzeNum=0;
		}
		hycjsxNum=0;
		hycjNum=0;
		readyNum[0]=1;
		readyNum[1]=1;
		readyNum[2]=1;
		readyNum[3]=1;
		qhNum=0;
		wnspNum=0;
		for (int i = 0; i < qianglvNum.length; i++) {
			qianglvNum[i]=0;
		}
		for (int i = 0; i < daolvNum.length; i++) {
			daolvNum[i]=0;
		}
		for (int i = 0; i < liaojilvNum.length; i++) {
			liaojilvNum[i]=0;
		}
		for (int i = 0; i < rolelvNum.length; i++) {
			rolelvNum[i]=0;
		}
		System.out.println("=================新的一天====================");
	}

	/**
	 * Sends request 50 with cause "guoguan". On success it shows the hint built from {1,200} and
	 * calls writeMyRecord(1); success and failure both remove the listener.
	 */
	public GuangGao freeLiBao(){//免费礼包
		// Clears any handler an earlier request left registered, so it cannot receive this
		// request's result.
		GMessage.removeOnBuyEndListener();
		sendGuangGao(50, 1,"guoguan").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
			@Override
			public void onBuySuccess() {
				super.onBuySuccess();
				GameHirt.hint(MyData_GetThings.getMe().getString(new int[]{1,200}),60);
				 GameStartLoadScreen.userData.writeMyRecord(1);
				GMessage.removeOnBuyEndListener();
			}
			@Override
			public void onBuyFail() {
				super.onBuyFail();
				GMessage.removeOnBuyEndListener();
			}
			
		});
		return this;
	}
	/**
	 * Builds the image at 750,293 with its origin at its centre, so scaling and rotation pivot
	 * about the middle. A tap sends request 50 with cause "denglu", and both outcomes only run the
	 * base handler.
	 */
	public ActorImage freeLiBaoButton(){//免费礼包按钮
		ActorImage freeLibao = new ActorImage(45,750,293);
		freeLibao.setOrigin(freeLibao.getWidth() / 2,
				freeLibao.getHeight() / 2);
		freeLibao.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				System.out.println("==视频金币==");
				GMessage.removeOnBuyEndListener();
				sendGuangGao(50,1,"denglu").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
					@Override
					public void onBuySuccess() {
						super.onBuySuccess();
					}
					
					@Override
					public void onBuyFail() {
						super.onBuyFail();
					}
				});
			}
		});
		return freeLibao;
	}
	/**
	 * Shows num[numID] as two ActorNum values at x 190 and 212, with image 1037 at 196,384 between
	 * them. All three are untouchable, so touches reach whatever lies underneath.
	 */
	public void Num(Group group) {
		numEnemy = new ActorNum(3,num[numID][0], 190, 383, group,(byte) 1);
		numEnemy.setTouchable(Touchable.disabled);
		tuhao = new ActorImage(1037,196,384);
		group.addActor(tuhao);
		tuhao.setTouchable(Touchable.disabled);
		numEnemy1 = new ActorNum(3,num[numID][1], 212, 383, group,(byte) 1);
		numEnemy1.setTouchable(Touchable.disabled);
	}

	/**
	 * Builds a top-layer (max_7) notice: a 75% mask plus image 149 when the last request id was
	 * 53, otherwise 148. Tapping the mask or the image, or waiting five seconds, empties the
	 * group.
	 */
	public GuangGao cha() {
		group_cha = new Group();
		GameStage.addActor(group_cha, GameLayer.max_7);
		ActorImage toumingzhezhao = new ActorImage(0, 0, 0, group_cha);
		toumingzhezhao.setAlpha(0.75f);
		toumingzhezhao.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Group.clear removes the children and the group's own actions and listeners, so
				// the five-second timer stops too; the empty group stays on the stage.
				group_cha.clear();
			}
		});
		new ActorImage(BuySuccess.messageId==53?149:148, 231, 90, group_cha)
				.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						group_cha.clear();
					}
				});
		group_cha.setPosition(Tools.setOffX, Tools.setOffY);
		group_cha.addAction(new Action() {
			float time=0;
			@Override
			public boolean act(float delta) {
				time+=delta;
				// Returning true ends the Action; false keeps it running on later frames. At 60
				// frames per second that takes about 300 calls.
				if(time>=5){
					group_cha.clear();
					return true;
				}
				return false;
			}
		});
		return this;
	}

	/**
	 * GameRandom.isSuccess is drawn before GameMain.dial is checked, so the roll happens even when
	 * dial is false; the result is true only when both hold.
	 */
	public boolean isWin() {
		boolean success = GameRandom.isSuccess(GameMain.videoRate);
		return GameMain.dial&&success;
	}

	/**
	 * Returns a constant; the popup close handlers branch on it.
	 */
	public boolean isVido() {
		return false;
	}

	/**
	 * Builds a mid-layer (max_2) popup: mask, panel 157 and a close image, plus a button that
	 * sends request 53 with cause "lucky" and resumes play on success. The close image and the
	 * youlibao image share one handler, and both stay hidden for Cha_yanshiTime seconds.
	 */
	public GuangGao gameLibao() {
		group = new Group();
		GameStage.addActor(group, GameLayer.max_2);
		ActorImage toumingzhezhao = new ActorImage(0, 0, 0, group);
		toumingzhezhao.setAlpha(0.75f);
		ActorImage bag_i = new ActorImage(157, 150, 55, group);
		final ActorImage cha = new ActorImage(892, 647, 112, group);
		// Places the close image relative to the panel: a panel at 150,55 puts it at 640,89.
		cha.setPosition(bag_i.getX() + 490, bag_i.getY() + 34);
		cha.setScale(Cha_scale);
		// addActor on a child already in the group moves it to the end, so it draws last and gets
		// touches first.
		group.addActor(cha);

		ClickListener cln = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!isVido()) {
					group.clear();
					GameHirt.hint(MyData_GetThings.getMe().getString(new int[] { 4, 2, 2, 2, 3, 2,
							0, 2000 }), 60);
					// The flags and both layers' pause states are reset together; all four are
					// needed to resume play.
					MyData.isPauseGame = false;
					MyData.isTouchDownButton = false;
					GameStage.getLayer(GameLayer.ui).setPause(false);
					GameStage.getLayer(GameLayer.sprite).setPause(false);
				} else {
					GMessage.removeOnBuyEndListener();
					sendGuangGao(53, 1,"lucky").setOnBuyEndListener(
							new GMessage.OnBuyEndListener() {
								@Override
								public void onBuySuccess() {
									super.onBuySuccess();
									MyData.isPauseGame = false;
									MyData.isTouchDownButton = false;
									GameStage.getLayer(GameLayer.ui)
											.setPause(false);
									GameStage.getLayer(GameLayer.sprite)
											.setPause(false);
									group.clear();
								}

								@Override
								public void onBuyFail() {
									super.onBuyFail();
								}
							});
				}
			}
		};
		cha.addListener(cln);
		final ActorImage fuhuoButton = new ActorImage(56, 521, 382, group);
		group.addActor(fuhuoButton);
		fuhuoButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GMessage.removeOnBuyEndListener();
				sendGuangGao(53, 1,"lucky").setOnBuyEndListener(
						new GMessage.OnBuyEndListener() {
							@Override
							public void onBuySuccess() {
								super.onBuySuccess();
								MyData.isPauseGame = false;
								MyData.isTouchDownButton = false;
								GameStage.getLayer(GameLayer.ui).setPause(
										false);
								GameStage.getLayer(GameLayer.sprite).setPause(
										false);
								group.clear();
							}

							@Override
							public void onBuyFail() {
								super.onBuyFail();
							}
						});
			}
		});

		// The delay timer runs on the group, so clearing the group before it fires also cancels
		// the reveal.
		yanShiCha(cha, group);

		final ActorImage youlibao = new ActorImage(61, 173, 105, group);
		group.addActor(youlibao);
		// Puts youlibao 20 px right of the button and 5 px above its top edge, with both
		// coordinates truncated to int.
		youlibao.setPosition((int) fuhuoButton.getX() + 20,
				(int) (fuhuoButton.getY() + fuhuoButton.getHeight() + 5));
		// Shares cln, so tapping youlibao acts exactly like the close image.
		youlibao.addListener(cln);
		yanShiCha(youlibao, group);
		group.setPosition(Tools.setOffX, Tools.setOffY);
		return this;
	}

	/**
	 * Same layout as gameLibao, but with cause "guoguan" and a win path. It sets
	 * WinKeng.is_guoguan, and only when GameMain.getBestirAd() is true it resumes play, calls
	 * task.gameWin(true) and, if GameKengBaoXiang.isWin, switches to a GameWin group.
	 */
	public GuangGao gameWinLiBao() {
		group = new Group();
		GameStage.addActor(group, GameLayer.max_2);
		ActorImage toumingzhezhao = new ActorImage(0, 0, 0, group);
		toumingzhezhao.setAlpha(0.75f);
		ActorImage bag_i = new ActorImage(157, 150, 55, group);
		final ActorImage cha = new ActorImage(892, 647, 112, group);
		cha.setPosition(bag_i.getX() + 490, bag_i.getY() + 34);
		cha.setScale(Cha_scale);
		group.addActor(cha);

		ClickListener cln = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!isVido()) {
					group.clear();
					GameHirt.hint(MyData_GetThings.getMe().getString(new int[] { 4, 2, 2, 2, 3, 2,
							0, 2000 }), 60);
					WinKeng.is_guoguan = true;
					// When getBestirAd is false the popup is cleared but the pause flags and
					// layers are left as they were.
					if (GameMain.getBestirAd()) {
						MyData.isPauseGame = false;
						MyData.isTouchDownButton = false;
						GameStage.getLayer(GameLayer.ui).setPause(false);
						GameStage.getLayer(GameLayer.sprite).setPause(false);
						GameEngineScreen.me.task.gameWin(true);
						if (GameKengBaoXiang.isWin) {
							MyLog.Log("=======================胜利==========");
							// The GameWin group is shown only after gameWin(true) has run and only
							// when the chest flag reports a win.
							GameEngineScreen.me.changeToMyGroup(new GameWin(), 9);
						}
					}
				} else {
					GMessage.removeOnBuyEndListener();
					sendGuangGao(53, 1,"guoguan").setOnBuyEndListener(
							new GMessage.OnBuyEndListener() {
								@Override
								public void onBuySuccess() {
									super.onBuySuccess();
									WinKeng.is_guoguan = true;
									if (GameMain.getBestirAd()) {
										MyData.isPauseGame = false;
										MyData.isTouchDownButton = false;
										GameStage.getLayer(GameLayer.ui)
												.setPause(false);
										GameStage.getLayer(GameLayer.sprite)
												.setPause(false);
										GameEngineScreen.me.task.gameWin(true);
										if (GameKengBaoXiang.isWin) {
											MyLog.Log("=======================胜利==========");
											GameEngineScreen.me.changeToMyGroup(new GameWin(), 9);
										}
									}
									group.clear();
								}

								@Override
								public void onBuyFail() {
									super.onBuyFail();
								}
							});
				}
			}
		};
		cha.addListener(cln);
		final ActorImage fuhuoButton = new ActorImage(56, 521, 382, group);
		group.addActor(fuhuoButton);
		fuhuoButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GMessage.removeOnBuyEndListener();
				sendGuangGao(53, 1,"guoguan").setOnBuyEndListener(
						new GMessage.OnBuyEndListener() {
							@Override
							public void onBuySuccess() {
								super.onBuySuccess();
								WinKeng.is_guoguan = true;
								if (GameMain.getBestirAd()) {
									MyData.isPauseGame = false;
									MyData.isTouchDownButton = false;
									GameStage.getLayer(GameLayer.ui).setPause(
											false);
									GameStage.getLayer(GameLayer.sprite).setPause(
											false);
									GameEngineScreen.me.task.gameWin(true);
									if (GameKengBaoXiang.isWin) {
										MyLog.Log("=======================胜利==========");
										GameEngineScreen.me.changeToMyGroup(new GameWin(), 9);
									}
								}
								// The popup is cleared after the win handling, in both the chest
								// and the non-chest cases.
								group.clear();
							}

							@Override
							public void onBuyFail() {
								super.onBuyFail();
							}
						});
			}
		});

		yanShiCha(cha, group);

		final ActorImage youlibao = new ActorImage(61, 173, 105, group);
		group.addActor(youlibao);
		youlibao.setPosition((int) fuhuoButton.getX() + 20,
				(int) (fuhuoButton.getY() + fuhuoButton.getHeight() + 5));
		youlibao.addListener(cln);
		yanShiCha(youlibao, group);
		group.setPosition(Tools.setOffX, Tools.setOffY);
		return this;
	}

	/**
	 * Sends request 22 with cause "fuhuo" without removing or setting a listener, so whichever
	 * listener is already registered with GMessage gets the result.
	 */
	public GuangGao FuHuoLiBao() {
		// 复活礼包
		sendGuangGao(22, 1,"fuhuo");
		return this;
	}
	/**
	 * Shown only while MyData.isShuJiaLiBao is false. Tapping the button sets the flag and shows
	 * its hint, and the close image is hidden with no timer, so the button is the visible way out.
	 * The button repeats a 0.3 s scale up to 1.1 and back to 1.0.
	 */
	public GuangGao shuJiaLibao() {
		if(!MyData.isShuJiaLiBao){
			group = new Group();
			GameStage.addActor(group, GameLayer.max_2);
			ActorImage toumingzhezhao = new ActorImage(0, 0, 0, group);
			toumingzhezhao.setAlpha(0.75f);
			new ActorImage(156, 150, 55, group);
			final ActorImage cha = new ActorImage(892, 647, 112, group);
			cha.setScale(Cha_scale);
			group.addActor(cha);
			cha.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					group.clear();
					MyData.isShuJiaLiBao=true;
					GameHirt.hint(MyData_GetThings.getMe().getString(new int[] { 4, 2, 2, 2, 3, 2,
							0, 2000 }), 60);
				}
			});
			cha.setVisible(false);
			final ActorImage fuhuoButton = new ActorImage(923, 471, 385, group);
			group.addActor(fuhuoButton);
			fuhuoButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					group.clear();
					MyData.isShuJiaLiBao=true;
					GameHirt.hint(MyData_GetThings.getMe().getString(new int[] { 4, 4,2, 4,3,4, 0,4000}), 60);
				}
			});
			GameAction.clean();
			GameAction.scaleTo(1.1f,1.1f, 0.3f);
			GameAction.scaleTo(1.0f,1.0f, 0.3f);
			GameAction.startAction(fuhuoButton,true, -1);
		}
		return this;
	}
	/**
	 * Returns this so it can follow sendGuangGao in one chained call.
	 */
	public GuangGao setOnBuyEndListener(GMessage.OnBuyEndListener onBuyEndListener) {
		GMessage.setOnBuyEndListener(onBuyEndListener);
		return this;
	}

	/**
	 * Records messageId in BuySuccess.messageId, where cha reads it to choose its image, and then
	 * forwards the id, gdt, type and cause to the SDK.
	 */
	public GuangGao sendGuangGao(int messageId, int type,String cause) {
		BuySuccess.messageId = messageId;
		//广点通位置
		if (!MyData.isGameIn) {
			gdt = 1;
		} else {
			gdt = 0;
		}
		GameMain.sdkInterface.sendGuangGao(messageId, gdt, type,cause);
		return this;
	}

	public void isTanGuangGao() {
		// Also sets BuySuccess.messageId to -1, so a later cha shows image 148.
		sendGuangGao(-1, 0, "");
	}

	
	/**
	 * Adds a checkbox at 350,450 in wholeGroup, starting checked because isgou is set to true
	 * first. The cha and gou images share one listener that flips isgou and gou's visibility on
	 * each touch release.
	 */
	public static void qianDaoVoid(Group wholeGroup){
		isgou=true;
		Group group=new Group();
		final ActorImage cha = new ActorImage(83, 5, 10, group);
		final ActorImage gou = new ActorImage(81, 0, 0, group);
		InputListener listener=new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true claims the touch, which is what makes touchUp reach this
				// listener.
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if (!isgou) {
					isgou=true;
					// While gou is hidden, Group.hit skips it, so only the cha image can take the
					// next touch.
					gou.setVisible(true);
				} else {
					isgou=false;
					gou.setVisible(false);
				}
			}

		};
		cha.addListener(listener);
		gou.addListener(listener);
		group.setPosition(350, 450);
		wholeGroup.addActor(group);
	}
	public static  boolean isgou=false;
	/**
	 * Builds a top-layer popup whose panel and the image above it both call sdkInterface.toUrl()
	 * when tapped. A 1.5x close image sits 545,34 from the panel, appears after its own two-second
	 * timer and empties the group.
	 */
	public void shouban() {
		shoubanGroup = new Group();
		GameStage.addActor(shoubanGroup, GameLayer.max_7);
		ActorImage zhezhao = new ActorImage(0, 0, 0, shoubanGroup);
		zhezhao.setAlpha(0.7f);
		final ActorImage di = new ActorImage(124, 424, 210, 1,
				shoubanGroup);
		di.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameMain.sdkInterface.toUrl();
			}
		});

		// Its y sits 5 px below the panel's top edge, so it overlaps the panel slightly.
		new ActorImage(112, 364,
				(int) (di.getY() + di.getHeight() - 5), shoubanGroup)
				.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						GameMain.sdkInterface.toUrl();
					}
				});
		
		final ActorImage cha = new ActorImage(442, 677, 112, shoubanGroup);
		cha.setPosition(di.getX() + 545, di.getY() + 34);
		cha.setScale(1.5f);
		cha.setVisible(false);
		cha.addAction(new Action() {
			float time=0;
			@Override
			public boolean act(float delta) {
				time+=delta;
				if(time>=2){
					cha.setVisible(true);
					return true;
				}
				return false;
			}
		});
		cha.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				shoubanGroup.clear();
			}
		});
		// The offsets are truncated to int here, unlike the float offsets used by the other
		// popups.
		shoubanGroup.setPosition((int) Tools.setOffX, (int) Tools.setOffY);
	}
	/**
	 * Builds the panel unless secondDayTilps is 1. Its only button sits 190 px left of the panel's
	 * right edge and appears after two seconds; tapping it empties the group, sets secondDayTilps
	 * to 1 and calls writeMyRecord(1).
	 */
	public void secondDay() {
		if(secondDayTilps==1)return ;
		// This group is never offset by Tools.setOffX or setOffY, unlike the other popups.
		secondDayGroup = new Group();
		GameStage.addActor(secondDayGroup, GameLayer.max_7);
		ActorImage zhezhao = new ActorImage(0, 0, 0, secondDayGroup);
		zhezhao.setAlpha(0.7f);
		final ActorImage di = new ActorImage(49, 424, 210, 1,
				secondDayGroup);
		final ActorImage btn = new ActorImage(52, (int) (di.getX() + di.getWidth()-190),
				(int) (di.getY() + di.getHeight() - 5), secondDayGroup);
				btn.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
				secondDayGroup.clear();
				secondDayTilps=1;
				GameStartLoadScreen.userData.writeMyRecord(1);
				}
				});
			btn.setVisible(false);
			btn.addAction(new Action() {
			float time = 0;
			@Override
			public boolean act(float delta) {
			time += delta;
			if (time >= 2 ) {
			btn.setVisible(true);
			return true;
			}
			return false;
			}
			});
		
	}

	Group secondDayGroup;
	Group shoubanGroup;
	/**
	 * Hides the button and attaches the timer to the group rather than to the button. With the
	 * 2-second default that is about 120 frames at 60 per second.
	 */
	public void yanShiCha(final ActorImage ChaButton, Group group) {
		ChaButton.setVisible(false);
		// 延时显示关闭按钮
		group.addAction(new Action() {
			float time = 0;
			@Override
			public boolean act(float delta) {
				time += delta;
				if (time >= Cha_yanshiTime ) {
					ChaButton.setVisible(true);
					return true;
				}
				return false;
			}
		});
	}
	/**
	 * Adds delta to the static MyTime.shopTime even when myTime is null, so the shop clock runs
	 * without the shop panel open; the running total is passed on once myTime exists.
	 */
	public void updateTime(float delta) {
		MyTime.shopTime += delta;
		if (myTime != null) {
			myTime.updateTime(MyTime.shopTime);
		}
	}

	public void shopGuangGao(Group group, int x, int y) {
		// Replaces any earlier timer, so updateTime and the shop button then use this one only.
		myTime = new MyTime(group, x, y, 0.6f, -2, 60,1);
	}

	public ActorImage shopFreeLibaoImage() {
		return new ActorImage(65, 76, 101);
	}

	/**
	 * Builds the shop button. A tap does nothing while myTime is null or unfinished; otherwise it
	 * sends request 51 with cause "shop". Success calls getReadw, shows its hint and writes the
	 * record, and both outcomes remove the listener.
	 */
	public ActorButton shopFreeLibaoButton() {
		ActorButton freeLibao = new ActorButton(177, "buy1", 119, 354);
		freeLibao.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (myTime == null) {
					return;
				}
				if (myTime.isFinish()) {
					// Unlike freeLiBao, this path does not remove an older listener before
					// sending.
					me.sendGuangGao(51, 1,"shop")
							.setOnBuyEndListener(new GMessage.OnBuyEndListener() {
								@Override
								public void onBuySuccess() {
									super.onBuySuccess();
									if (myTime != null) {
										myTime.getReadw();
									}
									GameHirt.hint(MyData_GetThings.getMe()
											.getString(new int[] { 0, 1000, 1,
													100, 3, 1 }), 60);
									 GameStartLoadScreen.userData.writeMyRecord(1);
									GMessage.removeOnBuyEndListener();
								}

								@Override
								public void onBuyFail() {
									super.onBuyFail();
									GMessage.removeOnBuyEndListener();
								}

							});
				}
			}
		});
		return freeLibao;
	}

	
}
