/*
 * Callback contract with two click actions: getting coins and subscribing to VIP.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

public interface UnlockPhotoVideoDailog$OnClickListener <T> {
    void onGetCoinsClick();
    void onSubscribeVIPClick();
  }
