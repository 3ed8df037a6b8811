/*
 * Contract for the component that shows and cancels notifications and remembers which chats are
 * open. Registered chats are checked to suppress their own notifications, and tab keeps an index
 * that getTab returns.
 */
package com.dorrovio.lite.main.app.noti;

public interface NotificationAPI {

    void reg(String chatId);
    void unreg(String chatId);
    void tab(int index);
    int getTab();
    boolean isChating(String chatId);
    void notify(NotiInfoAPI api);
    void notify(NotiInfoAPI api, boolean fullscreen);
    void cancel(int notificationId);
    void cancel(String tag, int notificationId);
    void cancel(int[] notificationId);
    void cancelSomeAll(String tag, int notificationId);
    void cancelSomeAll(String tag, int[] notificationId);
    void cancelAll();

}
