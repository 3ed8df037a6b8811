/* Stand-in for QMUI Android dialogs (com.qmuiteam.qmui.widget.dialog): written from the app's callers. */
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Base of the QMUI dialog builders: title, actions, cancelable flags, create(style). */
@SuppressWarnings("unchecked")
public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {
    protected final Context mContext;
    protected CharSequence mTitle;
    protected final List<QMUIDialogAction> mActions = new ArrayList<>();
    private boolean mCancelable = true;

    public QMUIDialogBuilder(Context context) {
        mContext = context;
    }

    public T setTitle(String title) {
        mTitle = title;
        return (T) this;
    }

    public T setTitle(int resId) {
        return setTitle(mContext.getResources().getString(resId));
    }

    public T setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return (T) this;
    }

    public T addAction(int strRes, QMUIDialogAction.ActionListener listener) {
        return addAction(0, strRes, QMUIDialogAction.ACTION_PROP_NEUTRAL, listener);
    }

    public T addAction(int iconRes, int strRes, int prop, QMUIDialogAction.ActionListener listener) {
        mActions.add(new QMUIDialogAction(mContext, iconRes, strRes, prop, listener));
        return (T) this;
    }

    /** Builds the dialog: title, the builder's content, then one button per action. */
    public QMUIDialog create(int style) {
        // The dialog is built from plain platform views with fixed dp padding and text sizes. QMUI
        // builds it from its own themed layout, so the look and spacing differ from the library's.
        QMUIDialog dialog = new QMUIDialog(mContext, style);
        LinearLayout root = new LinearLayout(dialog.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad / 2);
        if (mTitle != null && mTitle.length() > 0) {
            TextView title = new TextView(dialog.getContext());
            title.setText(mTitle);
            title.setTextSize(17);
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            root.addView(title);
        }
        onCreateContent(dialog, root);
        if (!mActions.isEmpty()) {
            LinearLayout bar = new LinearLayout(dialog.getContext());
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.END);
            for (int i = 0; i < mActions.size(); i++) {
                bar.addView(mActions.get(i).buildActionView(dialog, i));
            }
            root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(root);
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCancelable);
        return dialog;
    }

    /** Adds the builder's own content under the title. */
    protected abstract void onCreateContent(QMUIDialog dialog, LinearLayout parent);
}
