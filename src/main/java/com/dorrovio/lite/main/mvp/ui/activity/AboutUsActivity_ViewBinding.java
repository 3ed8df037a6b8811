/*
 * Binds the two TextView fields of AboutUsActivity to views found under a source view, and sets
 * them back to null on unbind.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorrovio.lite.main.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // quoted field name appears in that error message.
        target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source,
                R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'",
                TextView.class);
        target.tvAppVersion = Utils.findRequiredViewAsType(source,
                R.id.tv_app_version, "field 'tvAppVersion'",
                TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleTemplateOne = null;
        target.tvAppVersion = null;
    }
}
