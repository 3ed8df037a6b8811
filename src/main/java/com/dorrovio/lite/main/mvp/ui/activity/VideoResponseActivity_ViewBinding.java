/*
 * Binds the incoming-call screen's portrait, name, price and accept views from the inflated
 * layout, and attaches a separate listener object to each of the accept and hang-up views. unbind
 * nulls the fields and detaches both listeners, and it can succeed only once per binding.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorrovio.lite.main.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class VideoResponseActivity_ViewBinding implements Unbinder {
    private VideoResponseActivity activity;
    /**
     * Hang-up and accept views are kept so unbind can detach their listeners.
     */
    private View view7f09012c;
    private View view7f090116;

    @UiThread
    public VideoResponseActivity_ViewBinding(final VideoResponseActivity videoResponseActivity, View source) {
        this.activity = videoResponseActivity;
        // Each lookup throws when the id is missing or has the wrong type; the quoted text names
        // the field in that error.
        videoResponseActivity.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", RoundedImageView.class);
        videoResponseActivity.tvNikeName = Utils.findRequiredViewAsType(source, R.id.tv_nike_name, "field 'tvNikeName'", TextView.class);
        videoResponseActivity.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The accept view is both a field and a click target, so it is found once, cast for the
        // field and kept for its listener. The quoted text names both uses in any error.
        View findRequiredView = Utils.findRequiredView(source, R.id.iv_accept, "field 'ivAccept' and method 'onViewClicked'");
        videoResponseActivity.ivAccept = Utils.castView(findRequiredView, R.id.iv_accept, "field 'ivAccept'", ImageView.class);
        this.view7f090116 = findRequiredView;
        findRequiredView.setOnClickListener(new VideoResponseClickListener(this, videoResponseActivity));
        // Hang-up is needed only as a click target, so no activity field receives it.
        View findRequiredView2 = Utils.findRequiredView(source, R.id.iv_hang_up, "method 'onViewClicked'");
        this.view7f09012c = findRequiredView2;
        findRequiredView2.setOnClickListener(new VideoResponseClickHandler(this, videoResponseActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoResponseActivity videoResponseActivity = this.activity;
        // A null activity shows the bindings were already cleared, so a repeated unbind throws.
        if (videoResponseActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        videoResponseActivity.ivPortrait = null;
        videoResponseActivity.tvNikeName = null;
        videoResponseActivity.tvPrice = null;
        videoResponseActivity.ivAccept = null;
        // Listeners are removed before the view references are dropped, so the views no longer
        // hold objects that reach the activity.
        this.view7f090116.setOnClickListener(null);
        this.view7f090116 = null;
        this.view7f09012c.setOnClickListener(null);
        this.view7f09012c = null;
    }
}
