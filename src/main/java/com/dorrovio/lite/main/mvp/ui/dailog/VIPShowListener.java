/*
 * Starts the VIP dialog's banner when the dialog appears; the cancel, close and dismiss listeners
 * stop its auto-play again.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.content.DialogInterface;

class VIPShowListener implements DialogInterface.OnShowListener {
	final VIPDailog dailog;

	VIPShowListener(VIPDailog dailog) {
		this.dailog = dailog;
	}

	@Override
	public void onShow(DialogInterface dialogInterface) {
		dailog.holder.banner.start();
	}
}
