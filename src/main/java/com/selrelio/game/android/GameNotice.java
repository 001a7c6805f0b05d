/*
 * Shows a notice dialog and stores whether the player accepted it. readRMS loads the static agree
 * flag from private preferences and writeRMS saves it. advance builds a non-cancelable dialog with
 * text from the asset db.txt. onClick either stores agree as 1 and closes the dialog, or calls the
 * SDK exit. AndroidLauncheryd.toText reads the flag first and builds the dialog only while agree
 * is 0, and all paths need AndroidLauncheryd.me to be set.
 */
package com.selrelio.game.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.sg.game.ad.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GameNotice implements View.OnClickListener {
	Dialog dialog = null ;
	  public GameNotice(Activity activity) {
	 
	   }
	 /**
	  * 0 until the player accepts; the accept button stores 1.
	  */
	 static int agree = 0 ;
	 public static void readRMS(){
		 SharedPreferences preferences = AndroidLauncheryd.me.getSharedPreferences("VivoText", AndroidLauncheryd.me.MODE_PRIVATE);
		 agree = preferences.getInt("agree", 0);
		 System.err.println("readRMS agree:"+agree);
	 }
	 
	 /**
	  * commit writes synchronously, so the value is saved before the dialog closes.
	  */
	 public  static void writeRMS(){
		 SharedPreferences preferences = AndroidLauncheryd.me.getSharedPreferences("VivoText", AndroidLauncheryd.me.MODE_PRIVATE);
		 SharedPreferences.Editor editor = preferences.edit();
		 editor.putInt("agree", agree);
		 editor.commit();
		 System.err.println("writeRMS   agree:"+preferences.getInt("agree", 0));
	 }
	 
	 /**
	  * Builds on AndroidLauncheryd.me; the OK and cancel buttons both route to onClick through
	  * this object.
	  */
	 public void advance() {
		 Activity activity = AndroidLauncheryd.me;
		 dialog = new Dialog(activity);
		 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		   dialog.setCancelable(false);
		   LayoutInflater li = activity.getLayoutInflater();
		   View view = li.inflate(R.layout.activity_main, null);
		   TextView textView = (TextView) view.findViewById(com.sg.atmlmzbbcr.R.id.text_view);
		   textView.setText(readTxt("db.txt"));
		   textView.setMovementMethod(ScrollingMovementMethod.getInstance());
		   Button bu = (Button) view.findViewById(com.sg.atmlmzbbcr.R.id.ok);
		   Button bu2 = (Button) view.findViewById(com.sg.atmlmzbbcr.R.id.cancel);
		   bu.setOnClickListener(this);
		   bu2.setOnClickListener(this);
		   dialog.setContentView(view);
		   dialog.show();
		   
	}
	 
	 
	 /**
	  * Reads the whole asset in 1024-byte chunks and decodes it as UTF-8; returns null if opening
	  * or reading fails.
	  */
	 private String readTxt( String txtName){
		    String result = null;
		   InputStream inputStream = null;
		   ByteArrayOutputStream byteArrayOutputStream = null;
		   try {
			    inputStream = AndroidLauncheryd.me.getAssets().open(txtName);
			    byteArrayOutputStream = new ByteArrayOutputStream();
			    int cursor = -1;
			    byte[] tmp = new byte[1024];
			    while ((cursor = inputStream.read(tmp)) > 0) {
				  byteArrayOutputStream.write(tmp, 0, cursor);
			   }
			   result = new String(byteArrayOutputStream.toByteArray(),"utf-8");
			 } catch (IOException e) {
			   e.printStackTrace();
			 } finally {
			   // Both streams are closed even after a read failure, and close errors are ignored.
			   try {
				 if (inputStream != null) {
					 inputStream.close();
				 }
			    } catch (IOException e) {
			   }
			   try {

				   if (byteArrayOutputStream != null) {
					   byteArrayOutputStream.close();
				   }
				} catch (IOException e) {
				}
			  }
			   return result;
			   
			 }
	 @Override
	 public void onClick(View view) {
		 switch (view.getId()) {
		case com.sg.atmlmzbbcr.R.id.ok:
			 // Accepting stores the flag before closing, so a later toText call skips the dialog.
			 agree = 1 ;
			 writeRMS() ;
			   dialog.dismiss();
			 break;
		// Cancel leaves the dialog as is and calls the SDK exit.
		case com.sg.atmlmzbbcr.R.id.cancel:
			AndroidLauncheryd.me.sdkmessage.exit();
			
			
		 default:
			 break;
		 }
		 
	 }
}
