package com.dorrovio.lite.main.app.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date/time texts for the lists. Values below 10^11 are taken as seconds, larger ones as
 * milliseconds (the backend sends seconds, the chat store keeps milliseconds).
 */
public class TimeFormatUtils {

    private static long toMillis(long time) {
        // Seconds are multiplied: 1,000,000,000 becomes 1,000,000,000,000; a current millisecond
        // value is already far above 10^11.
        return time < 100000000000L ? time * 1000L : time;
    }

    /**
     * "yyyy-MM-dd HH:mm"; a value below 10^8 is a call's elapsed seconds (the call screen's
     * timer): "mm:ss", or "h:mm:ss" past an hour.
     */
    public static String formatTime(long time) {
        // Examples: 75 gives "01:15", and 3725 gives "1:02:05".
        if (time < 100000000L) {
            return time < 3600 ? String.format(Locale.getDefault(), "%02d:%02d", time / 60, time % 60)
                    : String.format(Locale.getDefault(), "%d:%02d:%02d", time / 3600, time / 60 % 60, time % 60);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(toMillis(time)));
    }

    /** "HH:mm" for today, "MM-dd HH:mm" within this year, else "yyyy-MM-dd HH:mm". */
    public static String formatTime(Context context, long time) {
        long millis = toMillis(time);
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        String pattern;
        // Year first, so the same DAY_OF_YEAR in another year does not read as today.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) pattern = "yyyy-MM-dd HH:mm";
        else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) pattern = "MM-dd HH:mm";
        else pattern = "HH:mm";
        // A new SimpleDateFormat on each call, as the class is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
