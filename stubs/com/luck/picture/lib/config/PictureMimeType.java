/* Stand-in for PictureSelector (com.luck.picture.lib): written from the app's callers. */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** The MIME pattern a system picker is asked for. */
    public static String intentType(int mimeType) {
        switch (mimeType) {
            case 1: return "image/*";
            case 2: return "video/*";
            case 3: return "audio/*";
            default: return "*/*";
        }
    }
}
