/*
 * Shows and cancels system notifications for NotiInfoAPI items. The constructor sets up the
 * notification channel. For each item, notify checks verify and then the registered chats, builds
 * the notification with createBuilder, attaches a PendingIntent from gIntent, posts it under the
 * item's tag and id, and records it in activeNotifications. Only cancel(int[]) consults that
 * record, using it to find tags and to drop entries.
 */
package com.dorrovio.lite.main.app.noti;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.dorrovio.lite.main.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NotificationSender implements NotificationAPI {

    private final String tag = NotificationSender.class.getName();
    private Context context;
    private NotificationManager notificationManager;
    /**
     * Each chat id is both key and value, so a lookup that returns a non-empty string means the
     * chat is registered.
     */
    private Map<String, String> registeredChats = new HashMap<>();
    private final Map<Integer, NotiInfoAPI> activeNotifications = new HashMap<>();
    /**
     * Incremented for every posted notification, so each PendingIntent gets its own request code
     * and FLAG_CANCEL_CURRENT does not replace the intent of a notification still showing.
     */
    private int requestCode = Integer.MIN_VALUE;
    private String channelId;
    private int tab = 0;

    public NotificationSender(Context ctx) {
        context = ctx;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Below that, channelId stays null and the builder's
        // priority and defaults decide how the notification appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "Hookar."+context.getPackageName();
            String channelName = "Message";
            NotificationChannel chan = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            chan.setBypassDnd(true);
            chan.canBypassDnd();
            chan.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            chan.setShowBadge(true);
            notificationManager.createNotificationChannel(chan);
        }
    }

    @Override
    public void reg(String chatId) {
        registeredChats.put(chatId, chatId);
    }

    @Override
    public void unreg(String chatId) {
        registeredChats.remove(chatId);
    }

    @Override
    public void tab(int index) {
        tab = index;
    }

    @Override
    public int getTab() {
        return tab;
    }

    @Override
    public boolean isChating(String cid) {
        // True only for an id passed to reg and not since removed: after reg("7") it is true, and
        // after unreg("7") false. An empty string never counts as registered.
        String chatId = registeredChats.get(cid);
        return !TextUtils.isEmpty(chatId);
    }

    @Override
    public void notify(NotiInfoAPI api) {
        notify(api, false);
    }

    @Override
    public void notify(NotiInfoAPI api, boolean fullscreen) {
        if (api == null) {
            return;
        }
        if (!api.verify()) {
            return;
        }
        // Suppresses the notification while its chat is open: after reg("42"), an item whose aid
        // is "42" returns here. An empty aid, which NotiInfoAdapter gives non-chat types, is never
        // suppressed.
        if (!TextUtils.isEmpty(registeredChats.get(api.aid()))) {
            return;
        }
        NotificationCompat.Builder builder = createBuilder(api);
        // The code is taken before the increment, so the first notification uses Integer.MIN_VALUE
        // and the next MIN_VALUE + 1. gIntent must be non-null for every item that passes verify.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode++, api.gIntent().getIntent(), PendingIntent.FLAG_CANCEL_CURRENT);
        // A full-screen notification is also made ongoing, so the user cannot swipe it away.
        builder.setOngoing(fullscreen);
        builder.setContentIntent(pendingIntent);
        // The same PendingIntent serves as the tap action and, in full-screen mode, as the
        // high-priority full-screen intent.
        if (fullscreen) {
            builder.setFullScreenIntent(pendingIntent, true);
        }
        showNotification(api, builder.build());
        LogUtils.e(tag, "notify t = " + api.id());
        storeNotification(requestCode, api);
    }

    @SuppressLint("RestrictedApi")
    private NotificationCompat.Builder createBuilder(NotiInfoAPI api) {
        // Auto-cancel removes the notification when it is tapped. The body serves as both ticker
        // and content text, and maximum priority with the default sound governs devices without
        // channels.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId).setChannelId(channelId)
                .setAutoCancel(true)
                .setTicker(api.body())
                .setSmallIcon(R.mipmap.ic_notification)
                .setPriority(Notification.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(api.title())
                .setDefaults(Notification.DEFAULT_SOUND)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentText(api.body());
        return notificationBuilder;
    }

    private void showNotification(NotiInfoAPI api, Notification notification) {
        if (TextUtils.isEmpty(api.tag())) {
            // NotiInfoAdapter always returns an empty tag, so its notifications take this branch
            // and are keyed by id alone.
            notificationManager.notify(api.id(), notification);
        } else {
            notificationManager.notify(api.tag(), api.id(), notification);
        }
    }

    /**
     * Synchronized together with cancel(int[]), so the map is not changed while that method walks
     * it.
     */
    private synchronized void storeNotification(int requesetCode, NotiInfoAPI api) {
        activeNotifications.put(requesetCode, api);
    }

    @Override
    public void cancel(int notificationId) {
        cancel(null, notificationId);
    }

    @Override
    public void cancel(String tag, int notificationId) {
        if (notificationManager == null) {
            return;
        }
        // A null or empty tag uses the untagged cancel, matching how showNotification posts
        // untagged items.
        if (TextUtils.isEmpty(tag)) {
            notificationManager.cancel(notificationId);
        } else {
            notificationManager.cancel(tag, notificationId);
        }

    }

    @Override
    public synchronized void cancel(int[] notificationIds) {
        // For each id, every recorded item with that id is cancelled under its own tag and
        // removed. For example, ids {1} with two recorded type-1 items cancels twice and removes
        // both; an id never recorded cancels nothing.
        for (int notificationId : notificationIds) {
            Iterator<Map.Entry<Integer, NotiInfoAPI>> activeNotificationsIterator = activeNotifications.entrySet().iterator();
            while (activeNotificationsIterator.hasNext()) {
                NotiInfoAPI notiInfoAPI = activeNotificationsIterator.next().getValue();
                if (notificationId == notiInfoAPI.id()) {
                    cancel(notiInfoAPI.tag(), notificationId);
                    activeNotificationsIterator.remove();
                }
            }

        }
    }

    @Override
    public void cancelSomeAll(String tag, int notificationId) {
        cancel(tag, notificationId);
    }

    @Override
    public void cancelSomeAll(String tag, int[] notificationId) {
        for (int s : notificationId) {
            cancelSomeAll(tag, s);
        }
    }

    @Override
    public void cancelAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }
}
