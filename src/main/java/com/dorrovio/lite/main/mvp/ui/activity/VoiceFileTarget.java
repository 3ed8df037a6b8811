/*
 * Glide target that receives a downloaded file and plays it as voice audio through the shared
 * VoiceRecorder, using the file's path.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrovio.lite.main.app.manager.VoiceRecorder;

import java.io.File;

class VoiceFileTarget extends CustomTarget<File> {
    final TextChatActivity activity;

    VoiceFileTarget(TextChatActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        //下载完成后播放语音
        VoiceRecorder.getInstance().playAudio(resource.getPath());
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
