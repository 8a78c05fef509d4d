/*
 * Adds no behaviour to TextInputEditText: each of its three constructors passes context,
 * attributes and default style attribute straight to the parent, so it works the same from layout
 * XML and from code.
 */
package com.norvofen.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

/** The text fields of the download forms (a TextInputEditText placed in a TextInputLayout). */
public class FixHintTextInputEditText extends TextInputEditText {

    public FixHintTextInputEditText(@NonNull Context context) {
        super(context);
    }

    public FixHintTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixHintTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
