/*
 * Logs, under the splash activity's tag, the message of a failed Firebase Dynamic Links lookup. No
 * other handling follows the failure here.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.tasks.OnFailureListener;

class SplashDynamicLinkFailureListener implements OnFailureListener {

  final SplashActivity activity;

  SplashDynamicLinkFailureListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(@NonNull Exception e) {
    LogUtils.eTag(activity.TAG, "FirebaseDynamicLinks onFailure e:" + e.getMessage());
  }
}
