/*
 * Converts a notification JSON object into a NotificationInfo with Gson. The result goes to the
 * listener synchronously, and an empty NotificationInfo takes its place when the text does not
 * match the expected shape.
 */
package com.dorrovio.lite.main.app.noti;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;
import com.dorrovio.lite.main.mvp.model.entity.NotificationInfo;

import org.json.JSONObject;

public class GsonNotificationModel implements NotificationModel{

    @Override
    public void noti(JSONObject obj, NotiModelListener<NotificationInfo> listener) {
        NotificationInfo info;
        try{
            info = GsonUtils.fromJson(obj.toString(), NotificationInfo.class);
        }catch (JsonSyntaxException jse){
            info = new NotificationInfo();
        }
        if(listener != null){
            listener.onComplete(info);
        }
    }

}
