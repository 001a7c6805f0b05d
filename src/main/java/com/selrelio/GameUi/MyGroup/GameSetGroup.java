/*
 * Builds a modal settings panel on the UI layer, with five tabs (head picture, help, sound
 * settings, about, service) over a dimmed full-screen backdrop. initImage creates the backdrop,
 * the tab sprites and the panel group, opens the head tab first and plays a pop-in scale. A tab
 * sprite with texture 1 is the active tab. Touching an inactive tab resets the others to 0, clears
 * their content groups and rebuilds its own content into setGroup. Choosing a head, the VIP
 * button, touching the backdrop and teachHand all run the same close sequence: shrink and fade the
 * panel, fade the backdrop, then free().
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.GameScreen.GameVipScreen;
import com.selrelio.JiFeiABCDEF.daLiBaoTongYiCHuLi;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;
import com.norsatia.Sound.GameSound;

/** 设置组 */
public class GameSetGroup extends MyGroup
{
	/**
	 * Read only in initAbout's eGame branch, where it is appended after the version label.
	 */
	public static String	version	= "";					// 游戏版本号
	/**
	 * Set together with vipHeadId when a non-VIP player picks head 8 to 11 and isPingCe is false;
	 * this file never reads either one back.
	 */
	public static boolean	isVipHead;
	public static int		vipHeadId;
	/**
	 * Points at the instance most recently built through init.
	 */
	public static GameSetGroup	gameSetGroup;
	ActorImage					 setBlackGround, setBlack, setBack, handChoiceBlack, vipBlack;
	ActorButton					vipButton, setButton1, setButton2;
	ActorSprite					handSprite, helpSprite, serviceSprite, setSprite, aboutSprite;
	Group						  setGroup, handGroup, helpGroup, setGameGroup, aboutGroup,
			serviceGroup;
	ActorText					  text, text2, text3;
	/**
	 * Index 0 to 11 into handImage. It is loaded from the stored head id in initHand and
	 * overwritten on every head touch, even when the head is then refused.
	 */
	int							headId;
	/**
	 * Twelve heads laid out in three rows of four; an entry's index is row * 4 + column.
	 */
	ActorImage[]					handImage;

	@Override
	public void init()
	{
		// The groups must exist before initImage runs, because the tab sprites and initHand add
		// actors to them.
		setGroup = new Group();
		handGroup = new Group();
		helpGroup = new Group();
		setGameGroup = new Group();
		aboutGroup = new Group();
		serviceGroup = new Group();
		initImage();
		
		// Assigned only after initImage finishes, so during construction the static still holds
		// the previous instance or null.
		gameSetGroup = this;
	}

	/**
	 * Chooses one of three texts: the eGame text includes the version, and otherwise the isXiaoMi
	 * variant drops the last line. The text is then attached through aboutGroup.
	 */
	public void initAbout()
	{
		if(!GameMain.eGame){
			if(!GameMain.isXiaoMi){
				text2 = new ActorText(
				"游戏名称:  奥特曼联盟之百变超人\n" + 
				"游戏类型:  射击类\n" + 
				"著作权人:  示例工作室\n" + 
				"客服电话:  4000000000", 422, 236, 1, aboutGroup);
			}else{
				text2 = new ActorText(
				"游戏名称:  奥特曼联盟之百变超人\n" + 
				"游戏类型:  射击类\n" + 
				"著作权人:  示例工作室\n", 422, 236, 1, aboutGroup);
			}
		}else{
			text2 = new ActorText(
					"游戏名称:  奥特曼联盟之百变超人\n      "
					+ "本游戏版权归示例工作室\n"
					+ "所有,游戏中的问题,图片等内容均\n"
					+"为游戏版权所有者的个人态度或立场,\n"
					+ "炫彩互动(中国电信)对此不承担任何法\n"
					+ "律责任。\n" + "版本:"
					+ version, 285, 174, aboutGroup);
		}
		
		setGroup.addActor(aboutGroup);
	}

