/*
 * Confirm handler for the go-to-login prompt: it dismisses the AlertDialog first and then calls
 * CacheUtils.clear(), so the prompt is closed before cached data is wiped.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.AlertDialog;
import android.view.View;

import com.dorrovio.lite.main.app.utils.CacheUtils;

class GoToLoginConfirmListener implements View.OnClickListener {
	final GoToLoginDailog dailog;
	final AlertDialog dialog;

	GoToLoginConfirmListener(GoToLoginDailog dailog, AlertDialog dialog) {
		this.dailog = dailog;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View view) {
		this.dialog.dismiss();
		CacheUtils.clear();
	}
}
