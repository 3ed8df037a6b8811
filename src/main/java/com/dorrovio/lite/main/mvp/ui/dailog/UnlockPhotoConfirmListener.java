/*
 * Confirm handler for the unlock-photo prompt: it dismisses the AlertDialog and then calls the
 * dialog's listener.onUnlockClick(), so the unlock action runs once dismissal has been requested.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.AlertDialog;
import android.view.View;

class UnlockPhotoConfirmListener implements View.OnClickListener {
	final UnlockPhotoDailog dailog;
	final AlertDialog dialog;

	UnlockPhotoConfirmListener(UnlockPhotoDailog dailog, AlertDialog dialog) {
		this.dailog = dailog;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
		this.dailog.listener.onUnlockClick();
	}
}
