/*
 * Runnable holding a VideoChatReceiverActivity.ChannelListener; its run method does nothing.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

class MemberJoinedTask implements Runnable {
    final VideoChatReceiverActivity.ChannelListener handler;

    MemberJoinedTask(VideoChatReceiverActivity.ChannelListener handler) {
        this.handler = handler;
    }

    @Override
    public void run() {

    }
}
