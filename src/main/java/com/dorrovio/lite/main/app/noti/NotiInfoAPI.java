/*
 * Describes one notification for NotificationSender: verify decides whether it is shown, aid is
 * matched against registered chats, and id doubles as the system notification id.
 */
package com.dorrovio.lite.main.app.noti;

public interface NotiInfoAPI {

    boolean verify();

    String aid();

    int id();

    String tag();

    String icon();

    String title();

    String body();

    IntentAPI gIntent();

}
