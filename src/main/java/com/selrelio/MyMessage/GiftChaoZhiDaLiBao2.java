/*
 * Holds two static flags for gift popups. isTip() sets the flag here and passes the same notice on
 * to CanRenJuJue.
 */
package com.selrelio.MyMessage;

import com.selrelio.my.CanRenJuJue;

/**
 * isTip: the one-time "refuse the gift?" prompt has been shown (saved with record 1).
 * isShowRole: a gift popup shows the role picture.
 */
public class GiftChaoZhiDaLiBao2 {

	public static boolean isTip = false;
	public static boolean isShowRole = false;

	/** The prompt is shown once; a pay layout that has none (PAY_A) counts it as shown too. */
	public static void isTip() {
		isTip = true;
		CanRenJuJue.isTip();
	}
}
