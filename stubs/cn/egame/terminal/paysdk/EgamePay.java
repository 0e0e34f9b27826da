/*
 * Billing stand-in for the telecom payment SDK (the SDK can't be had here): no payment can be made,
 * so every request is answered unpaid, as a failure for that alias. It never answers paySuccess.
 */
package cn.egame.terminal.paysdk;

import android.content.Context;

public class EgamePay {
	/** The failure code of this stand-in: no billing service. */
	public static final int NO_BILLING = -1;

	public static void pay(Context context, String alias, EgamePayListener listener) {
		listener.payFailed(alias, NO_BILLING);
	}
}
