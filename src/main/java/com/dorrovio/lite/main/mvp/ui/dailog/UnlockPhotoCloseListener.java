/*
 * Close button handler for the unlock-photo prompt; like the cancel handler it only dismisses the
 * AlertDialog and triggers no unlock.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.AlertDialog;
import android.view.View;

class UnlockPhotoCloseListener implements View.OnClickListener {
	final UnlockPhotoDailog dailog;
	final AlertDialog dialog;

	UnlockPhotoCloseListener(UnlockPhotoDailog dailog, AlertDialog dialog) {
		this.dailog = dailog;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
