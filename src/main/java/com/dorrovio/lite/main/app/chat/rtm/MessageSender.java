/*
 * Sends text over RTM, to one peer or to a channel, and reports the outcome as an Observable of
 * Integer. The value is 0 on success or the RTM error code, set by PeerSendCallback or
 * ChannelSendCallback. Both methods need RtmManager.init to have created the client first.
 */
package com.dorrovio.lite.main.app.chat.rtm;

import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;
import io.reactivex.Observable;

public class MessageSender {

    static final String TAG = RtmManager.class.getSimpleName();

    public static MessageSender getInstance() {
        return MessageSender.InstanceHolder.instance;
    }

    public Observable<Integer> sendPeerMessage(String content, String peerId) {
        RtmClient rtmClient = RtmManager.getInstance().getRtmClient();
        // The message is built when the method is called, but nothing is sent until subscription;
        // subscribing twice sends the same message object twice.
        RtmMessage message = rtmClient.createMessage();
        message.setText(content);

        // Peer messages use RtmManager's shared send options, so its historical and offline
        // messaging flags apply here.
        return Observable.create(emitter -> rtmClient.sendMessageToPeer(peerId, message,
                RtmManager.getInstance().getSendMessageOptions(), new PeerSendCallback(this, emitter)));
    }

    public Observable<Integer> sendChannelMessage(RtmChannel rtmChannel, String content) {
        RtmClient rtmClient = RtmManager.getInstance().getRtmClient();
        RtmMessage message = rtmClient.createMessage();
        message.setText(content);

        // Channel messages are sent without the shared send options.
        return Observable.create(emitter ->
                rtmChannel.sendMessage(message, new ChannelSendCallback(this, emitter)));
    }

    private static class InstanceHolder {
        private static MessageSender instance = new MessageSender();
    }


}
