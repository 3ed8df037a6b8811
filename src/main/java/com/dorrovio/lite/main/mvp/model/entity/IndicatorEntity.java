/*
 * Holds a dot id and whether it is selected; nothing here keeps only one dot selected at a time.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * A page indicator dot.
 */
public class IndicatorEntity {
    private int id;
    private boolean selected;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
