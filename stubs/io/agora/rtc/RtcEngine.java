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
    private VideoEncoderConfiguration config = new VideoEncoderConfiguration();
    private VideoCanvas localCanvas;
    private final List<VideoCanvas> remoteCanvases = new ArrayList<>();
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

    /** The size the peers see: the fixed orientation modes turn the configured size. */
    private int[] videoSize() {
        int w = config.dimensions.width, h = config.dimensions.height;
        VideoEncoderConfiguration.ORIENTATION_MODE mode = config.orientationMode;
        boolean swap = mode == VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT ? w > h
                : mode == VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE && h > w;
        return swap ? new int[]{h, w} : new int[]{w, h};
    }

    public int enableVideo() {
        video = true;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        if (configuration == null) return -2;
        config = configuration;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) return -2;
        remoteCanvases.add(canvas);
        return 0;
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
        int[] mySize = videoSize();
        emit(h -> h.onJoinChannelSuccess(joined, me, 0));
        if (video && localCanvas != null) emit(h -> h.onFirstLocalVideoFrame(mySize[0], mySize[1], 0));
        for (RtcEngine other : others) {
            int peer = other.uid;
            int[] peerSize = other.videoSize();
            boolean peerVideo = other.video;
            emit(h -> {
                h.onUserJoined(peer, 0);
                if (peerVideo) h.onFirstRemoteVideoDecoded(peer, peerSize[0], peerSize[1], 0);
            });
            other.emit(h -> {
                h.onUserJoined(me, other.elapsed());
                if (video) h.onFirstRemoteVideoDecoded(me, mySize[0], mySize[1], other.elapsed());
            });
        }
        return 0;
    }

    public int leaveChannel() {
        List<RtcEngine> others = new ArrayList<>();
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        int me;
        synchronized (RtcEngine.class) {
            if (channel == null) return 0;
            for (RtcEngine e : LIVE) {
                if (e != this && channel.equals(e.channel)) others.add(e);
            }
            stats.totalDuration = elapsed() / 1000;
            stats.users = others.size() + 1;
            me = uid;
            channel = null;
            remoteCanvases.clear();
        }
        emit(h -> h.onLeaveChannel(stats));
        for (RtcEngine other : others) other.emit(h -> h.onUserOffline(me, 0));
        return 0;
    }
}
