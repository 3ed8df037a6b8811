/*
 * Click handler that passes a second fixed product id string to the VIP dialog's
 * payListener.onPayClick.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.view.View;

class VIPLifetimeClickListener implements View.OnClickListener {
	final VIPDailog dailog;

	VIPLifetimeClickListener(VIPDailog dailog) {
		this.dailog = dailog;
	}

	@Override
	public void onClick(View view) {
		dailog.payListener.onPayClick("com.dorrovio.lite.main_lifetime");
	}
}
