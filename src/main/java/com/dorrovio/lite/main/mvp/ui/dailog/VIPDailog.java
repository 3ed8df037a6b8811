/*
 * Shows a VIP offer dialog on the current top activity: a banner of three images, with a
 * horizontal indicator row, sits above three price boards that each get a click listener.
 * showVipDialog builds a new dialog and holder each time, registers cancel, dismiss, show and
 * page-change listeners that all receive this object, and keeps the dialog and holder in package
 * fields those listeners can reach. updatePrices fills the board texts from billing SKU details
 * and reads the holder, so it must run after showVipDialog. show simply redisplays the last built
 * dialog.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.utils.ArmsUtils;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.pay.PayDialogListener;
import com.dorrovio.lite.main.mvp.model.entity.IndicatorEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.IndicatorListAdapter;
import com.dorrovio.lite.main.mvp.ui.loader.BannerGlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class VIPDailog {

  static class ViewHolder {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rec_list_indicator)
    RecyclerView recListIndicator;
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;
    @BindView(R.id.ll_vip_one_month_board)
    LinearLayout llVipOneMonthBoard;
    @BindView(R.id.rl_vip_life_time_board)
    RelativeLayout rlVipLifeTimeBoard;
    @BindView(R.id.rl_third_vip_board)
    RelativeLayout rlThirdVipBoard;
    @BindView(R.id.tv_vip_one_month_value)
    TextView tvVipOneMonthValue;
    @BindView(R.id.tv_vip_life_time_value)
    TextView tvVipLifeTimeValue;
    @BindView(R.id.tv_third_vip_value)
    TextView tvThirdVipValue;

    /**
     * Built with the top activity at the time the holder is created, and laid out horizontally so
     * the indicator dots form a row.
     */
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ActivityUtils.getTopActivity(), LinearLayoutManager.HORIZONTAL, false);

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Type passed to the latest showVipDialog call, kept for package code that reads this object.
   */
  private int type;
  Drawable[] drawables;
  /**
   * The indicator list lives as long as this object, so the same adapter and entries are reused by
   * every dialog it builds.
   */
  List<IndicatorEntity> indicatorEntities = new ArrayList<>();
  IndicatorListAdapter indicatorAdapter = new IndicatorListAdapter(indicatorEntities);   // 指示器

  AlertDialog dialog;
  VIPDailog.ViewHolder holder;

  private FirebaseAnalytics analytics;

  /**
   * Set through setPayListener; it stays null until that setter is called.
   */
  PayDialogListener payListener;

  public void setPayListener(PayDialogListener payListener) {
    this.payListener = payListener;
  }

  public void showVipDialog(int type) {
    analytics = FirebaseAnalytics.getInstance(ActivityUtils.getTopActivity());
    this.type = type;

    // The three indicator entries are added only on the first call, with ids 1 to 3 and the first
    // selected, so repeated calls do not add further dots.
    if (indicatorEntities.isEmpty()) {
      IndicatorEntity entity = new IndicatorEntity();
      entity.setId(1);
      entity.setSelected(true);
      indicatorEntities.add(entity);
      IndicatorEntity entity1 = new IndicatorEntity();
      entity1.setId(2);
      entity1.setSelected(false);
      indicatorEntities.add(entity1);
      IndicatorEntity entity2 = new IndicatorEntity();
      entity2.setId(3);
      entity2.setSelected(false);
      indicatorEntities.add(entity2);
    }

    // Three drawables, one per indicator entry, loaded again from the top activity on every call.
    drawables = new Drawable[]{ActivityUtils.getTopActivity().getDrawable(R.drawable.vip_1), ActivityUtils.getTopActivity().getDrawable(R.drawable.vip_2), ActivityUtils.getTopActivity().getDrawable(R.drawable.vip_3)};
    AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getTopActivity(), R.style.MyDialog);
    View view = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.layout_vip_dailog, null, false);
    builder.setView(view);
    holder = new ViewHolder(view);
    holder.recListIndicator.setAdapter(indicatorAdapter);
    // The adapter is attached, and the recycler then configured with the holder's horizontal
    // layout manager.
    ArmsUtils.configRecyclerView(holder.recListIndicator, holder.layoutManager);
    holder.banner.setImageLoader(new BannerGlideImageLoader());
    // Arrays.asList wraps the drawable array as a fixed-size list of three images for the banner.
    holder.banner.setImages(Arrays.asList(drawables));

    holder.banner.setOnPageChangeListener(new VIPPageChangeListener(this));

    // builder.show creates and displays the dialog, replacing any earlier one in the field.
    dialog = builder.show();

    // The banner starts cycling only after the dialog is shown.
    holder.banner.start();

    dialog.setOnCancelListener(new VIPCancelListener(this));
    dialog.setOnDismissListener(new VIPDismissListener(this));
    // The show listener is registered after builder.show has already displayed the dialog, so it
    // can only react to later show calls.
    dialog.setOnShowListener(new VIPShowListener(this));

    holder.ivCloseDialog.setOnClickListener(new VIPCloseClickListener(this));
    holder.llVipOneMonthBoard.setOnClickListener(new VIPMonthlyClickListener(this));
    holder.rlVipLifeTimeBoard.setOnClickListener(new VIPLifetimeClickListener(this));
    holder.rlThirdVipBoard.setOnClickListener(new VIP560ClickListener(this));
  }

  public void updatePrices(HashMap<String, SkuDetails> skuDetailsMap) {
    // The map's keys are ignored; each entry is matched on its own SKU string, and any SKU not
    // listed below leaves the texts unchanged.
    for (SkuDetails detail : skuDetailsMap.values()) {
      switch (detail.getSku()) {
        // For example, a detail whose SKU ends in _one_month writes its formatted price into the
        // monthly board's value text.
        case "com.dorrovio.lite.main_one_month":
          holder.tvVipOneMonthValue.setText(detail.getPrice());
          break;
        case "com.dorrovio.lite.main_lifetime":
          holder.tvVipLifeTimeValue.setText(detail.getPrice());
          break;
        case "com.dorrovio.lite.main_560":
          holder.tvThirdVipValue.setText(detail.getPrice());
          break;
      }
    }
  }

  public void show() {
    // Before the first showVipDialog there is no dialog, so this is a no-op.
    if (dialog == null) return;
    dialog.show();
  }
}
