/*
 * Shows LanguageEntity entries in rows of item_language_list, each bound by a LanguageItemHolder.
 * The constructor's list becomes the adapter's data, and the layout is the same for every view
 * type.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.LanguageEntity;
import com.dorrovio.lite.main.mvp.ui.holder.LanguageItemHolder;

import java.util.List;

public class LanguageListAdapter extends DefaultAdapter<LanguageEntity> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_language_list;
    }

    public LanguageListAdapter(List<LanguageEntity> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<LanguageEntity> getHolder(@NonNull View v, int viewType) {
        LanguageItemHolder holder = new LanguageItemHolder(v);
        return holder;
    }
}
