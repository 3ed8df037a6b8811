/*
 * Click handler that dismisses the specific AlertDialog handed to its constructor, behaving the
 * same as the other dismiss listener built for this owner type.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.AlertDialog;
import android.view.View;

class CommonDailogDismissSecondListener implements View.OnClickListener {

  final CommonDailog owner;
  final AlertDialog dialog;

  CommonDailogDismissSecondListener(CommonDailog owner, AlertDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
