/* Stand-in for QMUI Android dialogs (com.qmuiteam.qmui.widget.dialog): written from the app's callers. */
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A plain dialog built by the QMUI builders. */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        // Style 0 gives the platform's default dialog theme. QMUI uses its own dialog style by
        // default.
        this(context, 0);
    }

    public QMUIDialog(Context context, int styleRes) {
        super(context, styleRes);
    }

    /** Title, message and actions. */
    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        protected CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public MessageDialogBuilder setMessage(int resId) {
            return setMessage(mContext.getResources().getString(resId));
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            // The message is a plain TextView with a fixed size and padding, not QMUI's themed
            // message view.
            if (mMessage == null || mMessage.length() == 0) return;
            TextView message = new TextView(dialog.getContext());
            message.setText(mMessage);
            message.setTextSize(15);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            message.setPadding(0, pad, 0, pad);
            parent.addView(message);
        }
    }
}
