/*
 * Static helpers for the app's own processes and a hidden tap counter. getAppProcessInfo lists
 * running processes for getCurrentProcessName, exitGameProcess and exitSdkPluginProcess, which
 * match entries by pid or by process name. The two exit helpers discard any exception. checkInfo
 * keeps count and lastTime in static fields across calls and reaches the activity through
 * AndroidLauncheryd.me.
 */
package com.selrelio.game.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.selrelio.GameTeach.Mygroup.Teach;
import com.selrelio.MyData.MyData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppUtil {
	/**
	 * A burst counts taps only within 1500 ms of its first tap.
	 */
	private static final int TOUCH_COUNT = 10;
	private static final int TOUCH_TIME = 1500;
	
	private static long lastTime = 0;
	private static int count = 0;
	
	/**
	 * Returns an empty string when the name is null or empty or when the lookup throws.
	 */
	public static String getAppVersionName(Context context) {
		String versionName = "";
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			if (versionName == null || versionName.length() <= 0) {return "";}
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
		return versionName;
	}
	
	/**
	 * Null stands for both a null and an empty list, so callers test one case.
	 */
	private static Iterator<RunningAppProcessInfo> getAppProcessInfo(Context context){
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
		if (infos == null) return null;
		if (infos.isEmpty()) return null;
		return infos.iterator();
	}
	
	/**
	 * Returns the name of the entry whose pid is this process's pid, or null when no entry matches
	 * or the list is unavailable.
	 */
	public static String getCurrentProcessName(Context context){
		Iterator<RunningAppProcessInfo> it = getAppProcessInfo(context);
		if (it == null) return null;
		while (it.hasNext()) {
			RunningAppProcessInfo appProcessInfo = it.next();
			if (appProcessInfo.pid == android.os.Process.myPid()) {
				return appProcessInfo.processName;
			}
		}
		return null;
	}
	
	/**
	 * Collects pids of processes named exactly as the package, finishes the activity, kills those
	 * pids except 0, then exits the VM.
	 */
	public static void exitGameProcess(Activity activity){
		try {
			ArrayList<Integer> pidList = new ArrayList<Integer>();
			Iterator<RunningAppProcessInfo> it = getAppProcessInfo(activity);
			if (it != null) {
				String mainProcessName = activity.getPackageName();
				while (it.hasNext()) {
					RunningAppProcessInfo appProcessInfo = it.next();
					if (appProcessInfo.processName.equals(mainProcessName)) {
						pidList.add(appProcessInfo.pid);
					}
				}
			}
			
			if (!activity.isFinishing()){
				activity.finish();
			}
			for (Integer pid : pidList) {
				if (pid != 0) {
					android.os.Process.killProcess(pid);
				}
			}
			
			System.exit(0);
		} catch (Exception e) {
		}
	}
    
	/**
	 * Kills only the first process named as the package plus ":gcsdk"; mainPid staying 0 means
	 * none was found, so nothing is killed.
	 */
	public static void exitSdkPluginProcess(Context activity){
		try {
			int mainPid = 0;
			Iterator<RunningAppProcessInfo> it = getAppProcessInfo(activity);
			if (it != null) {
				String mainProcessName = activity.getPackageName() + ":gcsdk";
				while (it.hasNext()) {
					RunningAppProcessInfo appProcessInfo = it.next();
					if (appProcessInfo.processName.equals(mainProcessName)) {
						mainPid = appProcessInfo.pid;
						break;
					}
				}
			}
			
			if (mainPid != 0) {
				android.os.Process.killProcess(mainPid);
			}
		} catch (Exception e) {
		}
	}
    
    /**
     * Calls Process.getParentPid through reflection; returns -1 when lookup or invocation throws.
     */
    public static int getPPid(int pid) {

        int ppid = -1;
        try {

            Method getParentPid = android.os.Process.class.getDeclaredMethod("getParentPid", int.class);
            ppid = (int) getParentPid.invoke(null, pid);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return ppid;
    }
	
	// Quick repeated taps skip the tutorial; reaching TOUCH_COUNT also shows the sgdebug property
	public static void checkInfo(Context context){
		long now = System.currentTimeMillis();
		// A tap more than 1500 ms after the burst start opens a new burst: taps at 0, 200 and 1600
		// ms give count 1, 2, then 1.
		if (now - lastTime > TOUCH_TIME) {
			count = 0;
			lastTime = System.currentTimeMillis();
		}
		
		++count;
		// On the tenth tap the dialog shows and the counter restarts at 0, so the skip below does
		// not run on that tap.
		if (count >= TOUCH_COUNT) {
			new AlertDialog.Builder(context)
			.setCancelable(false)
			.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			})
			.setMessage(System.getProperty("sgdebug"))
			.create().show();
			
			count = 0;
			lastTime = now;
		}
		// Taps 5 to 9 of a burst each apply the skip and post a toast through the activity's
		// handler; the flag writes happen on the calling thread.
		if (count>=5) {
			Teach.isTeach=false;
			Teach.isJieSouHuanQiang = true;
			MyData.teachIndex = 16;
			AndroidLauncheryd.me.handler.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(AndroidLauncheryd.me, "教学跳过了", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
}
