/*
 * Shows Product entries as rows of the item_coin layout, with a CoinItemHolder for each row. The
 * same layout is used whatever the view type.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.Product;
import com.dorrovio.lite.main.mvp.ui.holder.CoinItemHolder;

import java.util.List;

public class CoinBuyListAdapter extends DefaultAdapter<Product> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_coin;
    }

    /**
     * The list passed in is handed to the base adapter as the row data.
     */
    public CoinBuyListAdapter(List<Product> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<Product> getHolder(@NonNull View v, int viewType) {
        CoinItemHolder holder = new CoinItemHolder(v);
        return holder;
    }
}
