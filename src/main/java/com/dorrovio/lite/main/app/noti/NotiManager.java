/*
 * Process-wide entry point to notifications, owning one NotificationSender and a Gson-based model.
 * JSON requests go through the model and InfoCompleteListener to the sender, while notify builds
 * the adapter directly and can choose full-screen mode. Chat registration, the is-chatting check
 * and cancellation pass straight to the sender, where registered chats suppress notifications that
 * belong to them.
 */
package com.dorrovio.lite.main.app.noti;

import android.content.Context;

import com.dorrovio.lite.main.mvp.model.entity.NotificationInfo;

import org.json.JSONObject;

public class NotiManager {

    private final String tag = NotiManager.class.getName();
    private static NotiManager instance;
    NotificationAPI api;
    Context context;
    private NotificationModel model = new GsonNotificationModel();

    private NotiManager(Context context) {
        this.context = context;
        api = new NotificationSender(context);
    }

    /**
     * Only the first call's context is stored; later calls return the same instance and ignore
     * their argument.
     */
    public static NotiManager getInstance(Context context) {
        if (instance == null) {
            synchronized (NotiManager.class) {
                if (instance == null) {
                    instance = new NotiManager(context);
                }
            }
        }
        return instance;
    }

    public void register(String chatId){
        api.reg(chatId);
    }

    public void unregister(String chatId){
        api.unreg(chatId);
    }

    public void requestNotification(JSONObject obj) {
        model.noti(obj, new InfoCompleteListener(this));
    }

    public void notify(NotificationInfo notificationInfo, boolean fullscreen) {
        if (notificationInfo == null) {
            return;
        }
        showNotification(new NotiInfoAdapter(context, notificationInfo), fullscreen);
    }

    public void showNotification(NotiInfoAPI api, boolean fullscreen){
        this.api.notify(api, fullscreen);
    }

    public boolean isChatting(String chatId){
        return api.isChating(chatId);
    }

    public void cancel(final int type){
        api.cancel(type);
    }

}
