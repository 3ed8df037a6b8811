/*
 * Runs the unlock flow for one album item. initData fills the title, tips and coin price from the
 * intent. A tap on the unlock row asks the presenter to unlock, and the presenter answers through
 * goToNext. A free unlock ends the screen with the media as its result; any other answer opens a
 * dialog whose buttons lead, through this activity's listener methods, to the coin store or the
 * VIP screen. A failed payment shows a retry dialog tied to the failed PayTask.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.UnlockAlbumsComponentImpl;
import com.dorrovio.lite.main.mvp.contract.UnlockAlbumsContract;
import com.dorrovio.lite.main.mvp.model.entity.MediaEntity;
import com.dorrovio.lite.main.mvp.model.entity.Product;
import com.dorrovio.lite.main.mvp.presenter.UnlockAlbumsPresenter;
import com.dorrovio.lite.main.mvp.ui.dailog.DialogHelper;
import com.dorrovio.lite.main.mvp.ui.dailog.UnlockPhotoVideoDailog;
import com.dorrovio.lite.main.mvp.ui.dailog.UnlockPhotoVideoDailog$OnClickListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.HashMap;
import java.util.List;

/**
 * Unlocks one private photo/video of a host (extras "id", "need" coins, "type"). A free
 * unlock returns the media as result extras "id" and "src"; otherwise coins or VIP are offered.
 */
public class UnlockAlbumsActivity extends BaseV2Activity<UnlockAlbumsPresenter> implements UnlockAlbumsContract.View, UnlockPhotoVideoDailog$OnClickListener<MediaEntity> {
    TextView tvUnlockTitle;
    TextView tvUnlockContent;
    TextView tvUnlockPrice;

    /**
     * Read once in initData from the "id" and "type" extras and sent to the presenter on each
     * unlock tap; both default to 0 when the extras are missing.
     */
    private int mediaId;
    private int mediaType;

    /**
     * Packs the three extras that initData reads back; need is used only to display the price.
     */
    public static Intent newIntent(Activity activity, int id, int needUnlockNum, int type) {
        return new Intent(activity, UnlockAlbumsActivity.class)
                .putExtra("id", id)
                .putExtra("need", needUnlockNum)
                .putExtra("type", type);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_unlock_albums;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mediaId = getIntent().getIntExtra("id", 0);
        mediaType = getIntent().getIntExtra("type", 0);
        // As UnlockPhotoDailog: type 1 is a video, else a photo; the price is the coins it costs.
        tvUnlockTitle.setText(mediaType == 1 ? R.string.video_unlocking_title : R.string.photo_unlocking_title);
        tvUnlockContent.setText(mediaType == 1 ? R.string.video_unlock_tips : R.string.photo_unlock_tips);
        // unlock_coins is a format string that takes the coin count; for example, need 30 puts 30
        // into the price text.
        tvUnlockPrice.setText(getString(R.string.unlock_coins, getIntent().getIntExtra("need", 0)));
    }

    public void onViewClicked(View view) {
        // Only the unlock row starts an unlock; a click on any other view closes the screen.
        if (view.getId() == R.id.rl_unlock_unlock) {
            mPresenter.unlockMedia(mediaId, mediaType);
        } else {
            finish();
        }
    }

    @Override
    public void goToNext(boolean isFree, MediaEntity media) {
        // Needs both a free answer and a non-null media; a free answer with null media still falls
        // through to the purchase dialog.
        if (isFree && media != null) {
            // The caller receives the media id and its source URL as result extras.
            setResult(RESULT_OK, new Intent().putExtra("id", media.getId()).putExtra("src", media.getSrc()));
            finish();
        } else {
            // Not unlockable for free: the dialog offers coins or the VIP membership that unlocks albums.
            UnlockPhotoVideoDailog dailog = new UnlockPhotoVideoDailog();
            // A new dialog is built on each call, with this activity as the listener for its two
            // buttons.
            dailog.setListener(this);
            dailog.show();
        }
    }

    @Override
    public void onGetCoinsClick() {
        startActivity(GetCoinsActivity.createIntent(this, 0));
    }

    @Override
    public void onSubscribeVIPClick() {
        startActivity(new Intent(this, VIPActivity.class));
    }

    /** The screen shows the coins the media costs, no store price. */
    @Override
    public void updatePrice(HashMap<String, SkuDetails> priceMap) {
    }

    /**
     * Left empty for the same reason as updatePrice.
     */
    @Override
    public void upatePrice(List<SkuDetails> responses) {
    }

    @Override
    public void addCoins(List<Product> addWithPurchases) {
    }

    @Override
    public void payFailure(PayTask task) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.payment_failure);
        builder.setMessage(R.string.payment_failure_reason);
        // The retry action is given the failed task, so the same purchase can be started again.
        builder.addAction(R.string.retry, new UnlockAlbumsPayActionListener(this, task));
        builder.setCancelable(true);
        // The tag is the current time in milliseconds, so failures at different moments get
        // different tags.
        DialogHelper.showDialog(this, builder.create(R.style.QMUI_Dialog), true, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageUtils.showMessage(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * onViewClicked calls mPresenter, so this injection has to have run before any click is
     * handled.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UnlockAlbumsComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
