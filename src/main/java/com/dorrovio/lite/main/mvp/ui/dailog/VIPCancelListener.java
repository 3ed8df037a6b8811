/*
 * Stops the VIP dialog's banner auto-play when the dialog is cancelled, so the carousel stops
 * cycling.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.content.DialogInterface;

class VIPCancelListener implements DialogInterface.OnCancelListener {
	final VIPDailog dailog;

	VIPCancelListener(VIPDailog dailog) {
		this.dailog = dailog;
	}

	@Override
	public void onCancel(DialogInterface dialogInterface) {
		dailog.holder.banner.stopAutoPlay();
	}
}
