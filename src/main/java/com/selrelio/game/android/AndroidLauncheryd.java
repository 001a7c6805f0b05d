/*
 * Hosts the libGDX game inside an Android activity and relays the activity's lifecycle callbacks
 * to the SGUnity SDK held in the static unity field. onCreate configures libGDX and starts the SDK
 * with onCreate, init and then login. It stacks the game view and an empty strip in one
 * FrameLayout and hands the SDK bridge and the package version to GameMain. The static flags
 * finished and isOnRestart, set by onDestroy and onStop, decide whether a later onCreate builds
 * the game or cuts setup short. Back-key presses are handed to the GL thread, where game flags
 * choose between a pause panel, an exit panel and the SDK exit.
 */
package com.selrelio.game.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngineScreen;
import com.selrelio.GameLogic.Mygroup.GameFuHuo;
import com.selrelio.GameLogic.Mygroup.GameLose;
import com.selrelio.GameLogic.Mygroup.GamePause;
import com.selrelio.GameUi.MyGroup.GameExit;
import com.selrelio.GameUi.MyGroup.GameFanHui;
import com.selrelio.GameUi.MyGroup.GameShopGroup;
import com.selrelio.MyData.MyData;
import com.selrelio.Screen.GameLoadScreen;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.pay.UnityLoginCallback;
import com.sg.game.unity.SGUnity;

import java.util.Timer;
import java.util.TimerTask;

public class AndroidLauncheryd extends AndroidApplication {

	/**
	 * Bridge object stored in GameMain.sdkInterface; the back-key handler and GameNotice call its
	 * exit().
	 */
	SDKMessage sdkmessage;
	/**
	 * Static, so a later instance that skips setup in onCreate still reaches the same SDK object
	 * from its lifecycle callbacks.
	 */
	public static SGUnity unity;
	/**
	 * Empty layer laid over the game view; onCreate gives it zero height and side margins of a
	 * quarter of the screen width.
	 */
	public static FrameLayout blank;
	/**
	 * Set only by the instance that runs full setup; GameNotice and AppUtil reach the activity
	 * through it.
	 */
	public static AndroidLauncheryd me;
	FrameLayout.LayoutParams params;
	/**
	 * Display size read in onCreate; in this class only w is used, for the margins of blank.
	 */
	int w, h;

