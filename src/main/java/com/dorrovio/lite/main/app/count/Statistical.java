package com.dorrovio.lite.main.app.count;

import java.util.Map;

/**
 * Contract for one analytics backend; StatisticsManager fans every event out to each registered
 * implementation.
 */
public interface Statistical {

    /**
     *上传事件
     * @param eventName 事件名
     */
    void onEvent(String eventName);

    /**
     *上传事件
     * @param eventName 事件名
     * @param param     参数
     */
    void onEvent(String eventName, Map<String ,String> param);

    /**
     * 上传除正式外新事件
     * @param eventName 事件名
     */
    void onNewEvent(String eventName);
}
