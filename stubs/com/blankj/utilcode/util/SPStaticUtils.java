/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util): written from the app's callers. */
package com.blankj.utilcode.util;

/** Static access to a default SPUtils (set by setDefaultSPUtils). */
public final class SPStaticUtils {
    private static SPUtils sDefault;

    private SPStaticUtils() {
    }

    public static void setDefaultSPUtils(SPUtils spUtils) { sDefault = spUtils; }

    private static SPUtils sp() {
        if (sDefault == null) sDefault = SPUtils.getInstance();
        return sDefault;
    }

    public static void put(String key, String value) { sp().put(key, value); }

    public static void put(String key, int value) { sp().put(key, value); }

    public static void put(String key, long value) { sp().put(key, value); }

    public static void put(String key, float value) { sp().put(key, value); }

    public static void put(String key, boolean value) { sp().put(key, value); }

    public static String getString(String key) { return sp().getString(key); }

    public static String getString(String key, String def) { return sp().getString(key, def); }

    public static int getInt(String key) { return sp().getInt(key); }

    public static int getInt(String key, int def) { return sp().getInt(key, def); }

    public static boolean getBoolean(String key) { return sp().getBoolean(key); }

    public static boolean getBoolean(String key, boolean def) { return sp().getBoolean(key, def); }

    public static void clear() { sp().clear(); }
}
