package com.dorrovio.lite.main.app.chat.rtm;

import com.blankj.utilcode.util.LogUtils;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide store of chat history entries keyed by integer id.
 */
public class HistoryMessageManager {

    private Map<Integer, TextMessageEntity> messagesById = new HashMap<>();
    private List<TextMessageEntity> historyMessages = new ArrayList<>();

    public static HistoryMessageManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns a new sorted list; reordering it does not touch the map.
     */
    public List<TextMessageEntity> getHistoryMessages() {
        List<TextMessageEntity> values = new ArrayList<>(messagesById.values());
        LogUtils.eTag("HistoryMessageManager", "getHistoryMessage textMessageEntities size: " + values.size());
        // Entries with status 0 always compare as greater, so they tend to sink to the end; the
        // rest are ordered newest time first.
        Collections.sort(values, (m1, m2) -> {
            if (m1.getStatus() == 0) {
                return 1;
            }
            if (m2.getStatus() == 0) {
                return 1;
            }
            return Long.compare(m2.getTime(), m1.getTime());
        });

        return values;
    }

    private static class InstanceHolder {
        private static HistoryMessageManager instance = new HistoryMessageManager();
    }

}
