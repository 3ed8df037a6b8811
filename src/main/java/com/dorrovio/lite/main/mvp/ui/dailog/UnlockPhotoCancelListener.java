/*
 * Cancel handler for the unlock-photo prompt; it only dismisses the AlertDialog given at
 * construction and does not notify the dialog's listener.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.AlertDialog;
import android.view.View;

class UnlockPhotoCancelListener implements View.OnClickListener {
	final UnlockPhotoDailog dailog;
	final AlertDialog dialog;

	UnlockPhotoCancelListener(UnlockPhotoDailog dailog, AlertDialog dialog) {
		this.dailog = dailog;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View view) {
		this.dialog.dismiss();
	}
}
