/*
 * Callback that receives a model's result, such as a parsed NotificationInfo.
 */
package com.dorrovio.lite.main.app.noti;

public interface NotiModelListener<T>{

    void onComplete(T t);

}
