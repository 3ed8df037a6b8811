/*
 * Click handler that dismisses the specific AlertDialog handed to its constructor, so each
 * instance is tied to one dialog.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.AlertDialog;
import android.view.View;

class CommonDailogDismissListener implements View.OnClickListener {

  final CommonDailog owner;
  final AlertDialog dialog;

  CommonDailogDismissListener(CommonDailog owner, AlertDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
