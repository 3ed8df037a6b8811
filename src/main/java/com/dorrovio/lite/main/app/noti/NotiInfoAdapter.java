/*
 * Exposes a parsed NotificationInfo through NotiInfoAPI so NotificationSender can show it. The
 * info's type serves both as the notification id and as the selector of behaviour: types 1 and 2
 * are chat notifications opened through ChatIntentFactory, and 9999 is a system notification
 * opened through SystemIntentFactory. Tag and icon are always empty, so these notifications are
 * posted without a tag.
 */
package com.dorrovio.lite.main.app.noti;

import android.content.Context;

import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.model.entity.NotificationInfo;

public class NotiInfoAdapter implements NotiInfoAPI {

    private Context context;
    private NotificationInfo notificationInfo;

    NotiInfoAdapter(Context context, NotificationInfo notificationInfo) {
        this.context = context;
        this.notificationInfo = notificationInfo;
    }

    @Override
    public boolean verify() {
        int type = id();
        // Only types 1, 2 and 9999 are shown
        boolean normal = type == 1
                || type == 2
                || type == 9999;
        return normal;
    }

    @Override
    public String aid() {
        // A chat notification belongs to the chat of the newest received message, the one gIntent opens.
        TextMessageEntity m = id() == 1 || id() == 2 ? ChatIntentFactory.lastReceived(context) : null;
        return m == null ? "" : String.valueOf(m.getUserID());
    }

    @Override
    public int id() {
        // Because the type is the notification id, a new notification of a type replaces one of
        // the same type that is still showing; two type-1 messages leave a single notification.
        return notificationInfo.getType();
    }

    @Override
    public String tag() {
        return "";
    }

    @Override
    public String icon() {
        return "";
    }

    @Override
    public String title() {
        return notificationInfo.getTitle();
    }

    @Override
    public String body() {
        return notificationInfo.getBody();
    }

    @Override
    public IntentAPI gIntent() {
        IntentAPI intentAPI = null;
        // Any other type leaves the result null. NotificationSender calls verify first, which
        // rejects those types, so their intent is never requested there.
        switch (id()) {
            case 9999:
                intentAPI = new SystemIntentFactory(context);
                break;

            case 1:
            case 2:
                intentAPI = new ChatIntentFactory(context);
                break;
        }
        return intentAPI;
    }


}
