/*
 * Data holder for a private-album item, used by the album lists and as a feed attachment.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * An item of a private album (type 1 = video, else image).
 */
public class PrivateVideo {
    private int id;
    private String name;
    /**
     * price is a plain int; nothing here ties it to locked.
     */
    private int price;
    private String src;
    private String thumb;
    private int type;
    /**
     * Nothing in this class changes on unlock; the flag stays as delivered until set again.
     */
    private boolean locked;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public String getSrc() { return src; }
    public void setSrc(String src) { this.src = src; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean isLocked() { return locked; }
    public void setLocked(boolean locked) { this.locked = locked; }
}
