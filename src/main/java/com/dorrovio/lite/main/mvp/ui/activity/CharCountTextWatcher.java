/*
 * Keeps TextInputActivity's character counter in step with its EditText and cuts input that goes
 * past maxLength. onTextChanged stores the latest text on the activity, and afterTextChanged reads
 * that text to decide whether to cut.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class CharCountTextWatcher implements TextWatcher {

    final TextInputActivity activity;
    private int selectionStart;
    private int selectionEnd;

    CharCountTextWatcher(TextInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.currentText = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter first shows the untrimmed length. The delete and setText below fire this
        // watcher again, and that second pass rewrites the counter with the trimmed length.
        activity.tvTextCount.setText(s.length() + "/" + activity.maxLength);
        selectionStart = activity.etContent.getSelectionStart();
        selectionEnd = activity.etContent.getSelectionEnd();
        if (activity.currentText.length() > activity.maxLength) {
            // Example: with maxLength 10, typing an 11th character with the caret at 11 deletes
            // the range 10 to 11, leaving 10 characters.
            s.delete(selectionStart - 1, selectionEnd);
            // EditText的setText操作会默认把光标放到最前示，也就是setText后光标状态会丢失，所以最后要把光标位置设置到正确的位置去
            int tempSelection = selectionEnd;
            activity.etContent.setText(s);
            activity.etContent.setSelection(tempSelection);
        }
    }
}
