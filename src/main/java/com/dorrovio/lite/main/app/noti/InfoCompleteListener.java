/*
 * Bridges parsing and display. When the model delivers a NotificationInfo, the listener wraps it
 * in a NotiInfoAdapter bound to the manager's context and hands it to the manager's sender, which
 * shows it without full-screen mode.
 */
package com.dorrovio.lite.main.app.noti;

import com.dorrovio.lite.main.mvp.model.entity.NotificationInfo;

class InfoCompleteListener implements NotiModelListener<NotificationInfo> {

    final NotiManager manager;

    InfoCompleteListener(NotiManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(NotificationInfo notificationInfo) {
        // A null result is dropped without showing anything.
        if(notificationInfo == null){
            return;
        }
        NotiInfoAPI api = new NotiInfoAdapter(manager.context, notificationInfo);
        manager.api.notify(api);
    }
}
