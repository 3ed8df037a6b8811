package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dorrovio.lite.main.mvp.model.entity.PermissionEntity;

/**
 * Shows a permission name and icon, falling back to a default icon and text colour when no icon
 * resource is given.
 */
public class PermissionItemHolder extends BaseHolder<PermissionEntity> {


    @BindView(2131296997)
    TextView tvPermissioname;
    @BindView(2131296996)
    ImageView tvPermissionImage;


    public PermissionItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull PermissionEntity data, int position) {
        tvPermissioname.setText(data.getName());
        // A resource id of zero or less means there is no icon, so the default icon and black text
        // are used.
        if (data.getResourceID() > 0) {
            tvPermissioname.setTextColor(itemView.getContext().getResources().getColor(2131099725));
            tvPermissionImage.setBackgroundResource(data.getResourceID());
        } else {
            tvPermissioname.setTextColor(itemView.getContext().getResources().getColor(com.luck.picture.lib.R.color.black));
            tvPermissionImage.setBackgroundResource(2131230960);
        }

    }

    @Override
    protected void onRelease() {
        this.tvPermissioname = null;
    }
}
