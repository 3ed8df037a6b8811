/*
 * Click handler that closes the coin dialog by dismissing the dialog field of the GetCoinsDailog
 * it was built with.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final GetCoinsDailog dailog;

	CloseClickListener(GetCoinsDailog dailog) {
		this.dailog = dailog;
	}

	@Override
	public void onClick(View view) {
		dailog.dialog.dismiss();
	}
}
