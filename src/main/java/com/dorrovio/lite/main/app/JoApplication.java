/*
 * Application class that sets up the framework delegate, language handling, chat messaging, the
 * local database, animation caching and crash reporting, and stores incoming chat messages.
 * attachBaseContext runs first and creates the AppDelegate, the RTM chat client with its listener,
 * and the greenDAO session. onCreate then forwards to the delegate and initializes the remaining
 * libraries. Incoming peer messages reach ChatMessageListener. They are decoded and inserted
 * through the shared daoSession on an IO thread, then handed to HistoryMessageManager and posted
 * on EventBus on the main thread. getAppComponent works only after attachBaseContext has set the
 * delegate.
 */
package com.dorrovio.lite.main.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blongho.country_data.World;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.greendao.DaoMaster;
import com.dorrovio.lite.main.app.greendao.DaoSession;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.app.language.MultiLanguageUtil;
import com.dorrovio.lite.main.app.noti.NotiManager;
import com.dorrovio.lite.main.app.chat.rtm.HistoryMessageManager;
import com.dorrovio.lite.main.app.chat.rtm.RtmManager;
import com.dorrovio.lite.main.app.utils.ConstantClassField;
import com.dorrovio.lite.main.app.utils.JsonUtils;
import com.dorrovio.lite.main.app.utils.filecache.svga.SVGACache;
import com.dorrovio.lite.main.mvp.ui.widget.carsh.CrashHandler;
import com.opensource.svgaplayer.SVGAParser;

import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.branch.referral.Branch;
import io.fabric.sdk.android.Fabric;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.simple.eventbus.EventBus;

public class JoApplication extends Application implements App {

    private static final String TAG = JoApplication.class.getSimpleName();
    private RtmManager chatManager;
    private RtmClientListener rtmListener;
    private DaoSession daoSession;

    @Override
    protected void attachBaseContext(Context base) {
        // MultiLanguageUtil is initialized with the raw base before wrap is called on it. The
        // wrapped context, not base, becomes the application's base context.
        MultiLanguageUtil.init(base);
        super.attachBaseContext(MultiLanguageUtil.wrap(base));
        // Installed first, so that the classes below can come from any dex file.
        MultiDex.install(this);
        // The delegate is created once and receives the unwrapped base. onCreate, onTerminate and
        // getAppComponent all go through it.
        if (appLifecycles == null) {
            appLifecycles = new AppDelegate(base);
        }
        appLifecycles.attachBaseContext(base);

        // The chat client is set up here, before onCreate, with ChatMessageListener as its
        // callback. Offline messaging is switched on right after init.
        chatManager = RtmManager.getInstance();
        rtmListener = new ChatMessageListener();
        chatManager.init(this, rtmListener);
        chatManager.setOfflineMessagingEnabled(true);

        // Opens the writable SQLite database named notes-db, creating it if needed, and keeps one
        // DaoSession for the process. The chat listener inserts messages through this session.
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version goes up.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "notes-db");
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();

