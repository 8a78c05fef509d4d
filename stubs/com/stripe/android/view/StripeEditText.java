// Stand-in for the Stripe Android SDK (not available here): a card-form text field.
// a_2 is told the text after every change.
package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * After each edit, passes the full text to the a_2 listener if one is set; setShouldShowError
 * shows or clears the fixed error text "Invalid" through setError.
 */
public class StripeEditText extends TextInputEditText {
    private boolean shouldShowError;
    private a_2 afterTextChangedListener;

    public StripeEditText(Context context) {
        this(context, null);
    }

    public StripeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (afterTextChangedListener != null) {
                    afterTextChangedListener.b(s.toString());
                }
            }
        });
    }

    public void setAfterTextChangedListener(a_2 listener) {
        afterTextChangedListener = listener;
    }

    public String getFieldText() {
        return getText() == null ? "" : getText().toString();
    }

    public void setShouldShowError(boolean shouldShowError) {
        this.shouldShowError = shouldShowError;
        setError(shouldShowError ? "Invalid" : null);
    }

    public interface a_2 {
        void b(String text);
    }
}
