/*
 * Shows PermissionEntity rows from item_permission_list, with a PermissionItemHolder binding each
 * row; no click forwarding is added here.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.PermissionEntity;
import com.dorrovio.lite.main.mvp.ui.holder.PermissionItemHolder;

public class PermissionListAdapter extends DefaultAdapter<PermissionEntity> {

    /**
     * Protected, and passes null to the base adapter as the starting data list.
     */
    protected PermissionListAdapter() {
        super(null);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_permission_list;
    }

    @NonNull
    @Override
    public BaseHolder<PermissionEntity> getHolder(@NonNull View v, int viewType) {
        return new PermissionItemHolder(v);
    }
}