	/**
	 * Shows the notice two seconds after the call unless a non-zero agree value is already stored.
	 * The timer thread calls Looper.prepare because the dialog is built off the main thread, and
	 * Looper.loop then keeps that thread busy running it.
	 */
	public static void toText() {
		GameNotice.readRMS();
		if (GameNotice.agree == 0) {

			Timer timer = new Timer();
			timer.schedule(new TimerTask() {
				public void run() {
					Looper.prepare();
					GameNotice notice = new GameNotice(me);
					notice.advance();
					Looper.loop();
				}
			}, 2000);

		}

	}
	/**
	 * MultiDex.install runs here so that classes from secondary dex files can be loaded before
	 * onCreate.
	 */
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		MultiDex.install(this);
	}

	/**
	 * Not cancelable, so only the buttons close it; confirm ends the whole process with
	 * System.exit, cancel just dismisses.
	 */
	public void dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("是否退出游戏?");
		builder.setTitle("提示");
		builder.setCancelable(false);

		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				System.exit(0);
			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		builder.create().show();
	}
	/**
	 * Base handling first, then the SDK gets the same result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		unity.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// A new instance created after onStop or onDestroy does not build the game again
		if (isOnRestart) {
			System.out.println("=======onCreate_onRestart======");
			isOnRestart = false;
			finish();
			onRestart();
		} else {
			// finished is set by onDestroy, so a fresh onCreate after a destroy clears the flag
			// and terminates the process.
			if (finished) {
				finished = false;
				System.exit(0);
				startActivity(getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName()));
			} else {
				// Full setup runs only when neither static flag is set.
				super.onCreate(savedInstanceState);
                                AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
                                me = this;
                                // Sensors off and a wakelock on, which keeps the screen awake
                                // during play.
                                config.useAccelerometer = false;
				config.useCompass = false;
				config.useWakelock = true;
				// The SDK is started in a fixed order: constructor, onCreate, init, then login;
				// the init and login callbacks do nothing.
				unity = new SGUnity(this, new UnityInitCallback() {
					@Override
					public void success() {

					}

					@Override
					public void fail(String message) {

					}
				});
				unity.onCreate();
				unity.init();
				unity.login(new UnityLoginCallback() {

					@Override
					public void loginFinish() {
						
					}
				});
				

	            // initializeForView returns the GL view without setting content, which lets the
	            // game view and blank share one FrameLayout.
	            View view = initializeForView(new GameMain(), config);
	            FrameLayout layout = new FrameLayout(me);
				layout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT));
				blank = new FrameLayout(this);
				// Full width minus margins of w/4 per side, with zero height: on a 1080-pixel-wide
				// display the strip spans x 270 to 810 and has no visible area as created.
				params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0);
				w = getWindowManager().getDefaultDisplay().getWidth();
				h = getWindowManager().getDefaultDisplay().getHeight();
				params.setMargins(w / 4, 0, w / 4, 0);
				blank.setLayoutParams(params);
				layout.addView(blank);
				setContentView(layout);
				// Hides the status bar and lets layout use the full screen.
				getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
				// From API 28 the window also draws into display cutouts on the short edges.
				if (Build.VERSION.SDK_INT >= 28) {
					WindowManager.LayoutParams lp = getWindow().getAttributes();
					lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
					getWindow().setAttributes(lp);
				}
				sdkmessage = new SDKMessage(this);
				GameMain.sdkInterface = sdkmessage;
				// Kept as the version if the package lookup throws NameNotFoundException.
				GameMain.version="1.0.0";
				try {
				    GameMain.version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
				    e.printStackTrace();
				}

				
				
			}
		}
	}

	/**
	 * Marks finished so the next onCreate in this process exits instead of rebuilding.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finished = true;
		unity.onDestroy();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first event of a held back key is handled; repeats go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			// The game's state and stage belong to the GL thread, so the key is handled there.
			Gdx.app.postRunnable(new Runnable() { public void run() {
				// All gates must pass: tutorial step 16, the game-open flag set, no shop open and
				// GameLoadScreen.isBack set.
				if (MyData.teachIndex == 16) {
					if (MyData.isGameOpenNoBack) {
						if (!GameShopGroup.isGameShop) {

							if (GameLoadScreen.isBack) {

								// In a level nothing happens while a pause, revive, lose or win
								// state is active; otherwise the game pauses and a GameFanHui
								// panel is created.
								if (MyData.isGameIn) {

									if (GamePause.isPause || GameFuHuo.isFuHuo||GameLose.isLose||GameEngineScreen.me.task.isGameWin) {
									} else {
										// The pause runs unless both isPauseGame and
										// isTouchDownButton are set.
										if (!MyData.isPauseGame||!MyData.isTouchDownButton) {
											GameEngineScreen.me.PauseGame();
											new GameFanHui();
										}
									}

								} else {
									// Outside a level GameMain.isExit chooses between the SDK exit
									// and a GameExit panel.
									if(GameMain.isExit){
										sdkmessage.exit();
									}
									else{
										new GameExit(true);
									}
								}

							}
						}
					}
				}
			}});

			// The first press is consumed even when the posted runnable does nothing, so the
			// activity never gets the default back behaviour for it.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Static so they outlive one activity instance within the process.
	 */
	static boolean finished = false;
	static boolean isOnRestart = false;

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		unity.onNewIntent(intent);
	}

	/**
	 * The SDK is paused before the base class pauses the activity.
	 */
	@Override
	protected void onPause() {
		unity.onPause();
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		unity.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		unity.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		unity.onStart();
	}

	/**
	 * Makes the next onCreate in this process finish at once and call onRestart instead of
	 * building the game again.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		unity.onStop();
		isOnRestart = true;
	}

}
