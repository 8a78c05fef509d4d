// Stand-in for the Stripe Android SDK (not available here): the multi-line card form.
// c: number field, g: CVC field, d: the CVC layout, h: the postal-code field; b: whether the postal
// code is asked for; y: whether the CVC has been edited since the brand last changed; w: whether
// error icons show.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CardMultilineWidget extends LinearLayout {
    public final CardNumberEditText c;
    public final StripeEditText g;
    public final CardWidgetTextInputLayout d;
    public final EditText h;
    public boolean b;
    public boolean y;
    public boolean w;

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        c = new CardNumberEditText(context, null);
        d = new CardWidgetTextInputLayout(context, null);
        g = new StripeEditText(context);
        h = new EditText(context);
        addView(c);
        d.addView(g);
        addView(d);
        addView(h);
        h.setVisibility(GONE);
    }

    /** The brand of the number typed so far. */
    public hl.a_2 getBrand() {
        return c.getCardBrand();
    }

    /** Clears the CVC error once the CVC is complete. */
    public void b() {
        g.setShouldShowError(false);
    }
}
