/*
 * Click handler that passes a fixed product identifier ending in _270 to the owner's pay listener.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.view.View;

class CoinTipsPay270Listener implements View.OnClickListener {

  final CoinTipsDailog owner;

  CoinTipsPay270Listener(CoinTipsDailog owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.payListener.onPayClick("com.dorrovio.lite.main_270");
  }
}
