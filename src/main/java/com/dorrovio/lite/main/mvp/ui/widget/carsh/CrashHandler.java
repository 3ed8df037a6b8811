/*
 * Records uncaught exceptions to a timestamped log file and then passes them on to the handler
 * that was the default before. getInstance keeps one handler per process, built on the application
 * context. init stores the log directory and installs the handler as the default, remembering the
 * earlier one. uncaughtException writes the thread name and stack trace, then chains to that
 * earlier handler.
 */
package com.dorrovio.lite.main.mvp.ui.widget.carsh;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Uncaught-exception handler: writes the stack trace to crash-<time>.log in the given dir, then
 * hands the exception on to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * One handler per process; it is created lazily by getInstance.
     */
    private static CrashHandler instance;
    private final Context context;
    /**
     * The default handler that init found before installing this one; when it is null the crash
     * ends here after logging.
     */
    private Thread.UncaughtExceptionHandler previous;
    private String logDir;

    private CrashHandler(Context context) {
        // Prefers the application context so the process-long singleton does not keep an Activity
        // alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * synchronized so two threads cannot build two instances; once the instance exists, later
     * calls ignore their context argument.
     */
    public static synchronized CrashHandler getInstance(Context context) {
        if (instance == null) instance = new CrashHandler(context);
        return instance;
    }

    public void init(String logDir) {
        this.logDir = logDir;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping when this handler is already installed keeps previous from pointing at itself,
        // which would make uncaughtException call itself without end.
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            // A null logDir, from init not being called or being given null, falls back to a log
            // folder under the app's internal files dir.
            File dir = new File(logDir != null ? logDir : context.getFilesDir() + "/log");
            if (dir.isDirectory() || dir.mkdirs()) {
                // The name has one-second resolution, and FileWriter overwrites, so two crashes in
                // the same second leave only the later log.
                String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
                try (PrintWriter w = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
                    w.println("thread: " + thread.getName());
                    e.printStackTrace(w);
                }
            }
        } catch (Exception ignored) {
            // Writing the log must not hide the crash.
        }
        // This runs after the try block, so the earlier handler still gets the crash even when
        // writing the log failed.
        if (previous != null) previous.uncaughtException(thread, e);
    }
}
