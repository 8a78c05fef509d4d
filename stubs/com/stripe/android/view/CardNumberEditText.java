// Stand-in for the Stripe Android SDK (not available here): the card-number field.
// The brand follows the number typed.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CardNumberEditText extends StripeEditText {
    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public hl.a_2 getCardBrand() {
        return hl.a_2.fromNumber(getFieldText());
    }

    /** The brand the CVC is checked against (Unknown until the number shows a brand). */
    public hl.a_2 getImplicitCardBrandForCbc() {
        return getCardBrand();
    }
}
