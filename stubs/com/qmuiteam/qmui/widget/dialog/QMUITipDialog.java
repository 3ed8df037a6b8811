/* Stand-in for QMUI Android dialogs (com.qmuiteam.qmui.widget.dialog): written from the app's callers. */
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small tip: an optional spinner and a line of text. */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        // Theme 0 gives the platform's default dialog theme. QMUI uses its own tip-dialog style by
        // default.
        this(context, 0);
    }

    public QMUITipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;
        public static final int ICON_TYPE_INFO = 4;

        private final Context mContext;
        private int mIconType = ICON_TYPE_NOTHING;
        private CharSequence mTipWord;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setIconType(int iconType) {
            mIconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            mTipWord = tipWord;
            return this;
        }

        public QMUITipDialog create(boolean cancelable) {
            QMUITipDialog dialog = new QMUITipDialog(mContext);
            dialog.setCancelable(cancelable);
            LinearLayout root = new LinearLayout(dialog.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            // Only the loading type adds a view here. QMUI also shows an icon for the success,
            // fail and info types, and this stub draws no icon for them.
            if (mIconType == ICON_TYPE_LOADING) root.addView(new ProgressBar(dialog.getContext()));
            if (mTipWord != null && mTipWord.length() > 0) {
                TextView tv = new TextView(dialog.getContext());
                tv.setText(mTipWord);
                tv.setGravity(Gravity.CENTER);
                root.addView(tv);
            }
            dialog.setContentView(root);
            return dialog;
        }
    }
}