        // The shared SVGA parser and the app's SVGA file cache are initialized before any activity
        // can be created.
        SVGAParser.Companion.shareParser().init(base);
        SVGACache.getInstance().init(this);

    }

    /**
     * Returns the documents directory in the app's external files area with /log appended.
     * CrashHandler receives this path in onCreate.
     */
    protected String getLogDirectory() {
        return this.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/log";
    }

    /**
     * Framework delegate. It is null until attachBaseContext assigns it.
     */
    private AppLifecycles appLifecycles;

    public DaoSession getDaoSession() {
        return daoSession;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Fails fast if called before attachBaseContext created the delegate, or if the delegate
        // does not implement App, because the component comes from the delegate.
        Preconditions.checkNotNull(appLifecycles, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(appLifecycles instanceof App, "%s must be implements %s", appLifecycles.getClass().getName(), App.class.getName());
        return ((App) appLifecycles).getAppComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The delegate's onCreate runs before any of the third-party libraries below are
        // initialized.
        if (appLifecycles != null) {
            appLifecycles.onCreate(this);
        }
        Branch.getAutoInstance(this);
        Utils.init(this);
        // From here on, SPStaticUtils calls without an explicit instance use this named
        // preferences file. The chat listener reads user_id from it.
        SPStaticUtils.setDefaultSPUtils(SPUtils.getInstance("hookar_spf"));

        // Installs a ViewPump interceptor so that inflated views get the bundled medium font by
        // default and can choose another font through the fontPath attribute.
        ViewPump.Builder configBuilder = ViewPump.builder();
        configBuilder.addInterceptor(
                new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/ping-fang-medium.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()));
        ViewPump.init(configBuilder.build());
        World.init(getApplicationContext());
        StatisticsManager.getInstance().init(this);

        // Crashlytics is started through Fabric with its core explicitly enabled.
        Crashlytics.Builder mBuilder = new Crashlytics.Builder();
        CrashlyticsCore.Builder core = new CrashlyticsCore.Builder();
        core.disabled(false);
        mBuilder.core(core.build());
        Fabric.with(this, mBuilder.build());

        // Turns off LogUtils output for the whole app.
        LogUtils.getConfig().setLogSwitch(false);

        // CrashHandler writes to the directory from getLogDirectory. RxJava errors that cannot be
        // delivered to a subscriber go to RxErrorConsumer.
        CrashHandler.getInstance(getApplicationContext()).init(getLogDirectory());
        RxJavaPlugins.setErrorHandler(new RxErrorConsumer(this));
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        if (appLifecycles != null) {
            appLifecycles.onTerminate(this);
        }
    }

    /**
     * Handles chat client callbacks, but only peer messages are processed; the other callbacks do
     * nothing. A message's text is a two-character type code followed by the payload.
     */
    class ChatMessageListener implements RtmClientListener {

        @Override
        @SuppressLint("CheckResult")
        public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
            Log.e(TAG, "onMessageReceived text : " + rtmMessage.getText() + ", peerId : " + peerId);
            // The message is dropped when no positive user_id is stored. The text has already been
            // logged above by then.
            if (SPStaticUtils.getInt("user_id") <= 0)
                return;
            // A text shorter than two characters cannot hold the type code, and substring(0, 2)
            // would throw on it.
            if (rtmMessage.getText().length() < 2)
                return;
            // Decoding and the database insert run on an IO thread, and results are delivered on
            // the main thread. Errors end in an empty consumer, so a failed message is neither
            // stored nor posted.
            Single.create((SingleOnSubscribe<TextMessageEntity>) emitter -> {
                String typeCode = rtmMessage.getText().substring(0, 2);
                String text = rtmMessage.getText().substring(2);
                TextMessageEntity textMessageEntity = null;
                // Gift messages carry a count. For the gift code followed by 5, the payload parses
                // to 5. The entity then gets the stored user as meID, the peer id as userID,
                // messageInfo 5 and messageType 2.
                if (ConstantClassField.ChatTextType.GIFT.getCode().equals(typeCode)) {
                    try {
                        int count = Integer.parseInt(text);
                        textMessageEntity = new TextMessageEntity();
                        textMessageEntity.setMeID(SPStaticUtils.getInt("user_id"));
                        textMessageEntity.setUserID(Integer.parseInt(peerId));
                        textMessageEntity.setMessageInfo(String.valueOf(count));
                        textMessageEntity.setMessageType(2);
                    } catch (NumberFormatException e) {
                        // If either the payload or the peer id is not an integer, the payload is
                        // read as a JSON TextMessageEntity instead, just as for every other type
                        // code.
                        try {
                            textMessageEntity = JsonUtils.fromJson(text, TextMessageEntity.class);
                        } catch (JsonSyntaxException ex) {
                            emitter.onError(ex);
                        }
                    }
                } else {
                    try {
                        textMessageEntity = JsonUtils.fromJson(text, TextMessageEntity.class);
                    } catch (JsonSyntaxException e) {
                        emitter.onError(e);
                    }
                }

                // Only a decoded entity gets the server receive time and a read flag and is
                // inserted. Otherwise the Single fails.
                if (textMessageEntity != null) {
                    textMessageEntity.setTime(rtmMessage.getServerReceivedTs());
                    // Read is 1 when this peer's chat is currently open, otherwise 0.
                    textMessageEntity.setRead(NotiManager.getInstance(JoApplication.this).isChatting(peerId) ? 1 : 0);
                    // The insert happens on the IO thread, before the entity is handed on to the
                    // main thread.
                    daoSession.getTextMessageEntityDao().insert(textMessageEntity);
                    emitter.onSuccess(textMessageEntity);
                } else {
                    emitter.onError(new Exception("textMessageEntity is null"));
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(text -> {
                        // On the main thread, the stored message is added to HistoryMessageManager
                        // and posted on EventBus under the tag on_message_received.
                        HistoryMessageManager.getInstance().put(text);
                        EventBus.getDefault().post(text, "on_message_received");
                    }, throwable -> {

                    });
        }

        /**
         * Connection state changes, token expiry and peer online status changes are all ignored.
         */
        @Override
        public void onConnectionStateChanged(int i, int i1) {

        }

        @Override
        public void onTokenExpired() {
            //token即将过期。
        }

        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

        }

    }

}
