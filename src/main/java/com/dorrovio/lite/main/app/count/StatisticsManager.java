/*
 * A process-wide point that forwards analytics events to every registered sink. A lazily created
 * singleton keeps a list of Statistical sinks, init adds one Firebase sink, and both logEvent
 * methods forward each event to every sink in the list. Events logged before init reach no sink,
 * because the loop then runs over an empty list.
 */
package com.dorrovio.lite.main.app.count;

import android.content.Context;

import com.blankj.utilcode.util.SPStaticUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 描述：统一化统计数据处理类
 */
public class StatisticsManager {

    private ArrayList<Statistical> statisticals = new ArrayList<>();

    private static StatisticsManager instance;

    public static StatisticsManager getInstance() {
        if (instance == null) {
            synchronized (StatisticsManager.class) {
                if (instance == null) {
                    instance = new StatisticsManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     * @param applicationContext application 上下文
     */
    public void init(Context applicationContext) {
        // The emptiness check makes repeated init calls harmless: only the first call adds a sink.
        if (statisticals.isEmpty()) {
            //添加 firebase 统计
            statisticals.add(new FirebaseStatistical(applicationContext));
        }
    }

    /**
     *上传事件信息
     * @param eventId 事件id
     */
    public void logEvent(String eventId) {
        logEventWithParams(eventId, null);
    }

    /**
     * 上传带参数事件信息
     * @param eventId 事件id
     * @param params  事件参数
     */
    public void logEventWithParams(String eventId, Map<String, String> params) {
        for (Statistical statistical : statisticals) {
            if (params == null ) {
                // The stored user_type integer, default 0, is appended to the event id, so
                // logEvent("login") with user_type 2 is sent as login2.
                statistical.onEvent(eventId + SPStaticUtils.getInt("user_type",0 ));
            }else {
                statistical.onEvent(eventId + SPStaticUtils.getInt("user_type",0),params);
            }
        }
    }
}
