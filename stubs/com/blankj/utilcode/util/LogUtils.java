/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util): written from the app's callers. */
package com.blankj.utilcode.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Logs to android.util.Log (and file() also appends to files/log/util.txt) while the switch is on. */
public final class LogUtils {
    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(Object... contents) { log(Log.DEBUG, CONFIG.tag, contents); }

    public static void i(Object... contents) { log(Log.INFO, CONFIG.tag, contents); }

    public static void e(Object... contents) { log(Log.ERROR, CONFIG.tag, contents); }

    public static void eTag(String tag, Object... contents) { log(Log.ERROR, tag, contents); }

    public static void file(String tag, Object content) {
        log(Log.DEBUG, tag, new Object[]{content});
        if (!CONFIG.logSwitch) return;
        File dir = new File(Utils.getApp().getFilesDir(), "log");
        if (!dir.exists() && !dir.mkdirs()) return;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (Writer w = new FileWriter(new File(dir, "util.txt"), true)) {
            w.write(time + " D/" + tag + ": " + content + "\n");
        } catch (IOException ignored) {
        }
    }

    /**
     * Joins the contents with spaces into one plain line, while the library by default wraps each
     * message in a border with a head naming the thread and call site.
     */
    private static void log(int priority, String tag, Object[] contents) {
        if (!CONFIG.logSwitch) return;
        StringBuilder sb = new StringBuilder();
        if (contents != null) {
            for (int i = 0; i < contents.length; i++) {
                if (i > 0) sb.append(' ');
                Object c = contents[i];
                sb.append(c instanceof Throwable ? Log.getStackTraceString((Throwable) c) : String.valueOf(c));
            }
        }
        Log.println(priority, tag == null || tag.isEmpty() ? CONFIG.tag : tag, sb.toString());
    }

    public static final class Config {
        boolean logSwitch = true;
        String tag = "LogUtils";

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }
    }
}
