/*
 * Implements GameMain.SDKInterface on Android. The constructor registers payCallback with the
 * launcher's SDK object, and each request is wrapped in a Runnable for the activity's UI thread.
 * Pay results go to GMessage.success or fail, and video-ad results go to GMessage's _gg methods.
 * On Huawei builds a paid id is stored in the "huawei" preferences, which getSharedPreferences
 * lists, until delete removes it.
 */
package com.selrelio.game.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameUi.MyGroup.GameHandGroup;
import com.selrelio.GameUi.MyGroup.GameZQChouJiang;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.Screen.GameStartLoadScreen;
import com.selrelio.my.GMessage;
import com.sg.game.pay.UnityPayCallback;

import java.util.Map;

/**
 * The Android side of the game: SDK calls and Android UI run on the activity's thread, and their
 * answers go back to the game thread through GMessage or Gdx.app.postRunnable.
 */
public class SDKMessage implements GameMain.SDKInterface {

	AndroidLauncheryd activity;

	/** Payment answers; Huawei keeps a paid order until the game has granted it. */
	UnityPayCallback payCallback = new UnityPayCallback() {
		public void success(int id) {
			if (GameMain.isHuaWei) {
				// The id is both key and value. commit writes at once, so the entry is saved
				// before the game hears of the payment.
				prefs().edit().putString("" + id, "" + id).commit();
			}
			GMessage.success();
		}

		public void fail(int id, String message) {
			GMessage.fail();
		}

		// A cancelled payment reaches the game the same way as a failed one.
		public void cancel(int id) {
			GMessage.fail();
		}
	};

	/**
	 * Given with each video-ad request rather than registered once like payCallback.
	 */
	UnityPayCallback adCallback = new UnityPayCallback() {
		public void success(int id) {
			GMessage.success_gg();
		}

		public void fail(int id, String message) {
			GMessage.fail_gg();
		}

		public void cancel(int id) {
			GMessage.CanCel_gg();
		}
	};

	public SDKMessage(AndroidLauncheryd activity) {
		this.activity = activity;
		// Registered here, before any pay call can reach the SDK, so no payment answer comes back
		// without a listener.
		AndroidLauncheryd.unity.setPayCallback(payCallback);
		AndroidLauncheryd.toText();
	}

	SharedPreferences prefs() {
		return activity.getSharedPreferences("huawei", Context.MODE_PRIVATE);
	}

	/**
	 * SDK and Android widget calls go through here because they must run on the activity's thread,
	 * not on libGDX's render thread.
	 */
	void ui(Runnable runnable) {
		activity.runOnUiThread(runnable);
	}

	public String[] initSGManager() {
		return XiaXing.initSGManager();
	}

	public void pay(final int id) {
		ui(new Runnable() {
			public void run() {
				XiaXing.send(id);
			}
		});
	}

	public void sendGuangGao(final int id, int gdt, int type, String cause) {
		ui(new Runnable() {
			public void run() {
				AndroidLauncheryd.unity.showVideoAd(id, adCallback);
			}
		});
	}

	/** Ad builds show the SDK's interstitial where pay builds offer a gift. */
	public boolean isPopAd() {
		return GameMain.getBestirAd();
	}

	/**
	 * The pause page uses the same build flag as isPopAd.
	 */
	public boolean isPopAd_Pause() {
		return GameMain.getBestirAd();
	}

	/** The banner slot is the blank strip over the game view. */
	public void showBanner(int type) {
		ui(new Runnable() {
			public void run() {
				AndroidLauncheryd.blank.setVisibility(View.VISIBLE);
			}
		});
	}

	public void clearBanner() {
		ui(new Runnable() {
			public void run() {
				AndroidLauncheryd.blank.setVisibility(View.GONE);
			}
		});
	}

	/** The SDK's own pause page. */
	public void pause() {
		ui(new Runnable() {
			public void run() {
				AndroidLauncheryd.unity.onPause();
			}
		});
	}

	public void myMakeText(final String text) {
		ui(new Runnable() {
			public void run() {
				Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/** The lucky-wheel prize contact: name and phone, handed in once. */
	public void showAlertDialog() {
		ui(new Runnable() {
			public void run() {
				new InputBuilder(activity).setTitle("请填写领奖信息")
						.setPositiveButton("确认", new InputBuilder.PositiveListener() {
							public void positive(String name, String phone) {
								// With either field empty, a toast asks for both and nothing is
								// recorded.
								if (name.length() == 0 || phone.length() == 0) {
									myMakeText("请填写姓名和电话！");
									return;
								}
								// The flag and the save of record 1 are posted to the game thread,
								// where the game's data lives; the toast stays on the Android
								// thread.
								Gdx.app.postRunnable(new Runnable() {
									public void run() {
										GameZQChouJiang.isTijiaoGuoShoujiHaoMa = true;
										GameStartLoadScreen.userData.writeMyRecord(1);
									}
								});
								myMakeText("提交成功！");
							}
						}).setNegativeButton("取消", new InputBuilder.NegativelListener() {
							public void negative() {
							}
						}).create().show();
			}
		});
	}

	/** libGDX asks on the Android thread and answers on the game thread. */
	public void setName() {
		// The current name is the default text. Only a non-blank answer, trimmed, replaces both
		// the stored name and the label; cancel changes nothing.
		Gdx.input.getTextInput(new Input.TextInputListener() {
			public void input(String text) {
				if (text.trim().length() > 0) {
					MyData_headAndName.getMe().setName(text.trim());
					GameHandGroup.handName.setText(text.trim());
				}
			}

			public void canceled() {
			}
		}, "请输入名字", MyData_headAndName.getMe().getName(), "");
	}

	public void moreGame() {
		link("moreGame");
	}

	public void toUrl() {
		link("url");
	}

	/** Opens the page that the channel settings give under key, if they give one. */
	void link(String key) {
		// Read on the caller's thread; a null answer means no page, and nothing opens.
		final String url = AndroidLauncheryd.unity.getConfig(key);
		if (url != null) {
			ui(new Runnable() {
				public void run() {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				}
			});
		}
	}

	/** Asks before leaving; yes ends the process. */
	public void exit() {
		ui(new Runnable() {
			public void run() {
				activity.dialog();
			}
		});
	}

	@SuppressWarnings("unchecked")
	public Map<String, String> getSharedPreferences() {
		// getAll is typed Map<String, ?>; the entries written by payCallback are all strings.
		return (Map<String, String>) prefs().getAll();
	}

	public void delete(String key) {
		// Called by BuySuccess after an id is granted, so a granted order is not listed again.
		prefs().edit().remove(key).commit();
	}
}
