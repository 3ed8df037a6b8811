/* Stand-in for Agora RTM (io.agora.rtm): written from the app's callers. Delivery is in-process, between the clients
 * logged in within this JVM, so a test can play the peer with a client of its own. Callbacks arrive on the main looper. */
package io.agora.rtm;

import java.util.function.Consumer;

import static io.agora.rtm.RtmStatusCode.InvitationApiCallError.*;

public class RtmCallManager {
    private final RtmClient client;
    private volatile RtmCallEventListener listener;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    private void emit(Consumer<RtmCallEventListener> event) {
        RtmClient.post(() -> {
            RtmCallEventListener l = listener;
            if (l != null) event.accept(l);
        });
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new Call(calleeId);
    }

    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        if (!(invitation instanceof Call) || ((Call) invitation).calleeId == null) {
            RtmClient.fail(callback, INVITATION_API_CALL_ERR_INVALID_ARGUMENT, "invalid invitation");
            return;
        }
        Call call = (Call) invitation;
        synchronized (RtmClient.LOCK) {
            if (client.userId == null) {
                RtmClient.fail(callback, INVITATION_API_CALL_ERR_NOT_LOGGEDIN, "not logged in");
                return;
            }
            if (call.state != Call.IDLE) {
                RtmClient.fail(callback, INVITATION_API_CALL_ERR_ALREADY_SENT, "already sent");
                return;
            }
            RtmClient peer = RtmClient.ONLINE.get(call.calleeId);
            call.caller = this;
            call.callerId = client.userId;
            call.callee = peer == null ? null : peer.getRtmCallManager();
            // The SDK first reports state 1 (sent to remote) and moves to 2 only when the peer
            // acknowledges. Here a reachable peer takes the call straight from 0 to 2.
            call.state = peer == null ? Call.FAILURE : Call.RECEIVED;
        }
        RtmClient.succeed(callback, null);
        if (call.callee == null) {
            emit(l -> l.onLocalInvitationFailure(call, RtmStatusCode.LocalInvitationError.LOCAL_INVITATION_ERR_PEER_OFFLINE));
            return;
        }
        // No expiry timer runs, so an unanswered invitation stays received until it is cancelled
        // or answered. The SDK fails it with an expiry error after a timeout.
        call.callee.emit(l -> l.onRemoteInvitationReceived(call.remote));
        emit(l -> l.onLocalInvitationReceivedByPeer(call));
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        Call call = invitation instanceof Call ? (Call) invitation : null;
        if (!end(call, this, Call.CANCELED, callback)) return;
        emit(l -> l.onLocalInvitationCanceled(call));
        call.callee.emit(l -> l.onRemoteInvitationCanceled(call.remote));
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        Call call = invitation instanceof Call.Remote ? ((Call.Remote) invitation).call() : null;
        if (!end(call, null, Call.ACCEPTED, callback)) return;
        emit(l -> l.onRemoteInvitationAccepted(call.remote));
        call.caller.emit(l -> l.onLocalInvitationAccepted(call, call.answer));
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        Call call = invitation instanceof Call.Remote ? ((Call.Remote) invitation).call() : null;
        if (!end(call, null, Call.REFUSED, callback)) return;
        emit(l -> l.onRemoteInvitationRefused(call.remote));
        call.caller.emit(l -> l.onLocalInvitationRefused(call, call.answer));
    }

    /** Moves a call that the peer holds to its final state; the caller side cancels, the callee side answers. */
    private boolean end(Call call, RtmCallManager caller, int state, ResultCallback<Void> callback) {
        synchronized (RtmClient.LOCK) {
            if (call == null || (caller != null ? call.caller != this : call.callee != this)) {
                RtmClient.fail(callback, INVITATION_API_CALL_ERR_INVALID_ARGUMENT, "invalid invitation");
                return false;
            }
            if (call.state != Call.RECEIVED) {
                RtmClient.fail(callback, INVITATION_API_CALL_ERR_ALREADY_END, "invitation already ended");
                return false;
            }
            call.state = state;
            call.answer = call.response;
        }
        RtmClient.succeed(callback, null);
        return true;
    }

    /** One invitation: it is the caller's LocalInvitation, and {@link #remote} is the callee's RemoteInvitation. */
    static final class Call implements LocalInvitation {
        // LocalInvitation states of the SDK
        static final int IDLE = 0, RECEIVED = 2, ACCEPTED = 3, REFUSED = 4, CANCELED = 5, FAILURE = 6;

        final String calleeId;
        final Remote remote = new Remote();
        String callerId;
        String content = "";
        String channelId = "";
        String response = "";
        String answer = "";
        int state = IDLE;
        RtmCallManager caller;
        RtmCallManager callee;

        Call(String calleeId) {
            this.calleeId = calleeId;
        }

        @Override
        public String getCalleeId() {
            return calleeId;
        }

        @Override
        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        @Override
        public String getChannelId() {
            return channelId;
        }

        @Override
        public String getResponse() {
            return answer;
        }

        @Override
        public int getState() {
            return state;
        }

        final class Remote implements RemoteInvitation {
            Call call() {
                return Call.this;
            }

            @Override
            public String getCallerId() {
                return callerId;
            }

            @Override
            public String getContent() {
                return content;
            }

            @Override
            public String getChannelId() {
                return channelId;
            }

            @Override
            public void setResponse(String r) {
                response = r;
            }

            @Override
            public String getResponse() {
                return response;
            }

            /** RemoteInvitation states of the SDK: 1 received, 3 refused, 4 accepted, 5 canceled. */
            @Override
            public int getState() {
                // The SDK's remote state 2 (accept sent to local) never appears here; accepting
                // goes straight to 4.
                return state == RECEIVED ? 1 : state == ACCEPTED ? 4 : state == REFUSED ? 3 : state;
            }
        }
    }
}
