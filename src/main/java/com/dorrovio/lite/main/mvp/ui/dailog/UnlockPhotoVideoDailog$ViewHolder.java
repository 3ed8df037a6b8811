/*
 * Holds three views of the unlock dialog: a close icon, a get-coins area and a VIP subscription
 * tip, which the matching binding class fills.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrovio.lite.main.R;

class UnlockPhotoVideoDailog$ViewHolder {
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;
    @BindView(R.id.rl_get_coins)
    RelativeLayout rlGetCoins;
    @BindView(R.id.tv_tips_subscribe_vip)
    TextView tvTipsSubscribeVip;
  }
