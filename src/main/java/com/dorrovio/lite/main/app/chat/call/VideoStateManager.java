/*
 * Tracks the app's current call phase (idle, inviting, receiving an invite, in call) and a remote
 * call id, in a lazily created singleton. CallManager and its callbacks move the phase:
 * markInviting on send, markInCall on accept, and reset on the invite, accept and cancel failures
 * and on auto-hangup. The is methods let callers test one phase by identity comparison against the
 * enum constants.
 */
package com.dorrovio.lite.main.app.chat.call;

import com.dorrovio.lite.main.app.chat.rtm.RtmManager;
import com.dorrovio.lite.main.app.utils.ConstantClassField;

public class VideoStateManager {

    private final static String TAG = RtmManager.class.getSimpleName();

    /**
     * Starts as null; reset stores an empty string rather than null.
     */
    private String remoteCallId;
    private ConstantClassField.VideoState videoState;

    private VideoStateManager() {
        // A new instance starts IDLE, so isIdle is true before any call activity.
        videoState = ConstantClassField.VideoState.IDLE;
    }

    public static VideoStateManager getInstance() {
        return InstanceHolder.instance;
    }

    public void markInCall() {
        videoState = ConstantClassField.VideoState.IN_CALL;
    }

    /**
     * Returns to IDLE and clears the remote call id, ending whatever phase was active.
     */
    public void reset() {
        remoteCallId = "";
        videoState = ConstantClassField.VideoState.IDLE;
    }

    public String getRemoteCallId() {
        return remoteCallId;
    }

    public void setRemoteCallId(String remoteCallId) {
        this.remoteCallId = remoteCallId;
    }

    public ConstantClassField.VideoState getVideoState() {
        return videoState;
    }


    public boolean isIdle() {
        return videoState == ConstantClassField.VideoState.IDLE;
    }

    public boolean isInCall() {
        return videoState == ConstantClassField.VideoState.IN_CALL;
    }

    public boolean isReceivingInvite() {
        return videoState == ConstantClassField.VideoState.RECEIVE_INVITE;
    }

    public void markReceivingInvite() {
        videoState = ConstantClassField.VideoState.RECEIVE_INVITE;
    }

    public void markInviting() {
        videoState = ConstantClassField.VideoState.INVITING;
    }

    private static class InstanceHolder {
        private static VideoStateManager instance = new VideoStateManager();
    }


}
