/*
 * Fills the six form views of the report dialog's ViewHolder from an inflated view and clears them
 * on unbind. The holder reference is kept only so unbind can reach it. After unbind it is null, so
 * calling unbind again throws IllegalStateException.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorrovio.lite.main.R;

public class AnchorDetailActivity$ViewHolder_ViewBinding implements Unbinder {
    private AnchorDetailActivity.ViewHolder holder;

    @UiThread
    public AnchorDetailActivity$ViewHolder_ViewBinding(AnchorDetailActivity.ViewHolder viewholder, View view)
    {
        holder = viewholder;
        // Every lookup is required: a missing id, or a view of another widget type, makes the
        // constructor throw with the field name in the message. The dialog layout must therefore
        // contain all six ids with matching types.
        viewholder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewholder.btnClose = Utils.findRequiredViewAsType(view, R.id.btn_close, "field 'btnClose'", Button.class);
        viewholder.rgReportType = Utils.findRequiredViewAsType(view, R.id.rg_report_type, "field 'rgReportType'", RadioGroup.class);
        viewholder.etReportContent = Utils.findRequiredViewAsType(view, R.id.et_report_content, "field 'etReportContent'", EditText.class);
        viewholder.btReport = Utils.findRequiredViewAsType(view, R.id.bt_report, "field 'btReport'", Button.class);
        viewholder.btReportBlock = Utils.findRequiredViewAsType(view, R.id.bt_report_block, "field 'btReportBlock'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AnchorDetailActivity.ViewHolder obj = holder;
        if(obj == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The holder reference is dropped before the fields are cleared, so this binding no longer
        // keeps the dialog views reachable.
        holder = null;
        obj.tvTitle = null;
        obj.btnClose = null;
        obj.rgReportType = null;
        obj.etReportContent = null;
        obj.btReport = null;
        obj.btReportBlock = null;
    }
}
