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
     * Keeps the latest stored message of each conversation, keyed by the peer's user id. It is the
     * DAO session's own entity, so marking it read in the database shows here too.
     */
    public void put(TextMessageEntity message) {
        messagesById.put(message.getUserID(), message);
    }

    public void remove(int userId) {
        messagesById.remove(userId);
    }

    /**
     * Returns a new sorted list; reordering it does not touch the map.
     */
    public List<TextMessageEntity> getHistoryMessages() {
        List<TextMessageEntity> values = new ArrayList<>(messagesById.values());
        LogUtils.eTag("HistoryMessageManager", "getHistoryMessage textMessageEntities size: " + values.size());
        // Entries with status 0 go after all others; within each group entries are ordered
        // newest time first.
        Collections.sort(values, (m1, m2) -> {
            int byStatus = Boolean.compare(m1.getStatus() == 0, m2.getStatus() == 0);
            if (byStatus != 0) {
                return byStatus;
            }
            return Long.compare(m2.getTime(), m1.getTime());
        });

        return values;
    }

    private static class InstanceHolder {
        private static HistoryMessageManager instance = new HistoryMessageManager();
    }

}
