// Stand-in for the Stripe Android SDK (not available here): the input layout around a card-form field.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class CardWidgetTextInputLayout extends TextInputLayout {
    public CardWidgetTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShouldShowErrorIcon(boolean show) {
        setErrorIconDrawable(show ? com.google.android.material.R.drawable.mtrl_ic_error : 0);
    }
}
