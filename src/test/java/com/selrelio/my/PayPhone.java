/*
 * Brings a returning player to the main screen with the day's pop-ups already dealt with, and
 * finds a dialog's text fields so that tests can type into them.
 */
package com.selrelio.my;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import com.selrelio.MyData.MyData;
import com.selrelio.MyData.MyData_Sign;
import com.selrelio.device.Phone;

/** Test helper: a returning player on the main screen, and the text fields of a dialog. */
public class PayPhone {

	/** Today's sign-in, the summer gift and the second-day tip are done; the notice is closed. */
	public static Phone mainScreen() {
		Phone phone = Phone.returningPlayer();
		// These are set after returningPlayer has read record 1 back, so that read does not
		// overwrite them.
		GuangGao.secondDayTilps = 1;
		MyData.isShuJiaLiBao = true;
		MyData_Sign.datatime = String.valueOf(LandTimeUtils.getDay());
		assertTrue(phone.waitFor("GameExhibitionScreen", 60));
		// The middle of the 848 by 480 screen.
		phone.tap(424, 240);
		assertTrue(phone.waitFor("GameMainScreen", 10));
		phone.waitSeconds(1);
		phone.tap(742, 27); // the notice's close; the lucky wheel opens
		phone.waitSeconds(0.5f);
		return phone;
	}

	public static List<EditText> fields(Dialog dialog) {
		List<EditText> found = new ArrayList<>();
		// The search is depth first in view order, so index 0 is the first EditText laid out in
		// the dialog.
		collect(dialog.getWindow().getDecorView(), found);
		return found;
	}

	private static void collect(View view, List<EditText> found) {
		if (view instanceof EditText) {
			found.add((EditText) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), found);
			}
		}
	}
}
