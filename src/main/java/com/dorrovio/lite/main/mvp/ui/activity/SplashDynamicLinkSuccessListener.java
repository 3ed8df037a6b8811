/*
 * Handles a resolved Firebase Dynamic Link for the splash screen. It logs the result, reads the
 * link's channel query parameter and records that value as a statistics event name.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.dorrovio.lite.main.app.count.StatisticsManager;

class SplashDynamicLinkSuccessListener implements OnSuccessListener<PendingDynamicLinkData> {

  final SplashActivity activity;

  SplashDynamicLinkSuccessListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
    LogUtils.eTag(activity.TAG, "FirebaseDynamicLinks onSuccess PendingDynamicLinkData :" + pendingDynamicLinkData);
    // A null result means no pending link was found, so nothing more is done.
    if (pendingDynamicLinkData == null) {
      return;
    }
    Uri deepLink = pendingDynamicLinkData.getLink();
    LogUtils.eTag(activity.TAG, "FirebaseDynamicLinks onSuccess link :" + deepLink);
    if (deepLink != null) {
      String channel = deepLink.getQueryParameter("channel");
      Log.e(activity.TAG, "FirebaseDynamicLinks channel channel :" + channel);
      // A missing or empty channel records nothing. For example, a link ending in ?channel=promo
      // logs the event promo.
      if (!TextUtils.isEmpty(channel)) {
        StatisticsManager.getInstance().logEvent(channel);
      }
    }
  }
}
