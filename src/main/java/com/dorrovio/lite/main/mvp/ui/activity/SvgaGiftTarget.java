/*
 * Glide target that receives a downloaded gift file for TextChatActivity and decodes it as an SVGA
 * animation with the shared parser. It passes the result to SvgaParseCompletionListener, which
 * plays or hides the gift view. Cleared and failed loads are only logged.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

class SvgaGiftTarget extends CustomTarget<File> {
    final TextChatActivity activity;

    SvgaGiftTarget(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        LogUtils.eTag(activity.TAG, "resource:" + resource);
        try {
            // If the file cannot be opened, the exception is printed and no animation starts.
            SVGAParser.Companion.shareParser().decodeFromInputStream(new FileInputStream(resource), "", new SvgaParseCompletionListener(this), true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        LogUtils.eTag(activity.TAG, "onLoadCleared");
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        LogUtils.eTag(activity.TAG, "onLoadFailed");
    }
}
