/* Stand-in for PictureSelector (com.luck.picture.lib): written from the app's callers. */
package com.luck.picture.lib.entity;

import java.io.Serializable;

/** One picked file. */
public class LocalMedia implements Serializable {
    /**
     * PictureSelector's LocalMedia is Parcelable; this one is Serializable and holds only three
     * fields.
     */
    private String path;
    private String pictureType;
    private int mimeType;

    public LocalMedia(String path, String pictureType, int mimeType) {
        this.path = path;
        this.pictureType = pictureType;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getPictureType() {
        return pictureType;
    }

    public int getMimeType() {
        return mimeType;
    }
}
