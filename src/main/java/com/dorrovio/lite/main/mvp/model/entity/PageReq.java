/*
 * Holds a page number from the constructor and a size that defaults to PAGE_SIZE, which is 20.
 */
package com.dorrovio.lite.main.mvp.model.entity;

public class PageReq {
    public static final int PAGE_SIZE = 20;

    /**
     * The 0 initializer never survives, because the only constructor assigns page.
     */
    public int page = 0;
    /**
     * size is public and non-final, so callers can change it directly after construction.
     */
    public int size = PAGE_SIZE;

    public PageReq(int page) {
        this.page = page;
    }

}
