/*
 * Shows a country name in a list row and hides the row's decoration image at position 0 only, so
 * none appears above the top entry.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blongho.country_data.Country;
import com.jess.arms.base.BaseHolder;
import com.dorrovio.lite.main.R2;

public class CountryItemHolder extends BaseHolder<Country> {
    @BindView(R2.id.tv_country_name)
    TextView tvCountryName;

    @BindView(R2.id.tv_decration)
    ImageView tvItemDecoration;

    public CountryItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull Country data, int position) {
        tvCountryName.setText(data.getName());

        // Both branches set visibility because a recycled row keeps the value from its last
        // position; for example, a view moved from position 3 to 0 must hide it.
        if (position == 0) {
            tvItemDecoration.setVisibility(View.GONE);
        } else {
            tvItemDecoration.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRelease() {
        this.tvItemDecoration = null;
        this.tvCountryName = null;
    }
}
