/*
 * Owns the process-wide RTM client and the options used for peer messages. init must run before
 * getRtmClient or getSendMessageOptions return anything but null. MessageSender and CallManager
 * reach the client through getRtmClient. A failure inside SDK creation aborts with a
 * RuntimeException carrying the stack trace.
 */
package com.dorrovio.lite.main.app.chat.rtm;

import android.content.Context;
import android.util.Log;
import com.dorrovio.lite.main.R;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.SendMessageOptions;

import java.util.ArrayList;
import java.util.List;

public class RtmManager {
    private static final String TAG = "d";

    private List<RtmClientListener> listeners = new ArrayList<>();
    private Context context;
    private RtmClient rtmClient;
    private SendMessageOptions sendOptions;

    private MessageCache messageCache = new MessageCache();

    public static RtmManager getInstance() {
        return RtmManager.InstanceHolder.instance;
    }

    public RtmClient getRtmClient() {
        return rtmClient;
    }

    public SendMessageOptions getSendMessageOptions() {
        return sendOptions;
    }

    /**
     * The listener is handed to the SDK at creation and receives its client events. Calling init
     * again replaces both the client and the send options, dropping any earlier
     * setOfflineMessagingEnabled choice.
     */
    public void init(Context ctx, RtmClientListener listener) {
        context = ctx;
        // string resource holding the RTM app id
        String appId = context.getString(R.string.agora_app_id);
        try {
            rtmClient = RtmClient.createInstance(context, appId, listener);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtm sdk init fatal error\n" + Log.getStackTraceString(e));
        }

        sendOptions = new SendMessageOptions();
        // Historical messaging is turned on for every peer message sent with these options.
        sendOptions.enableHistoricalMessaging = true;
    }

    /**
     * Only valid after init, because sendOptions is null until then.
     */
    public void setOfflineMessagingEnabled(boolean enabled) {
        sendOptions.enableOfflineMessaging = enabled;
    }

    private static class InstanceHolder {
        private static RtmManager instance = new RtmManager();
    }
}
