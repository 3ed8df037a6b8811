/*
 * Stops banner auto-play whenever the VIP dialog is dismissed, the counterpart of VIPShowListener
 * starting it on show.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.content.DialogInterface;

class VIPDismissListener implements DialogInterface.OnDismissListener {
	final VIPDailog dailog;

	VIPDismissListener(VIPDailog dailog) {
		this.dailog = dailog;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		dailog.holder.banner.stopAutoPlay();
	}
}
