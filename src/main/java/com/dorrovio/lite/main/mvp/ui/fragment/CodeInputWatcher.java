/*
 * Moves focus forward through a row of code-entry boxes. After the box at index changes, the next
 * box takes focus only if this box now has text and the next box is still empty.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class CodeInputWatcher implements TextWatcher {
    final PhoneBindingInputCodeFragment fragment;
    final int index;
    final EditText[] texts;

    CodeInputWatcher(PhoneBindingInputCodeFragment fragment, int index, EditText[] texts) {
        this.fragment = fragment;
        this.index = index;
        this.texts = texts;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


    }

    @Override
    public void afterTextChanged(Editable editable) {

        // The last box has no next box, so returning here keeps texts[index + 1] in range.
        if (index == texts.length - 1) {
            return;
        }

        if ("".equals(texts[index].getText().toString())) {
            return;
        }

        // A next box that already has text keeps it, and focus stays where it is.
        if ("".equals(texts[index + 1].getText().toString())) {
            texts[index + 1].requestFocus();
        }

    }
}
