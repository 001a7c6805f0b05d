/*
 * Builds the role screen from two groups: a clipped left column of three role items, and a right
 * panel that initRight rebuilds from scratch whenever the chosen role changes or a buy, level-up
 * or advance succeeds. roleId is the shared state: a left item's tap sets it, and the right
 * panel's listeners read it when touched. Leaving goes through exchangeAction, which slides both
 * groups out and only then switches screens, using the GameSwitch flags and
 * GameMainScreen.gameScreenType to pick the target.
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
import com.selrelio.GameDatabase.MyDB_Role;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.MyGroup.GameMenuBar;
import com.selrelio.util.GameGotToWhichScreen;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameScreen;
import com.selrelio.util.GameScreenType;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorImage;
import com.norsatia.ActorsExtra.GClipGroup;

import java.util.ArrayList;

/**
 * Role screen: the three roles on the left (LeftItem) and the chosen one's panel on the right
 * (RightItem), where a role is bought with diamonds, equipped, levelled up with gold and, at five
 * stars, advanced with gold and its own fragments.
 */
public class GameChoiceRoleScreen extends GameScreen {
	int roleId;
	Group choiceGroup, roleGroup, allGroup;
	GClipGroup gClipGroup;
	ArrayList<LeftItem> leftItems;
	RightItem rightItem;

	@Override
	public void init() {
		System.out.println("角色界面GameChoiceRoleScreen");
		// Set on entry so that the first exit through a menu button records this screen as the one
		// to come back to; the back button clears it.
		GameSwitch.isGameRecordOpen = true;
		roleId = MyDB_Role.getRoleId();
		// initLeft must run first, because initImage adds gClipGroup to the stage and
		// exchangeAction moves choiceGroup, and both are created there.
		initLeft();
		initImage();
	}

	public void initLeft() {
		choiceGroup = new Group();
		gClipGroup = new GClipGroup();
		gClipGroup.setClipArea(0, 55, 242, 425);
		leftItems = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			final int id = i;
			LeftItem item = new LeftItem(i);
			// Items stand 107 apart from y 55, so ids 0, 1 and 2 sit at 55, 162 and 269, inside
			// the clip area.
			item.setPosition(4, i * 107 + 55);
			item.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GameUiSoundUtil.anNiuSound();
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
					// Each listener keeps its own final copy of the loop index, so the tapped
					// item's id becomes the chosen role, not the last index.
					roleId = id;
					initRight();
				}
			});
			leftItems.add(item);
			choiceGroup.addActor(item);
		}
		gClipGroup.addActor(choiceGroup);
	}

	public void initImage() {
		allGroup = new Group();
		roleGroup = new Group();
		new ActorImage(989, 0, 0, allGroup);
		allGroup.addActor(new GameMenuBar() {
			@Override
			public void blackButton() {
				GameSwitch.isRankingChangeTask = false;
				GameSwitch.isGameReadyVipAndGun = false;
				GameSwitch.isGameRecordOpen = false;
				exchangeAction(new GameMainScreen());
			}

			@Override
			public void taskButton() {
				exchangeAction(new GameTaskScreen());
			}

			@Override
			public void rankingButton() {
				exchangeAction(new GameRankingScreen());
			}

			@Override
			public void addGold() {
				exchangeAction(new GameShopScreen(1));
			}

			@Override
			public void addDiamond() {
				exchangeAction(new GameShopScreen(2));
			}
		});
		initRight();
		allGroup.addActor(roleGroup);
		GameStage.addActor(allGroup, GameLayer.ui);
		GameStage.addActor(gClipGroup, GameLayer.ui);
		// The panel starts off to the right at x 683 and slides in over 0.3 s; exchangeAction
		// sends it back out the same way.
		roleGroup.setPosition(683, 0);
		roleGroup.addAction(Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out));
	}

	/** Builds the panel of roleId with its buy, equip and upgrade buttons. */
	public void initRight() {
		// Clearing drops the old panel together with its listeners, so each rebuild leaves a
		// single set of button listeners.
		roleGroup.clear();
		rightItem = new RightItem(roleId);
		rightItem.setPosition(236, 67);
		roleGroup.addActor(rightItem);
		rightItem.buyRole.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if (MyDB_Role.getMe().buyRole(roleId)) {
					GameUiSoundUtil.gouMaiQianSound();
					// Only a successful buy changes the left item (hideClose, createLiZi) and
					// rebuilds the panel; a failed buy leaves both untouched.
					leftItems.get(roleId).hideClose();
					leftItems.get(roleId).createLiZi(0);
					initRight();
				}
			}
		});
		rightItem.zbSprite.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if (!MyDB_Role.getMe().isUnZhuangBei(roleId)) {
					MyDB_Role.getMe().zhuangBei(roleId);
					// Every item's marker is hidden before this role's marker is shown, so after
					// this tap at most one item shows it.
					for (int i = 0; i < leftItems.size(); i++) {
						leftItems.get(i).hideZb();
					}
					leftItems.get(roleId).showZb();
					rightItem.zhuangBei();
				}
			}
		});
		rightItem.upSprite.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameUiSoundUtil.anNiuSound();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// up is taken before the call because a successful level-up raises the level. At
				// level 4, up is true, setRoleLev runs and the level-up sound plays even though
				// the role now has 5 stars; from 5 on, every tap tries setRoleAdvance.
				boolean up = MyDB_Role.getMe().isRoleLev(roleId) < 5;
				if (up ? MyDB_Role.getMe().setRoleLev(roleId) : MyDB_Role.getMe().setRoleAdvance(roleId)) {
					if (up) {
						GameUiSoundUtil.shengJiChengGongSound();
					} else {
						GameUiSoundUtil.jinJieSound();
					}
					initRight();
				}
			}
		});
	}

	public void exchangeAction(final GameScreen screen) {
		MoveToAction moveToAction = Actions.moveTo(683, 0, 0.3f, Interpolation.pow3Out);
		// The left column slides off to x -222 at the same time and keeps its height.
		MoveToAction moveToAction1 = Actions.moveTo(-222, choiceGroup.getY(), 0.3f, Interpolation.pow3Out);
		RunnableAction runnableAction = Actions.run(new Runnable() {
			@Override
			public void run() {
				// Switches directly when no return screen is recorded or isGameReadyVipAndGun is
				// set; otherwise it hands over to GameGotToWhichScreen. The back button clears
				// both flags first, so with a recorded screen it takes the GameGotToWhichScreen
				// path.
				if (GameMainScreen.gameScreenType == null || GameSwitch.isGameReadyVipAndGun) {
					// Only an exit made while isGameRecordOpen is still set records roleScreen and
					// raises the flags; clearing isGameRecordOpen keeps later exits from recording
					// again.
					if (GameSwitch.isGameRecordOpen) {
						GameMainScreen.gameScreenType = GameScreenType.roleScreen;
						GameSwitch.isRankingChangeTask = true;
						GameSwitch.isGameReadyVipAndGun = true;
						GameSwitch.isGameRecordOpen = false;
					}
					GameMain.me.setScreen(screen);
				} else {
					new GameGotToWhichScreen();
				}
			}
		});
		// The switch runs only after the panel's 0.3 s slide ends.
		roleGroup.addAction(Actions.sequence(moveToAction, runnableAction));
		choiceGroup.addAction(moveToAction1);
	}

	@Override
	public void run(float delta) {
	}

	@Override
	public void dispose() {
		allGroup.remove();
		allGroup.clear();
		allGroup = null;
		// gClipGroup sits on the stage separately from allGroup, so it is removed on its own.
		gClipGroup.remove();
		gClipGroup.clear();
	}
}
