/* Stand-in for QMUI Android dialogs (com.qmuiteam.qmui.widget.dialog): written from the app's callers. */
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;

/** A dialog button: an icon (unused here), a label, a prop (positive/neutral/negative) and a listener. */
public class QMUIDialogAction {
    public static final int ACTION_PROP_POSITIVE = 0;
    public static final int ACTION_PROP_NEUTRAL = 1;
    public static final int ACTION_PROP_NEGATIVE = 2;

    private final CharSequence mText;
    private final int mIconRes;
    private final int mProp;
    private final ActionListener mListener;

    public QMUIDialogAction(Context context, int iconRes, int strRes, int prop, ActionListener listener) {
        this(context.getResources().getText(strRes), iconRes, prop, listener);
    }

    private QMUIDialogAction(CharSequence text, int iconRes, int prop, ActionListener listener) {
        mText = text;
        mIconRes = iconRes;
        mProp = prop;
        mListener = listener;
    }

    /** Builds the button; a click calls the listener with the dialog and this action's index. */
    Button buildActionView(final QMUIDialog dialog, final int index) {
        Button button = new Button(dialog.getContext());
        button.setText(mText);
        button.setAllCaps(false);
        if (mIconRes != 0) button.setCompoundDrawablesRelativeWithIntrinsicBounds(mIconRes, 0, 0, 0);
        if (mProp == ACTION_PROP_NEGATIVE) button.setTextColor(Color.rgb(0xFA, 0x3A, 0x3A));
        button.setOnClickListener(v -> {
            if (mListener != null) mListener.onClick(dialog, index);
        });
        return button;
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
