/*
 * Click handler that passes a third fixed product id string to the VIP dialog's
 * payListener.onPayClick.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.view.View;

class VIPMonthlyClickListener implements View.OnClickListener {
	final VIPDailog dailog;

	VIPMonthlyClickListener(VIPDailog dailog) {
		this.dailog = dailog;
	}

	@Override
	public void onClick(final View view) {
		dailog.payListener.onPayClick("com.dorrovio.lite.main_one_month");
	}
}
