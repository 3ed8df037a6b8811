package com.dorrovio.lite.main.mvp.ui.activity;

/**
 * A deferred check that starts the call once both sides have reported ready.
 */
class PendingTask implements Runnable {
    final VideoChatReceiverActivity activity;

    PendingTask(VideoChatReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The readiness check itself is inside tryStartCall; this task only triggers it later.
        activity.tryStartCall();
    }
}
