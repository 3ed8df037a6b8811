/*
 * Formats the phone number field as the user types by inserting a space after the third and eighth
 * characters, so typing 1234567890 gives "123 4567 890". onTextChanged records whether the edit
 * removed text, and afterTextChanged adds no space on deletes, so backspacing over a space is not
 * undone.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneNumberWatcher implements TextWatcher {

    final PhoneBindingInputPhoneFragment fragment;

    private boolean deleting;

    PhoneNumberWatcher(PhoneBindingInputPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // i1 counts the replaced characters and i2 the inserted ones, so a backspace gives 1 and 0
        // and counts as deleting.
        deleting = i2 < i1;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = fragment.editNumber.getText().toString();

        if (!deleting && text.length() == 3) {
            text = String.format("%s ", text);
            fragment.editNumber.setText(text);
            fragment.editNumber.setSelection(text.length());
        }

        // setText above re-enters this watcher with a length of 4, so only one space is added per
        // keystroke.
        if (!deleting && text.length() == 8) {
            text = String.format("%s ", text);
            fragment.editNumber.setText(text);
            fragment.editNumber.setSelection(text.length());
        }

    }
}
