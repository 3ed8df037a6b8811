/*
 * Click handler that closes the owning coin-tips dialog by dismissing the dialog field it reads
 * from that owner.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.view.View;

class CoinTipsDismissListener implements View.OnClickListener {

  final CoinTipsDailog owner;

  CoinTipsDismissListener(CoinTipsDailog owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.dialog.dismiss();
  }
}
