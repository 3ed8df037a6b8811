package com.dorrovio.lite.main.mvp.ui.activity;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Video engine events of the call: our join marks the local side ready, the peer's join shows
 * its video and marks the remote side ready; the call starts when both are ready.
 */
class RtcEventHandler extends IRtcEngineEventHandler {
    final VideoChatReceiverActivity activity;

    RtcEventHandler(VideoChatReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
        // Engine callbacks arrive off the UI thread. Only the flags are set here; the views are
        // not touched.
        activity.localReady = true;
        activity.tryStartCall();
    }

    @Override
    public void onUserJoined(final int uid, int elapsed) {
        // The remote view must be created on the UI thread, so its setup is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setupRemoteVideo(uid);
            }
        });
        // Set without waiting for the posted setup, so tryStartCall may run before
        // setupRemoteVideo has.
        activity.remoteReady = true;
        activity.tryStartCall();
    }
}
