/*
 * Data holder for a feed post: its text, its like count and whether the caller liked it, the
 * publisher's name and portrait, and the attached media. Attachments reuse the private-album item
 * type, so each one carries the same price and locked fields.
 */
package com.dorrovio.lite.main.mvp.model.entity;

import java.util.List;

/**
 * A post in the explore feed.
 */
public class FeedEntity {
    private int id;
    private String content;
    /**
     * heart and liked are separate fields. Toggling a like locally means updating both, since
     * nothing here derives one from the other.
     */
    private int heart;
    private boolean liked;
    private String publish_time;
    private String user_nick;
    private String user_portrait;
    /**
     * Stays null unless set, so iterate it only after a null check.
     */
    private List<PrivateVideo> multi_media;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getHeart() { return heart; }
    public void setHeart(int heart) { this.heart = heart; }
    public boolean isLiked() { return liked; }
    public void setLiked(boolean liked) { this.liked = liked; }
    public String getPublish_time() { return publish_time; }
    public void setPublish_time(String publish_time) { this.publish_time = publish_time; }
    public String getUser_nick() { return user_nick; }
    public void setUser_nick(String user_nick) { this.user_nick = user_nick; }
    public String getUser_portrait() { return user_portrait; }
    public void setUser_portrait(String user_portrait) { this.user_portrait = user_portrait; }
    public List<PrivateVideo> getMulti_media() { return multi_media; }
    public void setMulti_media(List<PrivateVideo> multi_media) { this.multi_media = multi_media; }
}
