/*
 * Receives the outcome of a Facebook share started from MeFragment and reports each result with a
 * short toast on the fragment's activity; only a successful share is also logged as an analytics
 * event.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.dorrovio.lite.main.app.count.StatisticsManager;

class MeFragmentFacebookCallback implements FacebookCallback<Sharer.Result> {
    final MeFragment fragment;

    MeFragmentFacebookCallback(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public void onSuccess(Sharer.Result shareResult) {
        Toast.makeText(fragment.getActivity(), "onSuccess", Toast.LENGTH_SHORT).show();
        StatisticsManager.getInstance().logEvent("share_fb_success_event");
    }

    @Override
    public void onCancel() {
        Toast.makeText(fragment.getActivity(), "onCancel", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(FacebookException facebookException) {
        // The toast text includes the exception's toString, so the failure reason shows on screen.
        Toast.makeText(fragment.getActivity(), "onError," + facebookException.toString(), Toast.LENGTH_SHORT).show();
    }
}
