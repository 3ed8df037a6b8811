/* Stand-in for Agora RTM (io.agora.rtm): written from the app's callers. Delivery is in-process, between the clients
 * logged in within this JVM, so a test can play the peer with a client of its own. Callbacks arrive on the main looper. */
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static io.agora.rtm.RtmStatusCode.ConnectionChangeReason.*;
import static io.agora.rtm.RtmStatusCode.ConnectionState.*;
import static io.agora.rtm.RtmStatusCode.PeerMessageError.*;

public class RtmClient {
    static final Object LOCK = new Object();
    /** The clients logged in within this process, by user id. */
    static final Map<String, RtmClient> ONLINE = new HashMap<>();
    /** Offline messages kept for user ids not logged in: {sender id, message}. */
    private static final Map<String, List<Object[]>> OFFLINE = new HashMap<>();
    private static Handler main;

    private final RtmClientListener listener;
    private final RtmCallManager callManager = new RtmCallManager(this);
    final List<RtmChannel> channels = new ArrayList<>();
    String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    static void post(Runnable r) {
        synchronized (LOCK) {
            if (main == null) main = new Handler(Looper.getMainLooper());
        }
        main.post(r);
    }

    static <T> void succeed(ResultCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    static void fail(ResultCallback<?> cb, int code, String description) {
        if (cb != null) post(() -> cb.onFailure(new ErrorInfo(code, description)));
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (context == null || appId == null || appId.trim().isEmpty()) {
            throw new IllegalArgumentException("rtm sdk init failed: invalid appId");
        }
        return new RtmClient(listener);
    }

    /** Any token is taken (there is no server to check it); a second login of the same id drops the first. */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        // Only emptiness and the 64-character limit are checked; the SDK also rejects user ids
        // containing characters outside its allowed set.
        if (userId == null || userId.trim().isEmpty() || userId.length() > 64) {
            fail(callback, RtmStatusCode.LoginError.LOGIN_ERR_INVALID_ARGUMENT, "invalid userId");
            return;
        }
        RtmClient kicked;
        List<Object[]> pending;
        synchronized (LOCK) {
            if (this.userId != null) {
                fail(callback, RtmStatusCode.LoginError.LOGIN_ERR_ALREADY_LOGIN, "already logged in");
                return;
            }
            kicked = ONLINE.put(userId, this);
            if (kicked != null) kicked.dropLogin();
            this.userId = userId;
            pending = OFFLINE.remove(userId);
        }
        if (kicked != null) kicked.stateChanged(CONNECTION_STATE_ABORTED, CONNECTION_CHANGE_REASON_REMOTE_LOGIN);
        stateChanged(CONNECTION_STATE_CONNECTING, CONNECTION_CHANGE_REASON_LOGIN);
        stateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
        succeed(callback, null);
        if (pending != null) {
            for (Object[] p : pending) deliver((RtmMessage) p[1], (String) p[0]);
        }
    }

    public void logout(ResultCallback<Void> callback) {
        boolean was;
        synchronized (LOCK) {
            was = userId != null;
            if (was) {
                ONLINE.remove(userId, this);
                dropLogin();
            }
        }
        if (was) stateChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGE_REASON_LOGOUT);
        succeed(callback, null);
    }

    /** Leaves this client's channels and forgets its user id; the caller holds LOCK. */
    private void dropLogin() {
        for (RtmChannel channel : new ArrayList<>(channels)) channel.quit();
        userId = null;
    }

    private void stateChanged(int state, int reason) {
        if (listener != null) post(() -> listener.onConnectionStateChanged(state, reason));
    }

    private void deliver(RtmMessage message, String fromId) {
        if (listener != null) post(() -> listener.onMessageReceived(message, fromId));
    }

    public RtmMessage createMessage() {
        return new RtmMessage("");
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        if (message == null || !message.isValid()) {
            fail(callback, PEER_MESSAGE_ERR_INVALID_MESSAGE, "invalid message");
            return;
        }
        if (peerId == null || peerId.trim().isEmpty()) {
            fail(callback, PEER_MESSAGE_ERR_INVALID_USERID, "invalid peerId");
            return;
        }
        boolean offline = options != null && options.enableOfflineMessaging;
        String from;
        RtmClient peer;
        synchronized (LOCK) {
            from = userId;
            if (from == null) {
                fail(callback, PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            peer = ONLINE.get(peerId);
            if (peer == null && offline) {
                // Cached messages are held in memory, with no limit, until that id logs in within
                // this process. The SDK's server keeps offline messages only for a limited time
                // and number.
                OFFLINE.computeIfAbsent(peerId, k -> new ArrayList<>()).add(new Object[]{from, message.received()});
            }
        }
        if (peer != null) {
            peer.deliver(message.received(), from);
            succeed(callback, null);
        } else if (offline) {
            fail(callback, PEER_MESSAGE_ERR_CACHED_BY_SERVER, "peer offline, message cached");
        } else {
            fail(callback, PEER_MESSAGE_ERR_PEER_UNREACHABLE, "peer unreachable");
        }
    }

    public void queryPeersOnlineStatus(Set<String> peerIds, ResultCallback<Map<String, Boolean>> callback) {
        Map<String, Boolean> result = new HashMap<>();
        synchronized (LOCK) {
            if (userId == null) {
                fail(callback, PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (String id : peerIds) result.put(id, ONLINE.containsKey(id));
        }
        succeed(callback, result);
    }

    /** Null for an invalid channel id, as in the SDK. */
    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        if (channelId == null || channelId.trim().isEmpty() || channelId.length() > 64) return null;
        return new RtmChannel(this, channelId, channelListener);
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }
}
