/*
 * A Glide target for File loads whose two callbacks are both empty, letting a file be requested
 * without acting on the result when it is ready or cleared.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

class GiftRawFileTarget extends CustomTarget<File> {
    final GiftListSubscriber owner;

    GiftRawFileTarget(GiftListSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {

    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
