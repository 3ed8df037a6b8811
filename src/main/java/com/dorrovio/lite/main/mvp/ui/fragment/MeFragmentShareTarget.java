package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrovio.lite.main.R;

import java.io.File;

class MeFragmentShareTarget extends CustomTarget<File> {
    final MeFragment fragment;

    MeFragmentShareTarget(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
        fragment.hideLoading();
        try {
            // The message is push_generic_body, a space, then share_qr_code_message followed
            // directly by affCode.
            String str = fragment.getActivity().getString(R.string.push_generic_body) + " " + fragment.getActivity().getString(R.string.share_qr_code_message) + fragment.affCode;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("image/*");
            if (Build.VERSION.SDK_INT >= 24) {
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(fragment.getContext(), "com.dorrovio.lite.main.fileprovider", file));
            } else {
                intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
            }
            intent.putExtra("sms_body", str);
            intent.putExtra("android.intent.extra.TEXT", str);
            fragment.startActivity(Intent.createChooser(intent, fragment.getResources().getString(R.string.share_title)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        // Hiding here too keeps a failed download from leaving the indicator on screen.
        fragment.hideLoading();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
        fragment.showLoading();
    }
}
