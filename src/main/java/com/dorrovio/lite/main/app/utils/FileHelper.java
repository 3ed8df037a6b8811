package com.dorrovio.lite.main.app.utils;

import android.content.Context;

import java.io.File;

/**
 * Paths of the app's own files.
 */
public class FileHelper {

    /** A file in the app's external files dir (the internal files dir when there is none); its dir exists. */
    public static String getFilePath(Context context, String name) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable.
        if (dir == null) dir = context.getFilesDir();
        if (!dir.exists()) dir.mkdirs();
        // Only the directory is created; the file itself is not.
        return new File(dir, name).getPath();
    }
}
