/* Stand-in for Agora RTC (io.agora.rtc): written from the app's callers. */
package io.agora.rtc;

/** Engine events; every method is empty, override the ones needed. */
public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }
}
