/*
 * Only one instance is kept, in the static me. Every frame, run clears the step's target and asks
 * point for the hole of the current teachIndex on the current screen; show then lays four dimming
 * images around the hole and places the bobbing finger and the guide. A capture listener on the
 * stage sees each touch before the actors do and calls tapped only for a tap that starts and ends
 * inside the hole; tapped saves the next step and frees the group at 9 and 16. When no target is
 * found, show hides the group and empties the hole, so taps have no effect.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.MyGroup.GameHandGroup;
import com.selrelio.GameUi.MyGroup.GameMenuBar;
import com.selrelio.GameUi.MyGroup.GameReadyGroup;
import com.selrelio.GameUi.MyGroup.GameSetGroup;
import com.selrelio.GameUi.MyGroup.GameTeachRole;
import com.selrelio.MyData.MyData;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;

/**
 * The menu tutorial (MyData.teachIndex), started by the main screen at 0, 9, 11 and 13 and done
 * at 16. It dims the whole screen but one control, points at it and, when that control is tapped
 * (the tap still reaches it), moves teachIndex on. It stays on the top layer over screen changes
 * and shows nothing on a screen that its step does not belong to. The steps:
 * <pre>
 *  0 main: weapons     1 gun screen: buy or equip gun 1   2 gun screen: back   3 main: levels
 *  4 map: first level  5 ready: start (9, and the tutorial waits for the level to be won)
 *  9 main: treasure   10 treasure: bronze draw (its first draw is a wingman and sets 11), or
 *                         back while the diamonds are short
 * 11 treasure: OK, back; main: wingmen; wingman screen: equip (13)
 * 13 wingman screen: back; main: head; settings: head 7 (16, done)
 * </pre>
 */
public class GameTeach extends MyGroup {
	static GameTeach me;

	ActorImage[] mask;
	ActorImage finger;
	Actor catcher;
	GameTeachRole role;
	String roleMsg;
	int roleId;
	float time;

	/** What the current step shows: the hole (stage coordinates), its text and what a tap does. */
	Rectangle hole;
	String msg;
	int next;
	boolean hand;
	InputListener tapListener;

