/*
 * Shows a country's name, flag drawable and code in one row of a list, reading public fields of
 * the library's Country object; the holder keeps no image loader or other state.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dorrovio.lite.main.R2;

public class CountryCodeItemHolder extends BaseHolder<com.sahooz.library.Country> {
    @BindView(R2.id.tv_country_name)
    TextView tvCountryName;

    @BindView(R2.id.iv_country_flag)
    ImageView ivCountryFlag;

    @BindView(R2.id.tv_code)
    TextView tvCountryCode;

    public CountryCodeItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull com.sahooz.library.Country data, int position) {
        tvCountryName.setText(data.name);
        ivCountryFlag.setImageResource(data.flag);
        // Prefixing "" forces the CharSequence overload; a bare number would select setText(int),
        // which looks it up as a string resource id.
        tvCountryCode.setText("" + data.code);
    }

    @Override
    protected void onRelease() {
        this.tvCountryName = null;
    }
}
