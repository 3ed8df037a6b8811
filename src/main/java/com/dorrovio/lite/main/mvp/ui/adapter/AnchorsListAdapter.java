/*
 * Lists Anchors entries, inflating item_anchors for every row and wrapping each row view in an
 * AnchorsItemHolder. It also declares view fields that AnchorsListAdapter_ViewBinding fills from a
 * source view and clears on unbind.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.ui.holder.AnchorsItemHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class AnchorsListAdapter extends DefaultAdapter<Anchors> {

    /**
     * AnchorsListAdapter_ViewBinding assigns these fields and sets them back to null in its
     * unbind.
     */
    @BindView(R.id.root_view)
    ConstraintLayout rootView;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_flag)
    ImageView ivFlag;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Protected, so only subclasses and same-package code can create it; null is passed as the
     * starting data list.
     */
    protected AnchorsListAdapter() {
        super(null);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_anchors;
    }

    @NonNull
    @Override
    public BaseHolder<Anchors> getHolder(@NonNull View v, int viewType) {
        return new AnchorsItemHolder(v);
    }
}
