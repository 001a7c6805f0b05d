/*
 * Shows the VIP boss screen: an upper panel with an animated boss, the remaining free challenges
 * and a button to the VIP screen, and a lower panel with a start button, a difficulty toggle and
 * five reward slots. `initImage` builds both panels and slides them in from opposite sides when
 * asked. A difficulty change saves the mode, disposes the whole scene and rebuilds it without the
 * slide, so rewards and counts are re-read. Menu navigation goes through `exchangeAction`, which
 * slides the panels out and switches screens once the lower panel's move ends. `run` advances the
 * boss animation each frame.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.selrelio.GameABC.GameSwitch;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.MyGroup.GameMenuBar;
import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyData.MyData_Vip;
import com.selrelio.MyData.MyData_VipBoss;
import com.selrelio.Screen.GameLoadScreen;
import com.selrelio.util.GameGotToWhichScreen;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameScreenType;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;
import com.norsatia.spine.MySpine;

public class GameVipBossScreen extends GameScreen
{
	ActorButton upVipButton, downVipBossStart;

	Group allGroup, upGroup, downGroup, vipBossDropThings;

	ActorSprite downVipDifficultButton;
	MySpine showBoss;

	ActorImage VipBossBlack, upVipBossImage, downVipBossImage, downVipBossThings, downVipBossThingsBlack;

	@Override
	public void init()
	{
		System.out.println("VipBoss界面GameVipBossScreen");

		initImage(true);
	}

	/**
	 * Read once per build; the label is refreshed only when the screen is rebuilt.
	 */
	int upMuchNum;

	ActorText upVipText, downVipBossThingsText;

	/**
	 * `isAction` is true on first entry and false on rebuilds after a difficulty toggle, so a
	 * rebuilt screen appears in place.
	 */
	public void initImage(boolean isAction)
	{
		allGroup = new Group();
		upGroup = new Group();
		downGroup = new Group();
		vipBossDropThings = new Group();

		VipBossBlack = new ActorImage(989, 0, 0, allGroup);
		// Shop, task and ranking pass 1 so the return screen is recorded; the back button passes
		// 0.
		allGroup.addActor(new GameMenuBar()
		{
			@Override
			public void addGold()
			{
				exchangeAction(new GameShopScreen(1), 1);
			}

			@Override
			public void addDiamond()
			{
				exchangeAction(new GameShopScreen(2), 1);
			}

			@Override
			public void taskButton()
			{
				exchangeAction(new GameTaskScreen(), 1);
			}

			@Override
			public void rankingButton()
			{
				exchangeAction(new GameRankingScreen(), 1);
			}

			@Override
			public void blackButton()
			{
				exchangeAction(new GameMainScreen(), 0);
			}
		});

		upVipBossImage = new ActorImage(1529, 61, 30, upGroup);

		upMuchNum = MyData_Vip.getMe().getFree_ChallengeNum();

		// For example, VIP level 3 with 2 free challenges reads "贵族3剩余免费  2 次".
		upVipText = new ActorText(nowVipLev() + "剩余免费" + "  " + upMuchNum + " 次", 615, 245, upGroup);

		upVipButton = new ActorButton(1531, "upVipButton", 572, 248, upGroup);

		showBoss = new MySpine();
		showBoss.init(SPINE_NAME);
		showBoss.createSpineRole(7, 0.65f);
		showBoss.initMotion(motion_boss6Vip);
		showBoss.setStatus(7);
		showBoss.setPosition(307, 300);
		upGroup.addActor(showBoss);
		showBoss.setFilpX(true);

		upVipButton.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				super.touchUp(event, x, y, pointer, button);
				System.out.println("成为vip按钮");
				// Records this screen as the one to return to before opening the VIP screen.
				GameMainScreen.gameScreenType = GameScreenType.vipBossScreen;
				GameSwitch.isGameReadyVipAndGun = true;
				GameSwitch.isRankingChangeTask = true;
				GameMain.me.setScreen(new GameVipScreen());
			}

		});

		downVipBossImage = new ActorImage(1530, 126, 353, downGroup);

		downVipBossStart = new ActorButton(1533, "downVipBossStart", 637, 375, downGroup);

		downVipDifficultButton = new ActorSprite(0, 345, downGroup, new int[]
		{ 1464, 1463 });

		// The sprite frame mirrors the saved mode: 0 shows frame 0, and any other mode shows frame
		// 1.
		if (MyData_VipBoss.getMe().getBossMode() != 0)
		{
			downVipDifficultButton.setTexture(1);
		} else
		{
			downVipDifficultButton.setTexture(0);
		}

		// Slot backgrounds sit at x = 151 + 115·i, giving 151, 266, 381, 496 and 611. Re-adding
		// the same group only moves it within `downGroup`, so it remains one child.
		for (int i = 0; i < 5; i++)
		{
			downVipBossThingsBlack = new ActorImage(413, i * 115 + 151, 381, vipBossDropThings);
			downGroup.addActor(vipBossDropThings);
		}

		for (int i = 0; i < 5; i++)
		{
			// Icons sit at x = 182 + 115·i and names at 218 + 115·i; for i = 2 these are 412 and
			// 448.
			downVipBossThings = new ActorImage(MyData_VipBoss.getMe().getRewardImgId(i), i * 115 + 182, 391, vipBossDropThings);
			downVipBossThingsText = new ActorText(MyData_VipBoss.getMe().getRewardImgIdName(i), i * 115 + 218, 453, 1, vipBossDropThings);
			downGroup.addActor(vipBossDropThings);
		}

		// Scale and offset apply to all ten slot images and five labels together.
		vipBossDropThings.setScale(0.85f);
		vipBossDropThings.setPosition(9, 60);

		downVipBossStart.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				super.touchUp(event, x, y, pointer, button);
				System.out.println("vipboss开始按钮");

				// Starting needs both VIP status and at least one free challenge; the count is
				// decremented before `gameMode` 3 loads.
				if (MyData_Vip.getMe().isVip() && MyData_Vip.getMe().getFree_ChallengeNum() > 0)
				{
					// 扣除一次免费挑战次数
					MyData_Vip.getMe().setFree_ChallengeNum(MyData_Vip.getMe().getFree_ChallengeNum() - 1);

					MyData.gameMode = 3;

					GameMain.me.setScreen(new GameLoadScreen());
				} else
				{
					if (!MyData_Vip.getMe().isVip())
					{
						GameHirt.hint("成为贵族才能进入挑战", 60);
					} else
					{
						GameHirt.hint("挑战次数已用完,明天再来吧!", 60);
					}
				}
			}
		});

		downVipDifficultButton.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				super.touchUp(event, x, y, pointer, button);
				System.out.println("vipboss难度按钮");

				// Flips between frames 0 and 1, saves the matching boss mode, then rebuilds the
				// screen so reward slots and particles follow the new mode.
				if (downVipDifficultButton.getCurTextureID() == 0)
				{
					// 设置难度
					downVipDifficultButton.setTexture(1);
					MyData_VipBoss.getMe().setBossMode(1);

				} else if (downVipDifficultButton.getCurTextureID() == 1)
				{
					downVipDifficultButton.setTexture(0);
					MyData_VipBoss.getMe().setBossMode(0);
				}

				// Sets `allGroup` to null; `initImage` replaces it on the next line.
				dispose();

				initImage(false);
			}
		});

		allGroup.addActor(upGroup);
		allGroup.addActor(downGroup);

		GameStage.addActor(allGroup, GameLayer.ui);
		if (isAction)
		{
			upGroup.setPosition(-GameStage.WIDTH, 0);
			upGroup.addAction(Actions.moveTo(0, 0, 0.55f, Interpolation.swing));
			downGroup.setPosition(GameStage.WIDTH, 0);
			downGroup.addAction(Actions.moveTo(0, 0, 0.55f, Interpolation.swing));
		}
		createParticle();

	}

	/**
	 * The upper panel moves right and the lower panel moves left over 0.3 s. The runnable is
	 * sequenced after the lower move, so the switch happens once the slide ends. When a return
	 * screen is recorded, `GameGotToWhichScreen` decides the destination and `gameScreen` is not
	 * shown.
	 */
	public void exchangeAction(final GameScreen gameScreen, final int num)
	{
		MoveToAction moveToAction0 = Actions.moveTo(GameStage.WIDTH, 0, 0.3f, Interpolation.pow3Out);
		MoveToAction moveToAction1 = Actions.moveTo(-GameStage.WIDTH, 0, 0.3f, Interpolation.pow3Out);
		RunnableAction runnableAction = Actions.run(new Runnable()
		{
			@Override
			public void run()
			{
				if (GameMainScreen.gameScreenType != null)
				{
					new GameGotToWhichScreen();
				} else
				{
					if (num == 1)
					{
						GameSwitch.isRankingChangeTask = true;
						GameMainScreen.gameScreenType = GameScreenType.vipBossScreen;
					}
					GameMain.me.setScreen(gameScreen);
				}
			}
		});
		upGroup.addAction(moveToAction0);
		downGroup.addAction(Actions.sequence(moveToAction1, runnableAction));
	}

	public String nowVipLev()
	{
		int vipLev;
		// Level 0 is shown as level 1; levels outside 1 to 8 leave `value` null.
		if (MyData_Vip.getMe().getVipLv() != 0)
		{
			vipLev = MyData_Vip.getMe().getVipLv();
		} else
		{
			vipLev = 1;
		}

		String value = null;
		switch (vipLev)
		{
		case 1:
			value = "贵族1";
			break;
		case 2:
			value = "贵族2";
			break;
		case 3:
			value = "贵族3";
			break;
		case 4:
			value = "贵族4";
			break;
		case 5:
			value = "贵族5";
			break;
		case 6:
			value = "贵族6";
			break;
		case 7:
			value = "贵族7";
			break;
		case 8:
			value = "贵族8";
			break;
		}
		return value;
	}

	@Override
	public void run(float delta)
	{
		if (showBoss != null)
		{
			showBoss.updata();
		}
	}

	@Override
	public void dispose()
	{
		// Has no null check, so `allGroup` must be set, as it is after any `initImage`.
		allGroup.remove();
		allGroup.clear();
		allGroup = null;
	}

	public void createParticle()
	{
		MyData_Particle_Ui.getMe().vipBossFrame.create(upGroup, 421, 216);

		MyData_Particle_Ui.getMe().vipBossStart.create(downGroup, downVipBossStart.getX() + downVipBossStart.getWidth() / 2, downVipBossStart.getY() + downVipBossStart.getHeight() / 2);

		MyData_Particle_Ui.getMe().vipBossButtonhqzs.create(upGroup, upVipButton.getX() + upVipButton.getWidth() / 2, upVipButton.getY() + upVipButton.getHeight() / 2);

		// The difficulty particle appears only on frame 0; frame 1 clears that effect instead.
		if (downVipDifficultButton.getCurTextureID() == 0)
		{
			MyData_Particle_Ui.getMe().changeDifficultParticle.create(downGroup, downVipDifficultButton.getX() + downVipDifficultButton.getWidth() / 2, downVipDifficultButton.getY() + downVipDifficultButton.getHeight() / 2);

		} else if (downVipDifficultButton.getCurTextureID() == 1)
		{
			MyData_Particle_Ui.getMe().changeDifficultParticle.clear();

		}
	}
}