	@Override
	public void init() {
		// Freeing the earlier instance first removes its capture listener, so one tap is never
		// counted by two tutorials.
		if (me != null) {
			me.free();
		}
		me = this;
		hole = new Rectangle();
		mask = new ActorImage[4];
		for (int i = 0; i < 4; i++) {
			mask[i] = new ActorImage(0, 0, 0, this);
			mask[i].setAlpha(0.6f);
		}
		// Takes the tap itself on the head step, so that teachHand alone picks the head.
		catcher = new Actor();
		addActor(catcher);
		finger = new ActorImage(1457, 0, 0, this);
		finger.setTouchable(Touchable.disabled);
		tapListener = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Claiming the touch only when the group is visible and the touch is inside the
				// hole is what brings the matching touchUp here; other touches are ignored.
				return isVisible() && hole.contains(event.getStageX(), event.getStageY());
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Checked again on release, so a press that slides out of the hole doesn't count.
				if (hole.contains(event.getStageX(), event.getStageY())) {
					tapped();
				}
			}
		};
		GameStage.getStage().addCaptureListener(tapListener);
		setVisible(false);
		GameStage.addActor(this, GameLayer.top);
	}

	@Override
	public void run(float delta) {
		super.run(delta);
		time += delta;
		Screen s = GameMain.me.getScreen();
		// While the handName panel is up, s is null, so no screen branch matches; only step 13's
		// settings branch, which does not look at s, can still show.
		if (GameHandGroup.handName != null && GameHandGroup.handName.getStage() != null) {
			s = null; // a new player's head and name panel is up
		}
		// Cleared every frame, so when a step's control is gone, msg stays null and show hides
		// everything.
		msg = null;
		next = -1;
		hand = false;
		switch (MyData.teachIndex) {
		case 0:
			if (s instanceof GameMainScreen) {
				point(((GameMainScreen) s).gunButton, 1, "来强化你的武器吧,点击枪械");
			}
			break;
		case 1:
			if (s instanceof GameChoiceGunScreen) {
				point(438, 318, 130, 64, 2, "购买并装备这把枪");
			}
			break;
		case 2:
			if (s instanceof GameChoiceGunScreen) {
				point(784, 4, 60, 46, 3, "返回主界面");
			}
			break;
		case 3:
			if (s instanceof GameMainScreen) {
				point(((GameMainScreen) s).throughButton, 4, "带着新武器去闯关吧");
			}
			break;
		case 4:
			if (s instanceof GameThroughScreen) {
				point(30, 115, 100, 58, 5, "选择第一关");
			}
			break;
		case 5:
			if (s instanceof GameReadyScreen) {
				point(GameReadyGroup.readyDownStart, 9, "开始战斗!");
			}
			break;
		case 9:
			if (s instanceof GameMainScreen) {
				point(((GameMainScreen) s).treasureButton, 10, "胜利了!去寻宝看看吧");
			}
			break;
		case 10:
			if (s instanceof GameTreasureScreen) {
				GameTreasureScreen t = (GameTreasureScreen) s;
				// While bronzeButton is hidden, spButton is the target. Otherwise at least 99
				// gameZuanShi leads to bronzeButton and fewer leads to the back area; no tap here
				// advances the step (next -1).
				if (!t.bronzeButton.isVisible()) {
					point(t.spButton, -1, "打开青铜宝箱");
				} else if (MyData.gameZuanShi >= 99) {
					point(t.bronzeButton, -1, "打开青铜宝箱");
				} else {
					point(784, 4, 60, 46, -1, "钻石不够开青铜宝箱,先去闯关吧");
				}
			}
			break;
		case 11:
			if (s instanceof GameTreasureScreen) {
				GameTreasureScreen t = (GameTreasureScreen) s;
				if (t.okButton != null && t.okButton.getStage() != null) {
					point(t.okButton, -1, "获得了僚机!");
				} else {
					point(784, 4, 60, 46, -1, "返回主界面");
				}
			} else if (s instanceof GameMainScreen) {
				point(((GameMainScreen) s).wingmanButton, -1, "去装备新的僚机");
			} else if (s instanceof GameChoiceGunScreen && GameMainScreen.thatScreen == 2) {
				point(((GameChoiceGunScreen) s).gameArmsShow.gunInstall, 13, "装备僚机,它会和你并肩作战");
			}
			break;
		case 13:
			if (GameSetGroup.gameSetGroup != null && GameSetGroup.gameSetGroup.getStage() != null) {
				// The only step advanced from the settings panel: hand makes tapped call
				// teachHand, and show enables the catcher over the hole.
				point(498, 210, 64, 64, 16, "选一个喜欢的头像");
				hand = true;
			} else if (s instanceof GameChoiceGunScreen) {
				point(784, 4, 60, 46, -1, "返回主界面");
			} else if (s instanceof GameMainScreen) {
				point(GameMenuBar.roleHand, -1, "点击头像,换一个头像吧");
			}
			break;
		default:
			break;
		}
		show();
	}

	/** The step points at this actor, if it is shown. */
	void point(Actor a, int next, String msg) {
		// An actor that is off the stage or hidden sets nothing, so the step shows nothing this
		// frame.
		if (a == null || a.getStage() == null || !a.isVisible()) {
			return;
		}
		// Both corners go through localToStageCoordinates, and min and abs keep the rectangle
		// right even when the actor is flipped by a negative scale.
		Vector2 p0 = a.localToStageCoordinates(new Vector2(0, 0));
		Vector2 p1 = a.localToStageCoordinates(new Vector2(a.getWidth(), a.getHeight()));
		point(Math.min(p0.x, p1.x), Math.min(p0.y, p1.y), Math.abs(p1.x - p0.x), Math.abs(p1.y - p0.y), next, msg);
	}

	/** The step points at this stage rectangle. */
	void point(float x, float y, float w, float h, int next, String msg) {
		hole.set(x, y, w, h);
		this.next = next;
		this.msg = msg;
	}

	void show() {
		if (msg == null) {
			hole.set(0, 0, 0, 0);
			setVisible(false);
			return;
		}
		setVisible(true);
		// Masks 0 and 1 span the full width below and above the hole, and 2 and 3 fill its band to
		// the left and right, so only the hole stays undimmed.
		maskRect(0, 0, 0, GameStage.WIDTH, hole.y);
		maskRect(1, 0, hole.y + hole.height, GameStage.WIDTH, GameStage.HEIGHT - hole.y - hole.height);
		maskRect(2, 0, hole.y, hole.x, hole.height);
		maskRect(3, hole.x + hole.width, hole.y, GameStage.WIDTH - hole.x - hole.width, hole.height);
		catcher.setBounds(hole.x, hole.y, hole.width, hole.height);
		catcher.setTouchable(hand ? Touchable.enabled : Touchable.disabled);
		// The finger's tip (its bottom) bobs over the middle of the hole.
		float fy = hole.y + hole.height / 2 - finger.getHeight();
		// fy is clamped at 0 so a hole near the bottom doesn't push the finger below the stage;
		// the sine moves it up to 8 px either way.
		finger.setPosition(hole.x + hole.width / 2 - finger.getWidth() / 2, Math.max(0, fy) + 8 * MathUtils.sin(time * 6));
		// The guide and its text stand on the side away from the hole.
		int id = (hole.x + hole.width / 2 < 424 ? 2 : 0) + (hole.y + hole.height / 2 < 240 ? 1 : 0);
		// The guide is remade only when the text or the id changes, not on every frame.
		if (!msg.equals(roleMsg) || id != roleId) {
			if (role != null) {
				role.remove();
			}
			roleMsg = msg;
			roleId = id;
			role = new GameTeachRole(id, msg);
			role.setTouchable(Touchable.disabled);
			addActor(role);
		}
	}

	void maskRect(int i, float x, float y, float w, float h) {
		mask[i].setPosition(x, y);
		mask[i].setScale(w / mask[i].getWidth(), h / mask[i].getHeight());
		// A strip of zero or negative width or height, as when the hole touches an edge, is hidden
		// rather than scaled.
		mask[i].setVisible(w > 0 && h > 0);
	}

	/** A tap in the hole of the current step. */
	void tapped() {
		if (hand) {
			GameSetGroup.gameSetGroup.teachHand();
		}
		if (next < 0) {
			return;
		}
		// The new step is written out at once with writeMyRecord(1).
		MyData.teachIndex = next;
		GameStartLoadScreen.userData.writeMyRecord(1);
		// Step 9 pauses the tutorial and step 16 ends it, so at either one the group frees itself.
		if (next == 9 || next == 16) {
			free();
		}
	}

	@Override
	public void exit() {
		GameStage.getStage().removeCaptureListener(tapListener);
		// me is cleared only if it still points here, so a newer instance stays registered.
		if (me == this) {
			me = null;
		}
	}
}
