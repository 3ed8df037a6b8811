/*
 * Describes one permission option with an id, a name, a permission string, a resource id and a
 * selection flag, and passes a list of its own type to BaseResponse. The selected flag is plain
 * mutable state that changes only through setSelected.
 */
package com.dorrovio.lite.main.mvp.model.entity;

import java.util.List;

public class PermissionEntity extends BaseResponse<List<PermissionEntity>> {

    private int id;
    private String name;
    /**
     * This field name is capitalized, unlike its siblings, but getPermissionStr and
     * setPermissionStr still give the bean property permissionStr.
     */
    private String PermissionStr;
    private int resourceID;
    //是否被选中
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPermissionStr() {
        return PermissionStr;
    }

    public int getResourceID() {
        return resourceID;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermissionStr(String permissionStr) {
        // No this. is needed here because the parameter is the lowercase permissionStr, so the
        // capitalized name can only refer to the field.
        PermissionStr = permissionStr;
    }

    public void setResourceID(int resourceID) {
        this.resourceID = resourceID;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
