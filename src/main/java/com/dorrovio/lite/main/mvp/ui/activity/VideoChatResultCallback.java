/*
 * Acts as the result callback for an Agora RTM call made from VideoChatReceiverActivity. Both
 * success and failure return without doing anything.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class VideoChatResultCallback implements ResultCallback<Void> {
    final VideoChatReceiverActivity activity;

    VideoChatResultCallback(VideoChatReceiverActivity videoChatReceiverActivity) {
        this.activity = videoChatReceiverActivity;
    }

    @Override
    public void onSuccess(Void result) {
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
    }
}
