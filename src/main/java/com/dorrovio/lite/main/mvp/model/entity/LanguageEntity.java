/*
 * Holds one picker row: a numeric id, the language code lang, the display name, and whether it is
 * the current choice. Selection is a plain flag, so keeping exactly one row selected is up to the
 * caller.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * A row of the language picker.
 */
public class LanguageEntity {
    private int id;
    private String lang;
    private String name;
    private boolean selected;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
