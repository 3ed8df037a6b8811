package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Reply of the chat file upload: the stored file's URL.
 */
public class TextChatEntity {
    /**
     * Null until something sets it, so a reply without it reads as null.
     */
    private String src;

    public String getSrc() { return src; }
    public void setSrc(String src) { this.src = src; }
}
