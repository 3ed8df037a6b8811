/*
 * Sends analytics events to Firebase Analytics. The constructor tags the user with the app's
 * version code and version name once. Each onEvent call builds a Bundle holding the version code
 * plus any string parameters and logs it under the given event name. The one-argument onEvent goes
 * through the two-argument form with a null map, so the Bundle holds only the version code.
 */
package com.dorrovio.lite.main.app.count;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.Set;

/**
 * 描述：Firebase 日志统计
 */
public class FirebaseStatistical implements Statistical {

    private FirebaseAnalytics firebaseAnalytics;

    public FirebaseStatistical(Context context) {
        //Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setUserProperty("user_versionCode",String.valueOf(AppUtils.getAppVersionCode()));
        firebaseAnalytics.setUserProperty("user_versionName", AppUtils.getAppVersionName());
    }

    @Override
    public void onEvent(String eventName) {
        onEvent(eventName,null);
    }

    @Override
    public void onEvent(String eventName, Map<String ,String> param) {
        Bundle bundle = new Bundle();
        // The version code is put in first, so a caller parameter named versionCode would replace
        // it with that parameter's string value.
        bundle.putInt("versionCode", AppUtils.getAppVersionCode());
        if (param != null && !param.isEmpty()) {
            Set<String> keySet = param.keySet();
            for (String key : keySet) {
                bundle.putString(key,param.get(key));
            }
        }
        firebaseAnalytics.logEvent(eventName,bundle);
    }

    @Override
    public void onNewEvent(String eventName) {

    }
}
