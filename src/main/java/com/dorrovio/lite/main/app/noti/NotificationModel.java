/*
 * Turns a notification JSON object into a NotificationInfo and reports it through the listener.
 */
package com.dorrovio.lite.main.app.noti;

import com.dorrovio.lite.main.mvp.model.entity.NotificationInfo;

import org.json.JSONObject;

public interface NotificationModel {

    void noti(JSONObject obj, NotiModelListener<NotificationInfo> listener);

}
