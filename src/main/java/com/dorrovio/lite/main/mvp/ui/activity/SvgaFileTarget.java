/*
 * Glide target that receives a downloaded file for an SVGAImageView. It decodes the file as SVGA
 * and hands the result to SvgaLoadCallback, which plays it in the same view.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

class SvgaFileTarget extends CustomViewTarget<SVGAImageView, File> {

    final VideoChatReceiverActivity activity;

    SvgaFileTarget(VideoChatReceiverActivity activity, SVGAImageView svgaImageView) {
        super(svgaImageView);
        this.activity = activity;
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        try {
            // A missing file is caught and its stack trace printed, so the view simply shows no
            // animation. The callback reaches the view through this target's getView.
            SVGAParser.Companion.shareParser().decodeFromInputStream(new FileInputStream(resource), "", new SvgaLoadCallback(this), true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
