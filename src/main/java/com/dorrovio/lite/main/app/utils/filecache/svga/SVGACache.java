package com.dorrovio.lite.main.app.utils.filecache.svga;

import android.content.Context;

import java.io.File;

/**
 * Disk cache for SVGA animation files (gift effects): one file per URL under the app's cache dir.
 * init may run more than once; later calls keep the first directory.
 */
public class SVGACache {
    private static final SVGACache INSTANCE = new SVGACache();
    private File dir;

    public static SVGACache getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (dir != null) return;
        dir = new File(context.getCacheDir(), "svga");
        if (!dir.exists()) dir.mkdirs();
    }

    /** The cache file for a URL (it may not exist yet); null before init. */
    public File getFile(String url) {
        if (dir == null) return null;
        // The name is the URL's hashCode in hex plus its length. For example, a 40-character URL
        // whose hashCode is 255 maps to "ff_40.svga". A negative hash prints as eight hex digits.
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length() + ".svga");
    }

    public boolean isCached(String url) {
        File f = getFile(url);
        // A file that exists but is empty counts as not cached.
        return f != null && f.isFile() && f.length() > 0;
    }
}
