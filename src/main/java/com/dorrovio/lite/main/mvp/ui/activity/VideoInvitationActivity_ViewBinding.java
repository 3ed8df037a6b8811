/*
 * Binds the video invitation screen's views from its inflated layout and wires the hang-up button
 * to a click listener, then undoes both on unbind. The constructor fills the activity's portrait,
 * name, price, hint and tips fields. unbind nulls those fields and detaches the listener, and it
 * can succeed only once per binding.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorrovio.lite.main.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class VideoInvitationActivity_ViewBinding implements Unbinder {
    private VideoInvitationActivity activity;
    /**
     * Keeps the hang-up view so unbind can remove its listener. The other views need no reference
     * here because they are reached through the activity's fields.
     */
    private View view7f09012c;

    @UiThread
    public VideoInvitationActivity_ViewBinding(VideoInvitationActivity videoInvitationActivity, View source) {
        this.activity = videoInvitationActivity;
        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted text names the field in that error.
        videoInvitationActivity.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", RoundedImageView.class);
        videoInvitationActivity.tvNikeName = Utils.findRequiredViewAsType(source, R.id.tv_nike_name, "field 'tvNikeName'", TextView.class);
        videoInvitationActivity.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        videoInvitationActivity.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        videoInvitationActivity.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        // The hang-up view is looked up only as a click target, so no activity field receives it.
        View findRequiredView = Utils.findRequiredView(source, R.id.iv_hang_up, "method 'onViewClicked'");
        this.view7f09012c = findRequiredView;
        findRequiredView.setOnClickListener(new VideoInvitationClickListener(this, videoInvitationActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoInvitationActivity videoInvitationActivity = this.activity;
        // A null activity means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (videoInvitationActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        videoInvitationActivity.ivPortrait = null;
        videoInvitationActivity.tvNikeName = null;
        videoInvitationActivity.tvPrice = null;
        videoInvitationActivity.tvHint = null;
        videoInvitationActivity.tips = null;
        // The listener is detached before the reference is dropped, so the view no longer holds a
        // listener that reaches the activity.
        this.view7f09012c.setOnClickListener(null);
        this.view7f09012c = null;
    }
}
