/*
 * Click handler that passes one fixed product id string to the VIP dialog's
 * payListener.onPayClick.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.view.View;

class VIP560ClickListener implements View.OnClickListener {
	final VIPDailog dailog;

	VIP560ClickListener(VIPDailog dailog) {
		this.dailog = dailog;
	}

	@Override
	public void onClick(final View view) {
		dailog.payListener.onPayClick("com.dorrovio.lite.main_560");
	}
}
