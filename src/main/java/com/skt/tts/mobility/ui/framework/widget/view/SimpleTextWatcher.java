/*
 * Supplies empty beforeTextChanged and afterTextChanged bodies, so a subclass need only implement
 * onTextChanged, which stays abstract.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable editable) {}
}
