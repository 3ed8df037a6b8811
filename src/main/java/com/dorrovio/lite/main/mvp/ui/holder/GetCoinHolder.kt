/*
 * Binds one coin product row: the coin amount, a localized title, the price, the limited and
 * discount badges, and the product image loaded through Glide.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.app.language.MultiLanguageUtil
import com.dorrovio.lite.main.mvp.model.entity.Product
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder

class GetCoinHolder(p: ViewGroup) : BaseViewHolder<Product>(p, R.layout.layout_get_coin_item) {
    @SuppressLint("SetTextI18n")
    override fun bind(data: Product) {
        val view = itemView
        view.findViewById<TextView>(R.id.tv_coin_value).text = data.coin.toString()
        view.findViewById<TextView>(R.id.tv_info).apply {
            // Saved language 1 picks title_ar; every other value falls back to title_en.
            text = when(MultiLanguageUtil.getInstance().getSavedLanguage()){
                1 -> data.title_ar
                else -> data.title_en
            }

            // An empty title becomes INVISIBLE rather than GONE, so the row keeps the space the
            // title would take.
            visibility = if (TextUtils.isEmpty(text))
                View.INVISIBLE else View.VISIBLE

        }
        view.findViewById<TextView>(R.id.tv_coin_price).text =
            if (TextUtils.isEmpty(data.original_price)) "USD$" + data.usd_price else data.original_price
        view.findViewById<ImageView>(R.id.img_getcoin_item_limited).visibility =
            if (data.limited == 1) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tv_price_cut).apply {
            // Discounts of 0 and 100 hide the cut label and leave its text untouched. Any other
            // value shows a two-line label: 20, for example, shows 20% followed by the discount
            // string on the second line.
            visibility = if (data.discount == 0 || data.discount == 100) View.GONE else {
                text = "${data.discount}%\n${context.getString(R.string.lbcharge_discount)}"
                View.VISIBLE
            }
        }
        // A discount of exactly 100 shows the best-sell image instead of the cut label.
        view.findViewById<ImageView>(R.id.iv_best_sell).visibility =
            if (data.discount == 100) View.VISIBLE else View.GONE

        Glide.with(view.context)
            .load(data.product_ico_src)
            .into(view.findViewById<ImageView>(R.id.iv_image))
    }
}
