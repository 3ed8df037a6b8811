/*
 * Fills all eight CoinItemHolder view fields by id from the card's root view and nulls each of
 * them in unbind. Construction is marked for the UI thread. unbind works once, because it clears
 * its target reference first and a second call throws IllegalStateException.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class CoinItemHolder_ViewBinding implements Unbinder {
  private CoinItemHolder target;

  @UiThread
  public CoinItemHolder_ViewBinding(CoinItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the layout lacks the id or holds a view of
    // another class, so ids and field types here must match the card layout.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'tvCoinValue'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivBestSell = Utils.findRequiredViewAsType(source, R.id.iv_best_sell, "field 'ivBestSell'", ImageView.class);
    target.tvPriceCut = Utils.findRequiredViewAsType(source, R.id.tv_price_cut, "field 'tvPriceCut'", TextView.class);
    target.rlCut = Utils.findRequiredViewAsType(source, R.id.rl_cut, "field 'rlCut'", RelativeLayout.class);
    target.tvCoinPrice = Utils.findRequiredViewAsType(source, R.id.tv_coin_price, "field 'tvCoinPrice'", TextView.class);
    target.rlCoinInfo = Utils.findRequiredViewAsType(source, R.id.rl_coin_info, "field 'rlCoinInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // @CallSuper requires any overriding unbind to call this one so these fields are still
    // released.
    CoinItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvCoinValue = null;
    target.tvInfo = null;
    target.ivBestSell = null;
    target.tvPriceCut = null;
    target.rlCut = null;
    target.tvCoinPrice = null;
    target.rlCoinInfo = null;
  }
}
