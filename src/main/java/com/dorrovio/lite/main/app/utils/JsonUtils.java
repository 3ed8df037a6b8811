package com.dorrovio.lite.main.app.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Gson parsing for payloads that arrive outside Retrofit (chat messages).
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) throws JsonSyntaxException {
        // Null or empty input gives null; malformed JSON throws.
        return GSON.fromJson(json, type);
    }
}
