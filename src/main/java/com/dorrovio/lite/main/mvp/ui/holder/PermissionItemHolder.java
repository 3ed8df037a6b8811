/*
 * Shows one permission as a name and an icon. A positive resource id from the entity gives
 * accent-colored text and that drawable; zero or a negative id gives black text and the default
 * permission icon.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.dorrovio.lite.main.R;

import com.jess.arms.base.BaseHolder;
import com.dorrovio.lite.main.mvp.model.entity.PermissionEntity;

public class PermissionItemHolder extends BaseHolder<PermissionEntity> {


    @BindView(R.id.tv_permission_name)
    TextView tvPermissioname;
    @BindView(R.id.tv_permission_image)
    ImageView tvPermissionImage;


    public PermissionItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull PermissionEntity data, int position) {
        tvPermissioname.setText(data.getName());
        // Any positive value is used directly as the drawable id; for example 0 means no icon and
        // falls through to the default.
        if (data.getResourceID() > 0) {
            tvPermissioname.setTextColor(itemView.getContext().getResources().getColor(R.color.colorAccent));
            tvPermissionImage.setBackgroundResource(data.getResourceID());
        } else {
            // The black color comes from the picture library's resources, not from this app's R.
            tvPermissioname.setTextColor(itemView.getContext().getResources().getColor(com.luck.picture.lib.R.color.black));
            tvPermissionImage.setBackgroundResource(R.drawable.ic_permission_default);
        }

    }

    @Override
    protected void onRelease() {
        this.tvPermissioname = null;
    }
}
