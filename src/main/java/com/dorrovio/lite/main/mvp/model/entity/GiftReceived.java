package com.dorrovio.lite.main.mvp.model.entity;

/**
 * A gift tile of the profile screen.
 */
public class GiftReceived {
    /**
     * count is how many of this gift were received, and url is its image.
     */
    private int count;
    private String url;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
