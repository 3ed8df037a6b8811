/*
 * Close button handler that stops the banner auto-play first and then dismisses the VIP dialog.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.view.View;

class VIPCloseClickListener implements View.OnClickListener {
    final VIPDailog dailog;

    VIPCloseClickListener(VIPDailog dailog) {
        this.dailog = dailog;
    }

    @Override
    public void onClick(View view) {
        dailog.holder.banner.stopAutoPlay();
        dailog.dialog.dismiss();
    }
}
