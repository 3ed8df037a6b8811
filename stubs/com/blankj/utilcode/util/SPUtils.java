/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util): written from the app's callers. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** A named SharedPreferences file of the app. */
public final class SPUtils {
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    /**
     * A blank name is used as given in this stub, while the library replaces a blank name with the
     * default spUtils file.
     */
    public static synchronized SPUtils getInstance(String name) {
        SPUtils s = INSTANCES.get(name);
        if (s == null) {
            s = new SPUtils(name);
            INSTANCES.put(name, s);
        }
        return s;
    }

    public void put(String key, String value) { sp.edit().putString(key, value).apply(); }

    public void put(String key, int value) { sp.edit().putInt(key, value).apply(); }

    public void put(String key, long value) { sp.edit().putLong(key, value).apply(); }

    public void put(String key, float value) { sp.edit().putFloat(key, value).apply(); }

    public void put(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }

    public String getString(String key) { return getString(key, ""); }

    public String getString(String key, String def) { return sp.getString(key, def); }

    public int getInt(String key) { return getInt(key, -1); }

    public int getInt(String key, int def) { return sp.getInt(key, def); }

    public boolean getBoolean(String key) { return getBoolean(key, false); }

    public boolean getBoolean(String key, boolean def) { return sp.getBoolean(key, def); }

    public void clear() { sp.edit().clear().apply(); }
}
