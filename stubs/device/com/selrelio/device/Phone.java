/*
 * Every public action goes through frame(). A frame paces itself to 60 a second, runs the main
 * looper up to an Android clock kept in step with real time, draws one game frame, and then lets
 * watch() note screen, toast and hint changes. A PhoneRunner.Exit thrown anywhere sets exited,
 * after which actions do nothing. look(), tap(name) and at() share one view of the stage: shown()
 * lists visible actors in drawing order, covered() cuts off what a full-screen touchable actor
 * hides, and point() finds a spot where the stage's own hit test returns the actor. The static
 * current is what lets PhoneRunner close the activity and its loopers after each test.
 */
package com.selrelio.device;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Stream;

import javax.microedition.khronos.opengles.GL10;

import android.content.Context;
import android.app.Dialog;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorText;
import com.norsatia.tools.Tools;
import com.selrelio.GameEmeny.GameEnemy;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameRole;
import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.MyData.MyData;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.game.android.AndroidLauncheryd;
import com.selrelio.util.GameStage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Stands in for the phone (not part of the game): it runs the app as a phone does, under
 * Robolectric with PhoneRunner. It launches the launcher activity AndroidLauncheryd on a
 * landscape screen of 848x480 pixels (the game's own size, so game coordinates are screen
 * pixels, y down), plays the render thread's part (surface created and changed, then one frame
 * at a time, about 60 a second in real time, so that the game's timers run as on a phone),
 * touches the game view, presses the back key and reads what the stage shows.
 *
 * <pre>
 * &#64;RunWith(PhoneRunner.class)            // each test is a new process of the app
 * public class LaunchTest {
 *     &#64;Test public void returning() {
 *         Phone phone = Phone.returningPlayer();
 *         assertTrue(phone.waitFor("GameExhibitionScreen", 60));
 *         phone.tap(424, 240);
 *         assertEquals("GameMainScreen", phone.screen());
 *     }
 * }
 * </pre>
 *
 * Starting (each test starts the app once; its statics are fresh, PhoneRunner sees to that):
 * newPlayer()          wipes the app's files and preferences, then launches the app.
 * returningPlayer()    a player who has played before: notice agreed, tutorials done (below).
 * launch(dir)          launches with the files and preferences kept in dir (see keep(dir)); a
 *                      dir that does not exist means a new player.
 * Acting (each runs the frames it needs, on the test's thread, which plays the render thread):
 * frame()              one frame: the main looper's due messages, then the render thread's frame.
 * frames(n)            n frames.
 * waitSeconds(s)       frames for s seconds of real time.
 * waitFor(screen, s)   frames until screen() is that name, for at most s seconds; true if it came.
 * tap(x, y)            finger down at (x, y) on the screen (the stage's point there depends on
 *                      the camera), a frame, up, a frame. While an Android dialog covers the game
 *                      it fails: tap the dialog's buttons by name.
 * tap(name)            tap(x, y) at the point that look() gives for the shown actor of that
 *                      name, or the button with that text on a dialog over the game (on its
 *                      own thread).
 * hold(x, y, s)        finger down at (x, y), kept there for s seconds of frames, then up.
 * drag(x, y, x2, y2, s) finger down at (x, y), moved to (x2, y2) over ten frames, kept there
 *                      for s seconds (sending a move each frame, as a resting finger does), up.
 * back()               the back key: KEYCODE_BACK to the activity's onKeyDown on a UI thread of
 *                      its own (as on a phone, where it is not the render thread), then a frame;
 *                      while a dialog shows, it goes to that dialog instead.
 * Reading:
 * screen()             simple class name of GameMain.me.getScreen() ("" before the first).
 * look()               the screen, then, in drawing order (the last on top), a line for each
 *                      shown ActorButton (its name), ActorText (its text), ActorNum (its
 *                      number), the tutorials' finger (where its tip points), other named
 *                      actor and other actor that listens for touches, with its point on the
 *                      screen where the camera shows it (in a level it follows the role): for
 *                      a text or a number its middle, for what else takes touches the point
 *                      nearest its middle where a tap reaches it rather than an actor over it
 *                      ("covered" where none does, "not tappable" where it takes no touches).
 *                      In a level also the role and each enemy still standing with their HP,
 *                      at the middle of the body. A line
 *                      marks where a full-screen layer covers what was drawn before; then the
 *                      dialogs over the game with their texts and buttons.
 * hints()              the texts of the hints (actors named "hint") that showed since the
 *                      last call, oldest first.
 * dialogs()            the Android dialogs showing over the game.
 * exited()             the app has ended: it called System.exit or finished its activity.
 * Phone.log            when set, each change of screen, hint and toast is printed there.
 * Ending:
 * leave()              the user leaves the app: pause and stop, as the home key (the game saves).
 * keep(dir)            copies the app's files and preferences to dir, for a later launch(dir).
 * As on a phone, a texture made off the render thread fails (ShadowGLES20Buffers).
 */
public class Phone {

	public static final int WIDTH = 848;
	public static final int HEIGHT = 480;
	private static final long FRAME_NANOS = 1000000000L / 60;
	/** The image of the finger with which the tutorials (Teach, GameTeach) point at a control. */
	private static final int FINGER = 1457;

	/** Set when the test's phone is built, so that PhoneRunner can close it after the test. */
	static Phone current;

	public static PrintStream log;

	private final ActivityController<AndroidLauncheryd> controller;
	private final AndroidGraphics graphics;
	private final GL10 gl;
	private final long startNanos;
	private final long startUptime;
	private long lastFrame;
	private volatile boolean exited;
	private boolean left;
	private String screen = "";
	private Toast toast;
	private final List<String> hints = new ArrayList<>();
	private Map<Actor, String> shownHints = new IdentityHashMap<>();

	public static Phone newPlayer() {
		return launch(null);
	}

	public static Phone launch(File kept) {
		wipe();
		if (kept != null && kept.isDirectory()) {
			copy(kept, RuntimeEnvironment.getApplication().getDataDir());
		}
		return start();
	}

	/**
	 * A player who has played before: the agreement notice was accepted, and the game's record 1
	 * has the tutorials done, as the game's own skip (AppUtil.checkInfo) leaves them
	 * (Teach.isTeach false, MyData.teachIndex 16). The game loads as for a new player; once
	 * loading has read the records, the record is written and read back through the game's own
	 * GameUserData, so the game goes on as it does with that record on the phone.
	 */
	public static Phone returningPlayer() {
		wipe();
		RuntimeEnvironment.getApplication().getSharedPreferences("VivoText", Context.MODE_PRIVATE).edit()
				.putInt("agree", 1).commit();
		Phone phone = start();
		long end = PhoneRunner.realNanos() + 60000000000L;
		while (GameStartLoadScreen.userData == null) {
			if (phone.exited || PhoneRunner.realNanos() > end) {
				throw new AssertionError("the game did not load the records\n" + phone.look());
			}
			phone.frame();
		}
		Teach.isTeach = false;
		MyData.teachIndex = 16;
		GameStartLoadScreen.userData.writeMyRecord(1);
		GameStartLoadScreen.userData.readMyRecord(1);
		return phone;
	}

	private static void wipe() {
		File data = RuntimeEnvironment.getApplication().getDataDir();
		delete(new File(data, "files"));
		delete(new File(data, "shared_prefs"));
	}

	private static Phone start() {
		RuntimeEnvironment.setQualifiers("w848dp-h480dp-land-mdpi");
		// The phone's media decoder: every music file plays for ten minutes (each end of a looping
		// track doubles the shadow player's pending events, which would stall the main looper).
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		return new Phone();
	}

	private Phone() {
		current = this;
		// Every GL call does nothing and answers a fixed value: "OpenGL ES 2.0" for strings, false
		// for booleans, 0 for other primitives and null for objects, unlike a real GL10 context,
		// whose answers come from the driver.
		gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					Class<?> type = method.getReturnType();
					if (type == String.class) {
						return "OpenGL ES 2.0";
					}
					if (type == boolean.class) {
						return false;
					}
					return type.isPrimitive() && type != void.class ? 0 : null;
				});
		startNanos = PhoneRunner.realNanos();
		startUptime = SystemClock.uptimeMillis();
		lastFrame = startNanos;
		controller = Robolectric.buildActivity(AndroidLauncheryd.class);
		AndroidGraphics created = null;
		try {
			controller.setup();
			created = (AndroidGraphics) Gdx.graphics;
			ShadowGLES20Buffers.renderThread = Thread.currentThread();
			created.onSurfaceCreated(gl, null);
			created.onSurfaceChanged(gl, WIDTH, HEIGHT);
		} catch (PhoneRunner.Exit e) {
			exited = true;
		}
		graphics = created;
		frame();
	}

	public void frame() {
		if (exited) {
			return;
		}
		long now = PhoneRunner.realNanos();
		long wait = lastFrame + FRAME_NANOS - now;
		if (wait > 0) {
			try {
				TimeUnit.NANOSECONDS.sleep(wait);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			now = PhoneRunner.realNanos();
		}
		lastFrame = now;
		try {
			// Android's clock follows the real one; messages that fell due run first.
			long due = startUptime + (now - startNanos) / 1000000 - SystemClock.uptimeMillis();
			ShadowLooper.idleMainLooper(Math.max(due, 0), TimeUnit.MILLISECONDS);
			graphics.onDrawFrame(gl);
		} catch (PhoneRunner.Exit e) {
			exited = true;
		}
		if (controller.get().isFinishing()) {
			exited = true;
		}
		watch();
	}

	public void frames(int n) {
		for (int i = 0; i < n && !exited; i++) {
			frame();
		}
	}

	public void waitSeconds(float seconds) {
		long end = PhoneRunner.realNanos() + (long) (seconds * 1e9);
		while (PhoneRunner.realNanos() < end && !exited) {
			frame();
		}
	}

	public boolean waitFor(String screenName, float maxSeconds) {
		long end = PhoneRunner.realNanos() + (long) (maxSeconds * 1e9);
		while (!screenName.equals(screen()) && PhoneRunner.realNanos() < end && !exited) {
			frame();
		}
		return screenName.equals(screen());
	}

	public void tap(float x, float y) {
		if (!dialogs().isEmpty()) {
			throw new AssertionError("a dialog covers the game: tap its buttons by their text\n" + look());
		}
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	public void hold(float x, float y, float seconds) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitSeconds(seconds);
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	public void drag(float x, float y, float x2, float y2, float seconds) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x + (x2 - x) * i / 10, y + (y2 - y) * i / 10);
			frame();
		}
		long end = PhoneRunner.realNanos() + (long) (seconds * 1e9);
		while (PhoneRunner.realNanos() < end && !exited) {
			touch(MotionEvent.ACTION_MOVE, x2, y2);
			frame();
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frame();
	}

	public void tap(String name) {
		List<Actor> shown = shown();
		for (Actor actor : shown.subList(covered(shown), shown.size())) {
			Vector2 point = name.equals(actor.getName()) ? point(actor) : null;
			if (point != null) {
				tap(point.x, point.y);
				return;
			}
		}
		for (Dialog dialog : dialogs()) {
			View view = find(dialog.getWindow().getDecorView(), name);
			if (view != null) {
				onItsThread(view.getHandler(), view::performClick);
				frame();
				return;
			}
		}
		throw new AssertionError("nothing named " + name + " is shown uncovered\n" + look());
	}

	/** The Android dialogs that show over the game (such as the agreement notice). */
	public List<Dialog> dialogs() {
		List<Dialog> showing = new ArrayList<>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				showing.add(dialog);
			}
		}
		return showing;
	}

	// A window's views run on the thread whose looper made it: the click runs there, as on a phone.
	private void onItsThread(Handler handler, Runnable action) {
		CountDownLatch done = new CountDownLatch(1);
		Throwable[] thrown = { null };
		Runnable run = () -> {
			try {
				action.run();
			} catch (Throwable e) {
				thrown[0] = e;
			} finally {
				done.countDown();
			}
		};
		if (handler == null || handler.getLooper() == Looper.myLooper()) {
			run.run();
		} else {
			handler.post(run);
			try {
				done.await(5, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		if (thrown[0] instanceof PhoneRunner.Exit) {
			exited = true;
		} else if (thrown[0] != null) {
			throw new AssertionError("the app failed on " + (handler == null ? "this thread"
					: handler.getLooper().getThread().getName()), thrown[0]);
		}
	}

	private static View find(View view, String text) {
		if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void describe(View view, StringBuilder text) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			String words = ((TextView) view).getText().toString().replace('\n', ' ');
			text.append(view instanceof Button ? "\n    button " + words
					: "\n    text \"" + (words.length() > 40 ? words.substring(0, 40) + "..." : words) + '"');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				describe(((ViewGroup) view).getChildAt(i), text);
			}
		}
	}

	private void touch(int action, float x, float y) {
		if (exited) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
	}

	public void back() {
		if (exited) {
			return;
		}
		List<Dialog> showing = dialogs();
		if (!showing.isEmpty()) {
			Dialog top = showing.get(showing.size() - 1);
			onItsThread(top.getWindow().getDecorView().getHandler(), top::onBackPressed);
		} else {
			// Keys come on the UI thread, not the render thread that the test's thread plays.
			HandlerThread ui = new HandlerThread("UI thread stand-in");
			ui.start();
			onItsThread(new Handler(ui.getLooper()), () -> controller.get().onKeyDown(KeyEvent.KEYCODE_BACK,
					new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			ui.quitSafely();
		}
		frame();
	}

	public String screen() {
		return GameMain.me == null || GameMain.me.getScreen() == null ? ""
				: GameMain.me.getScreen().getClass().getSimpleName();
	}

	public String look() {
		StringBuilder text = new StringBuilder("screen " + screen());
		List<Actor> shown = shown();
		int covered = covered(shown);
		for (Actor actor : shown) {
			if (covered > 0 && actor == shown.get(covered)) {
				text.append("\n  (the lines above are covered: taps reach only what follows)");
				for (Actor listening = actor; listening != null; listening = listening.getParent()) {
					if (listening.getListeners().size > 0) {
						text.append("\n  the whole screen takes taps");
						break;
					}
				}
			}
			if (actor instanceof GameRole) {
				text.append("\n  role hp ").append(MyData.getRoleHp()).append('/').append(MyData.getRoleMaxHp())
						.append(body(actor));
			} else if (actor instanceof GameEnemy) {
				GameEnemy.EnemyInterface hp = ((GameEnemy) actor).enemyInterface;
				if (hp.getHp() > 0) {
					text.append("\n  enemy hp ").append(hp.getHp()).append('/').append(hp.getMaxhp()).append(body(actor));
				}
			} else if (actor instanceof ActorImage && field(actor, ActorImage.class, "region") == Tools.getImage(FINGER)) {
				Vector2 tip = onScreen(actor, actor.getWidth() / 2, actor.getHeight());
				text.append("\n  finger points at ").append(Math.round(tip.x)).append(',').append(Math.round(tip.y));
			} else if (actor instanceof ActorNum) {
				text.append("\n  number ").append(((ActorNum) actor).getNum()).append(second((ActorNum) actor)).append(at(actor));
			} else if (actor instanceof ActorButton) {
				text.append("\n  button ").append(actor.getName()).append(at(actor));
			} else if (actor instanceof ActorText) {
				text.append("\n  text \"").append(((ActorText) actor).getLable().getText()).append('"').append(at(actor));
			} else if (actor.getName() != null) {
				text.append("\n  ").append(actor.getName()).append(at(actor));
			} else if (actor.getListeners().size > 0 && actor.getWidth() > 0 && actor.getHeight() > 0) {
				text.append("\n  tappable ").append(actor.getClass().getSimpleName()).append(at(actor));
			}
		}
		for (Dialog dialog : dialogs()) {
			text.append("\n  dialog over the game");
			describe(dialog.getWindow().getDecorView(), text);
		}
		return text.toString();
	}

	public List<String> hints() {
		List<String> seen = new ArrayList<>(hints);
		hints.clear();
		return seen;
	}

	public boolean exited() {
		return exited;
	}

	/** The user leaves the app (home key): the activity pauses and stops; the game saves as it does then. */
	public void leave() {
		if (left || graphics == null) {
			return;
		}
		left = true;
		onRenderThread(() -> controller.pause().stop());
	}

	static void closeCurrent() {
		if (current != null) {
			current.close();
			current = null;
		}
	}

	/** After the test: the activity is destroyed and the app's threads end. */
	private void close() {
		if (graphics != null && !controller.get().isDestroyed()) {
			onRenderThread(() -> {
				if (!left) {
					controller.pause().stop();
				}
				controller.destroy();
			});
		}
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			if (looper != Looper.getMainLooper()) {
				looper.quitSafely();
			}
		}
	}

	/** Copies the app's files and preferences to dir, where launch(dir) finds them. */
	public void keep(File dir) {
		delete(dir);
		copy(RuntimeEnvironment.getApplication().getDataDir(), dir);
	}

	// Pausing waits for the render thread to draw a frame: one draws meanwhile, as on a phone.
	private void onRenderThread(Runnable lifecycle) {
		AtomicBoolean done = new AtomicBoolean();
		Thread render = new Thread(() -> {
			while (!done.get()) {
				try {
					graphics.onDrawFrame(gl);
					Thread.sleep(16);
				} catch (PhoneRunner.Exit | InterruptedException e) {
					return;
				}
			}
		}, "GLThread stand-in");
		ShadowGLES20Buffers.renderThread = render;
		render.start();
		try {
			lifecycle.run();
		} finally {
			done.set(true);
			try {
				render.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			ShadowGLES20Buffers.renderThread = Thread.currentThread();
		}
	}

	private void watch() {
		String now = screen();
		if (!now.equals(screen)) {
			screen = now;
			if (log != null) {
				log.println("screen " + now);
			}
		}
		if (ShadowToast.getLatestToast() != toast) {
			toast = ShadowToast.getLatestToast();
			if (log != null) {
				log.println("toast " + ShadowToast.getTextOfLatestToast());
			}
		}
		Map<Actor, String> showing = new IdentityHashMap<>();
		for (Actor actor : shown()) {
			if ("hint".equals(actor.getName()) && actor instanceof ActorText) {
				String text = ((ActorText) actor).getLable().getText().toString();
				showing.put(actor, text);
				if (!text.equals(shownHints.get(actor))) {
					hints.add(text);
					if (log != null) {
						log.println("hint " + text);
					}
				}
			}
		}
		shownHints = showing;
	}

	private List<Actor> shown() {
		List<Actor> actors = new ArrayList<>();
		Stage stage = GameStage.getStage();
		if (stage != null) {
			collect(stage.getRoot(), actors);
		}
		return actors;
	}

	// The index of the last actor that takes touches all over the screen: none before it gets one.
	private static int covered(List<Actor> actors) {
		for (int i = actors.size() - 1; i > 0; i--) {
			Actor actor = actors.get(i);
			Vector2 a = onScreen(actor, 0, 0);
			Vector2 b = onScreen(actor, actor.getWidth(), actor.getHeight());
			if (actor.getTouchable() == Touchable.enabled && takesTouches(actor) && Math.min(a.x, b.x) <= 0
					&& Math.min(a.y, b.y) <= 0 && Math.max(a.x, b.x) >= WIDTH && Math.max(a.y, b.y) >= HEIGHT) {
				return i;
			}
		}
		return 0;
	}

	private static void collect(Group group, List<Actor> actors) {
		for (Actor actor : group.getChildren()) {
			if (actor.isVisible()) {
				actors.add(actor);
				if (actor instanceof Group && !(actor instanceof ActorText)) {
					collect((Group) actor, actors);
				}
			}
		}
	}

	private static boolean takesTouches(Actor actor) {
		for (Actor parent = actor; parent != null; parent = parent.getParent()) {
			if (parent.getTouchable() == Touchable.disabled) {
				return false;
			}
		}
		return true;
	}

	// The actor's middle on the screen where a tap there reaches it, else of a grid of its points
	// the one nearest the middle where the stage's hit gives the actor or a child of it; null where
	// none does. Texts and numbers, which are read, are given their middle.
	private static Vector2 point(Actor actor) {
		Vector2 middle = middle(actor);
		middle.set(Math.round(middle.x), Math.round(middle.y));
		if (actor instanceof ActorText || actor instanceof ActorNum || reaches(middle, actor)) {
			return middle;
		}
		Vector2 best = null;
		for (int i = 0; i < 16; i++) {
			for (int j = 0; j < 16; j++) {
				Vector2 p = onScreen(actor, actor.getWidth() * (i + 0.5f) / 16, actor.getHeight() * (j + 0.5f) / 16);
				p.set(Math.round(p.x), Math.round(p.y));
				if (p.x >= 0 && p.y >= 0 && p.x < WIDTH && p.y < HEIGHT
						&& (best == null || p.dst2(middle) < best.dst2(middle)) && reaches(p, actor)) {
					best = p;
				}
			}
		}
		return best;
	}

	private static boolean reaches(Vector2 screen, Actor actor) {
		Vector2 at = GameStage.getStage().screenToStageCoordinates(screen.cpy());
		Actor hit = GameStage.getStage().hit(at.x, at.y, true);
		return hit != null && hit.isDescendantOf(actor);
	}

	private static String at(Actor actor) {
		Vector2 point = point(actor);
		return point != null ? " at " + Math.round(point.x) + "," + Math.round(point.y)
				: takesTouches(actor) ? " covered" : " not tappable";
	}

	// The middle of the body of the role or an enemy, which stands with the middle of its feet at
	// its position; it may be off the screen.
	private static String body(Actor actor) {
		Vector2 p = onScreen(actor, 0, -actor.getHeight() / 2);
		return " at " + Math.round(p.x) + "," + Math.round(p.y);
	}

	// The second number of a number drawn as two with a separator (its styles 2 and 3), after a '/'.
	private static String second(ActorNum number) {
		return (Integer) field(number, ActorNum.class, "numStyle") >= 2 ? "/" + number.getNum_2() : "";
	}

	// What an actor keeps to itself and the screen shows: its image, a number's style.
	private static Object field(Object owner, Class<?> type, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	// The middle of the part of the actor that is on the screen (the stage takes no touch outside).
	private static Vector2 middle(Actor actor) {
		Vector2 a = onScreen(actor, 0, 0);
		Vector2 b = onScreen(actor, actor.getWidth(), actor.getHeight());
		return new Vector2(middle(a.x, b.x, WIDTH), middle(a.y, b.y, HEIGHT));
	}

	// Where a point of the actor shows: in a level the camera follows the role (Tools.setOffX/Y).
	private static Vector2 onScreen(Actor actor, float x, float y) {
		return GameStage.getStage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(x, y)));
	}

	private static float middle(float a, float b, int size) {
		return (Math.max(Math.min(a, b), 0) + Math.min(Math.max(a, b), size - 1)) / 2;
	}

	private static void delete(File file) {
		if (!file.exists()) {
			return;
		}
		try (Stream<Path> paths = Files.walk(file.toPath())) {
			paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void copy(File from, File to) {
		try (Stream<Path> paths = Files.walk(from.toPath())) {
			for (Path path : (Iterable<Path>) paths::iterator) {
				Path target = to.toPath().resolve(from.toPath().relativize(path));
				if (Files.isDirectory(path)) {
					Files.createDirectories(target);
				} else {
					Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
