/* Stand-in for Agora RTC (io.agora.rtc): written from the app's callers. A plain engine: it joins and leaves channels
 * and reports the engines in the same channel of this process to each other through their handlers (on the main looper);
 * it captures and renders nothing. */
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

public class RtcEngine {
    private static final List<RtcEngine> LIVE = new ArrayList<>();
    private static final Random RANDOM = new Random();
    private static Handler main;

    private final IRtcEngineEventHandler handler;
    private boolean video;
    private String channel;
    private int uid;
    private long joinedAt;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null || appId.trim().isEmpty()) {
            throw new IllegalArgumentException("rtc sdk init failed: invalid appId");
        }
        if (main == null) main = new Handler(Looper.getMainLooper());
        RtcEngine engine = new RtcEngine(handler);
        LIVE.add(engine);
        return engine;
    }

    /** The SDK keeps one engine per process; this destroys every engine made here, leaving their channels. */
    public static synchronized void destroy() {
        for (RtcEngine engine : new ArrayList<>(LIVE)) engine.leaveChannel();
        LIVE.clear();
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    private void emit(Consumer<IRtcEngineEventHandler> event) {
        if (handler != null) main.post(() -> event.accept(handler));
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    public int enableVideo() {
        video = true;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        return configuration == null ? -2 : 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return canvas == null ? -2 : 0;
    }

    public int switchCamera() {
        return video ? 0 : -1;
    }

    /** Returns 0, or the SDK's negative codes: -2 bad channel name, -7 destroyed engine, -17 already in a channel. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        List<RtcEngine> others = new ArrayList<>();
        synchronized (RtcEngine.class) {
            if (!LIVE.contains(this)) return -7;
            if (channelName == null || channelName.isEmpty() || channelName.length() > 64) return -2;
            if (channel != null) return -17;
            channel = channelName;
            uid = optionalUid != 0 ? optionalUid : 1 + RANDOM.nextInt(Integer.MAX_VALUE - 1);
            joinedAt = SystemClock.elapsedRealtime();
            for (RtcEngine e : LIVE) {
                if (e != this && channelName.equals(e.channel)) others.add(e);
            }
        }
        String joined = channel;
        int me = uid;
        emit(h -> h.onJoinChannelSuccess(joined, me, 0));
        for (RtcEngine other : others) {
            int peer = other.uid;
            emit(h -> h.onUserJoined(peer, 0));
            other.emit(h -> h.onUserJoined(me, other.elapsed()));
        }
        return 0;
    }

    /**
     * Other engines in the channel are not told of the leave, and no leave event fires; in the
     * Agora SDK, remote users get onUserOffline when a user leaves.
     */
    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            channel = null;
        }
        return 0;
    }
}