	/**
	 * Rebuilds the whole grid, its listeners and the highlight frame each time it runs: once from
	 * initImage, and again whenever the head tab is reselected.
	 */
	public void initHand()
	{
		headId = MyData_headAndName.getMe().getHeadId();
		handImage = new ActorImage[12];
		vipBlack = new ActorImage(478, 165, 250, handGroup);
		vipButton = new ActorButton(481, "vipButton", 553, 254, handGroup);
		// Texture ids for the twelve heads in row-major order, matching the handImage indices.
		final int[] id =
		{ 487, 488, 489, 490, 491, 492, 493, 494, 495, 496, 497, 498 };
		for (int i = 0; i < 3; i++)
		{
			for (int j = 0; j < 4; j++)
			{
				// Rows sit at y 112, 185 and 257, and x is 267 + j * 77. For example, i = 1 and j
				// = 2 gives index 6 at (421, 185).
				if (i == 0)
				{
					handImage[i * 4 + j] = new ActorImage(id[i * 4 + j], 267 + j * 77, 112,
							handGroup);
				} else if (i == 1)
				{
					handImage[i * 4 + j] = new ActorImage(id[i * 4 + j], 267 + j * 77, 185,
							handGroup);
				} else if (i == 2)
				{
					handImage[i * 4 + j] = new ActorImage(id[i * 4 + j], 267 + j * 77, 257,
							handGroup);
					
					// A particle effect is centred on every third-row head, which are indices 8 to
					// 11, the heads the touch handler limits to VIP players.
					MyData_Particle_Ui.getMe().viphand.create(handGroup,handImage[i * 4 + j].getX()+handImage[i * 4 + j].getWidth()/2,handImage[i * 4 + j].getY()+handImage[i * 4 + j].getHeight()/2);
					

				}
				

				// Copies the loop counters into finals so the anonymous listener can rebuild its
				// index as k + l * 4.
				final int k = j;
				final int l = i;
				handImage[i * 4 + j].addListener(new InputListener()
				{
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer,int button)
					{
						GameUiSoundUtil.anNiuSound();
						return true;
					}
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer,
							int button)
					{
						super.touchUp(event, x, y, pointer, button);
						// The highlight frame sits 11 units left of and below the head. It moves
						// before the VIP check, so it moves even when the head is not applied.
						handChoiceBlack.setPosition(handImage[k + l * 4].getX() - 11,
								handImage[k + l * 4].getY() - 11);
						headId = k + l * 4;
						// 8~11 号为贵族专属头像
						if (headId == 8 || headId == 9 || headId == 10 || headId == 11)
						{
							// A VIP player has the head stored, shown in the menu bar and given a
							// particle effect centred on the menu bar head.
							if (MyData_Vip.getMe().isVip())
							{
								MyData_headAndName.getMe().setHeadId(headId);

								GameMenuBar.roleHand.setTexture(headId);
								if(MyData_Particle_Ui.getMe().viphand != null){
									MyData_Particle_Ui.getMe().viphand.create(GameMenuBar.ziji,GameMenuBar.roleHand.getX()+GameMenuBar.roleHand.getWidth()/2,GameMenuBar.roleHand.getY()+GameMenuBar.roleHand.getHeight()/2);
								}
							}else if(!GameMain.isPingCe){
								new daLiBaoTongYiCHuLi(0, 0);
								vipHeadId = headId;
								isVipHead = true;
							}else{
								GameHirt.hint("只有贵族才能使用", 60);
							}
						}else{
							// Any ordinary head clears the VIP particle effect before being stored
							// and shown.
							MyData_Particle_Ui.getMe().viphand.clear();
							MyData_headAndName.getMe().setHeadId(headId);
							GameMenuBar.roleHand.setTexture(headId);
						}
						// Close sequence. The 0.3 s swing shrink and the fade run in parallel, and
						// free() runs only after both end because it is sequenced after the
						// parallel block. The backdrop fades over the same 0.3 s.
						ScaleToAction scaleTo = Actions.scaleTo(0, 0, 0.3f,
								Interpolation.swing);
						AlphaAction alpha = Actions.alpha(0, 0.3f);
						AlphaAction alpha2 = Actions.alpha(0, 0.3f);
						RunnableAction freeAction = Actions.run(new Runnable()
						{
							@Override
							public void run()
							{
								free();
							}
						});
						setGroup.addAction(Actions.sequence(Actions.parallel(scaleTo, alpha),
								freeAction));
						setBlackGround.addAction(alpha2);
					}
				});
			}
		}
		// Closes the panel the same way, then switches to GameVipScreen inside the same runnable,
		// after free().
		vipButton.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,int button)
			{
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button)
			{
				super.touchUp(event, x, y, pointer, button);
				System.out.println("选择头像界面的vip按钮");
				ScaleToAction scaleTo = Actions.scaleTo(0, 0, 0.3f,
						Interpolation.swing);
				AlphaAction alpha = Actions.alpha(0, 0.3f);
				AlphaAction alpha2 = Actions.alpha(0, 0.3f);
				RunnableAction freeAction = Actions.run(new Runnable()
				{
					@Override
					public void run()
					{
						free();
						GameMain.me.setScreen(new GameVipScreen());
					}
				});
				setGroup.addAction(Actions.sequence(Actions.parallel(scaleTo, alpha),
						freeAction));
				setBlackGround.addAction(alpha2);

			}
		});
		// Built after the grid because it is placed from handImage[headId]. The stored head id
		// must therefore be 0 to 11, or the array access throws.
		handChoiceBlack = new ActorImage(486, (int) handImage[headId].getX() - 11,
				(int) handImage[headId].getY() - 11, handGroup);
		setGroup.addActor(handGroup);
		// Moves the whole head grid, frame and VIP button 25 units along y.
		handGroup.setY(25);
	}

	/**
	 * Shows a fixed control description and attaches helpGroup to the panel.
	 */
	public void initHelp()
	{
		text = new ActorText(
				"移动：滑动游戏中屏幕左下角的摇杆，奥特曼将会左右移动。\n"
						+ "射击：点击射击按钮，会朝前方发射子弹。\n"
						+ "跳跃：点击跳跃按钮进行跳跃，连续点击两次会做出二连跳。\n"
						+ "雷炎爆：点击雷炎爆按钮使用雷炎爆道具。\n"
						+ "近战：点击近战按钮即可使用近战武器。\n"
						+ "医疗包：点击医疗包图标即可恢复血量。\n"
						+ "全面爆发：点击全面爆发图标即可使用。", 190, 158, helpGroup);
		setGroup.addActor(helpGroup);
	}

	/**
	 * Called once from init. It creates everything that lives for the panel's whole lifetime, and
	 * the head tab's content.
	 */
	public void initImage()
	{
		// The backdrop is a child of this group, outside setGroup, so the panel's scale animations
		// leave it unchanged. Touching it closes the panel.
		setBlackGround = new ActorImage(0, 0, 0, this);
		setBlackGround.setAlpha(0.65f);
		setBlackGround.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button)
			{
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button)
			{
				super.touchUp(event, x, y, pointer, button);
				System.out.println("清除");
				ScaleToAction scaleTo = Actions.scaleTo(0, 0, 0.3f,
						Interpolation.swing);
				AlphaAction alpha = Actions.alpha(0, 0.3f);
				AlphaAction alpha2 = Actions.alpha(0, 0.3f);
				RunnableAction freeAction = Actions.run(new Runnable()
				{
					@Override
					public void run()
					{
						free();
					}
				});
				setGroup.addAction(Actions.sequence(Actions.parallel(scaleTo, alpha),
						freeAction));
				setBlackGround.addAction(alpha2);

			}
		});
		// Panel background, stretched 1.1 times vertically. Its centre later becomes setGroup's
		// scale origin.
		setBlack = new ActorImage(477, 160, 90, setGroup);
		setBlack.setScaleY(1.1f);
		// The tab sprites sit on one row at y 346, about 106 units apart. This one starts on
		// texture 1 because the head tab is shown first.
		handSprite = new ActorSprite(188, 346, setGroup, 468, 472);
		handSprite.setTexture(1);
		handSprite.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button)
			{
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button)
			{
				super.touchUp(event, x, y, pointer, button);
				// The check on texture 0 means touching the already active tab rebuilds nothing.
				if (handSprite.getCurTextureID() == 0)
				{
					System.out.println("设置头像");
					handSprite.setTexture(1);
					helpSprite.setTexture(0);
					setSprite.setTexture(0);
					aboutSprite.setTexture(0);
					serviceSprite.setTexture(0);
					helpGroup.clear();
					setGameGroup.clear();
					aboutGroup.clear();
					serviceGroup.clear();
					initHand();
				}
			}
		});
		// Selecting help clears the other four content groups and fills helpGroup through
		// initHelp.
		helpSprite = new ActorSprite(294, 346, setGroup, 469, 473);
		helpSprite.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button)
			{
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button)
			{
				super.touchUp(event, x, y, pointer, button);
				if (helpSprite.getCurTextureID() == 0)
				{
					System.out.println("帮助");
					handSprite.setTexture(0);
					helpSprite.setTexture(1);
					setSprite.setTexture(0);
					aboutSprite.setTexture(0);
					serviceSprite.setTexture(0);
					handGroup.clear();
					setGameGroup.clear();
					aboutGroup.clear();
					serviceGroup.clear();
					initHelp();
				}
			}
		});
		// Selecting settings rebuilds the two sound toggles through initSetGame.
		setSprite = new ActorSprite(400, 346, setGroup, 470, 474);
		setSprite.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button)
			{
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button)
			{
				super.touchUp(event, x, y, pointer, button);
				if (setSprite.getCurTextureID() == 0)
				{
					System.out.println("设置");
					handSprite.setTexture(0);
					helpSprite.setTexture(0);
					setSprite.setTexture(1);
					aboutSprite.setTexture(0);
					serviceSprite.setTexture(0);
					handGroup.clear();
					helpGroup.clear();
					aboutGroup.clear();
					serviceGroup.clear();
					initSetGame();
				}
			}
		});
		// Selecting about rebuilds the about text through initAbout.
		aboutSprite = new ActorSprite(506, 346, setGroup, 471, 475);
		aboutSprite.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button)
			{
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button)
			{
				super.touchUp(event, x, y, pointer, button);
				if (aboutSprite.getCurTextureID() == 0)
				{
					System.out.println("关于");
					handSprite.setTexture(0);
					helpSprite.setTexture(0);
					setSprite.setTexture(0);
					aboutSprite.setTexture(1);
					serviceSprite.setTexture(0);
					handGroup.clear();
					helpGroup.clear();
					setGameGroup.clear();
					serviceGroup.clear();
					initAbout();
				}
			}
		});
		// Selecting service rebuilds the service text through initService.
		serviceSprite = new ActorSprite(611, 346, setGroup, 464, 476);
		serviceSprite.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button)
			{
				GameUiSoundUtil.anNiuSound();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button)
			{
				super.touchUp(event, x, y, pointer, button);
				if (serviceSprite.getCurTextureID() == 0)
				{
					System.out.println("客服");
					handSprite.setTexture(0);
					helpSprite.setTexture(0);
					setSprite.setTexture(0);
					aboutSprite.setTexture(0);
					serviceSprite.setTexture(1);
					handGroup.clear();
					helpGroup.clear();
					setGameGroup.clear();
					aboutGroup.clear();
					initService();
				}
			}
		});
		// When GameMain.isXiaoMi is set the service tab is hidden, so only four tabs can be
		// touched.
		if(GameMain.isXiaoMi){
			serviceSprite.setVisible(false);
		}
		addActor(setGroup);
		initHand();
		// Setting the origin to the panel centre makes every scale action grow or shrink around
		// that centre, not the group's corner.
		setGroup.setOrigin(setBlack.getX() + setBlack.getWidth() / 2, setBlack.getY()
				+ setBlack.getHeight() / 2);
		// Pop-in effect: the panel jumps to half size, swings to 1.05 over 0.1 s, then settles at
		// 1.0 over 0.1 s.
		ScaleToAction scaleTo = Actions.scaleTo(0.5f, 0.5f);
		ScaleToAction scaleTo2 = Actions.scaleTo(1.05f, 1.05f, 0.1f, Interpolation.swing);
		ScaleToAction scaleTo3 = Actions.scaleTo(1.0f, 1.0f, 0.1f, Interpolation.swing);
		setGroup.addAction(Actions.sequence(
				scaleTo, scaleTo2, scaleTo3));
		// Puts the whole panel, backdrop included, on the UI layer of the stage.
		GameStage.addActor(this, GameLayer.ui);
	}

	/**
	 * Shows contact text and attaches serviceGroup to the panel.
	 */
	public void initService()
	{

		text3 = new ActorText("客服电话:  4000000000\n" + "客服邮箱:  service@studio.example", 308,
				217, serviceGroup);
		setGroup.addActor(serviceGroup);

	}

	/**
	 * Each toggle knob sits at x 445 when on and x 417 when off. The initial positions come from
	 * the global GameSound flags. setButton1 controls music and setButton2 controls sound effects.
	 */
	public void initSetGame()
	{
		setBack = new ActorImage(1189, 328, 184, setGameGroup);
		setButton1 = new ActorButton(1190, "setButton1", 445, 203, setGameGroup);
		setButton2 = new ActorButton(1190, "setButton2", 417, 241, setGameGroup);
		if (GameSound.isMusicOpen)
		{
			setButton1.setX(445);
		} else
		{
			setButton1.setX(417);
		}
		if (GameSound.isSoundOpen)
		{
			setButton2.setX(445);
		} else
		{
			setButton2.setX(417);
		}
		setGroup.addActor(setGameGroup);

		// Flips the music flag and moves the knob. Turning music on plays track 0 and turning it
		// off stops all music. Unlike the other controls, no click sound plays here.
		setButton1.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				super.touchUp(event, x, y, pointer, button);
				if (!GameSound.isMusicOpen)
				{
					setButton1.setX(445);
					GameSound.isMusicOpen = true;
					GameSound.playMusic(0);
				} else
				{
					setButton1.setX(417);
					GameSound.isMusicOpen = false;
					GameSound.stopAllMusic();
				}
				
			}

		});
		// Turning sound on plays sound 4 as audible feedback, and turning it off stops all sounds.
		setButton2.addListener(new InputListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				super.touchUp(event, x, y, pointer, button);
				if (!GameSound.isSoundOpen)
				{
					setButton2.setX(445);
					GameSound.isSoundOpen = true;
					GameSound.playSound(4);
				} else
				{
					setButton2.setX(417);
					GameSound.isSoundOpen = false;
					GameSound.stopAllSound();
				}
				
			}
		});
	}

	/**
	 * Nothing to release here; freeing happens through free() at the end of each close sequence.
	 */
	@Override
	public void exit()
	{
	}

	/**
	 * Forces head 7 and closes the panel. It depends on initHand having built handImage and
	 * handChoiceBlack.
	 */
	public void teachHand()
	{
		// When headId is already 7, nothing is stored again and the method only closes the panel.
		if (headId != 7)
		{
			handChoiceBlack.setPosition(handImage[7].getX() - 11, handImage[7].getY() - 11);

			MyData_headAndName.getMe().setHeadId(7);
			GameMenuBar.roleHand.setTexture(7);
		}
		ScaleToAction scaleTo = Actions.scaleTo(0, 0, 0.3f, Interpolation.swing);
		AlphaAction alpha = Actions.alpha(0, 0.3f);
		AlphaAction alpha2 = Actions.alpha(0, 0.3f);
		RunnableAction freeAction = Actions.run(new Runnable()
		{
			@Override
			public void run()
			{
				free();
			}
		});
		setGroup.addAction(Actions.sequence(Actions.parallel(scaleTo, alpha), freeAction));
		setBlackGround.addAction(alpha2);
	}

}
