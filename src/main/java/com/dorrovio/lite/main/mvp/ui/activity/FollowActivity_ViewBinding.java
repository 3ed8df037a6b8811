/*
 * Connects FollowActivity's four view fields to views found under a given root view, and later
 * clears them. The constructor fills the fields from the layout, and unbind sets them to null so
 * the activity no longer holds those views.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FollowActivity_ViewBinding implements Unbinder {
    private FollowActivity target;

    @UiThread
    public FollowActivity_ViewBinding(FollowActivity target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the given class. The quoted text
        // names the field in ButterKnife's error if the view is absent or of another type.
        target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
        target.recListFollow = Utils.findRequiredViewAsType(source, R.id.rec_list_follow, "field 'recListFollow'", RecyclerView.class);
        target.swipeRefreshLayoutFollow = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_follow, "field 'swipeRefreshLayoutFollow'", SwipeRefreshLayout.class);
        target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind hits the null check above and
        // throws.
        this.target = null;

        target.toolbarTitleTemplateOne = null;
        target.recListFollow = null;
        target.swipeRefreshLayoutFollow = null;
        target.txtEmpty = null;
    }
}
