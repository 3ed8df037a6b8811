/*
 * Holds what an unlock returns: the item's id, source, thumbnail and type. These fields are also
 * in PrivateVideo, so they can be copied onto the list item that was unlocked.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Reply of the unlock calls: the unlocked media.
 */
public class MediaEntity {
    private int id;
    private String src;
    private String thumb;
    private int type;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getSrc() { return src; }
    public void setSrc(String src) { this.src = src; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
