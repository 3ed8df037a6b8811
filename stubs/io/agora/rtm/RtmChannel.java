/* Stand-in for Agora RTM (io.agora.rtm): written from the app's callers. Delivery is in-process, between the clients
 * logged in within this JVM, so a test can play the peer with a client of its own. Callbacks arrive on the main looper. */
package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Unlike the SDK's RtmChannel, this one has no getMembers query. onAttributesUpdated is never
 * called, since no channel attributes are kept.
 */
public class RtmChannel {
    /** The joined channel objects of this process, by channel id. */
    private static final Map<String, List<RtmChannel>> JOINED = new HashMap<>();

    private final RtmClient client;
    private final String id;
    private final RtmChannelListener listener;
    /** The user id this channel joined as; null while not joined. */
    private String memberId;
    private boolean released;

    RtmChannel(RtmClient client, String id, RtmChannelListener listener) {
        this.client = client;
        this.id = id;
        this.listener = listener;
    }

    public String getId() {
        return id;
    }

    private void emit(Consumer<RtmChannelListener> event) {
        if (listener != null) RtmClient.post(() -> event.accept(listener));
    }

    public void join(ResultCallback<Void> callback) {
        List<RtmChannel> others;
        synchronized (RtmClient.LOCK) {
            if (released || client.userId == null) {
                RtmClient.fail(callback, RtmStatusCode.JoinChannelError.JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (memberId != null) {
                RtmClient.fail(callback, RtmStatusCode.JoinChannelError.JOIN_CHANNEL_ERR_ALREADY_JOINED, "already joined");
                return;
            }
            memberId = client.userId;
            List<RtmChannel> list = JOINED.computeIfAbsent(id, k -> new ArrayList<>());
            others = new ArrayList<>(list);
            list.add(this);
            client.channels.add(this);
        }
        RtmClient.succeed(callback, null);
        RtmChannelMember me = new RtmChannelMember(memberId, id);
        int count = others.size() + 1;
        for (RtmChannel other : others) {
            other.emit(l -> {
                l.onMemberJoined(me);
                l.onMemberCountUpdated(count);
            });
        }
        emit(l -> l.onMemberCountUpdated(count));
    }

    public void leave(ResultCallback<Void> callback) {
        if (quit()) {
            RtmClient.succeed(callback, null);
        } else {
            RtmClient.fail(callback, RtmStatusCode.LeaveChannelError.LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL, "not in channel");
        }
    }

    /** Leaves and tells the remaining members; false when not joined. */
    boolean quit() {
        List<RtmChannel> others;
        String left;
        synchronized (RtmClient.LOCK) {
            if (memberId == null) return false;
            List<RtmChannel> list = JOINED.get(id);
            list.remove(this);
            if (list.isEmpty()) JOINED.remove(id);
            client.channels.remove(this);
            others = new ArrayList<>(list);
            left = memberId;
            memberId = null;
        }
        RtmChannelMember member = new RtmChannelMember(left, id);
        for (RtmChannel other : others) {
            other.emit(l -> {
                l.onMemberLeft(member);
                l.onMemberCountUpdated(others.size());
            });
        }
        return true;
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        if (message == null || !message.isValid()) {
            RtmClient.fail(callback, RtmStatusCode.ChannelMessageError.CHANNEL_MESSAGE_ERR_INVALID_MESSAGE, "invalid message");
            return;
        }
        List<RtmChannel> others;
        String from;
        synchronized (RtmClient.LOCK) {
            if (memberId == null) {
                RtmClient.fail(callback, RtmStatusCode.ChannelMessageError.CHANNEL_MESSAGE_ERR_FAILURE, "not in channel");
                return;
            }
            from = memberId;
            others = new ArrayList<>(JOINED.get(id));
            others.remove(this);
        }
        RtmClient.succeed(callback, null);
        RtmChannelMember sender = new RtmChannelMember(from, id);
        for (RtmChannel other : others) {
            RtmMessage copy = message.received();
            other.emit(l -> l.onMessageReceived(copy, sender));
        }
    }

    public void release() {
        quit();
        released = true;
    }
}
