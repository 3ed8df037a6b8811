package com.dorrovio.lite.main.app.utils;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * Forgets the signed-in user: the stored token, id and profile (the default preferences file).
 */
public class CacheUtils {

    public static void clear() {
        SPStaticUtils.clear();
    }
}
