package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;

import com.norvofen.ui.streaming.StreamingFragment;

/**
 * Merged click handlers, picked by kind: 1 the live TV screen's genre selector, which opens the
 * genres drop-down again.
 */
public final class n_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            StreamingFragment fragment = (StreamingFragment) target;
            fragment.binding.planetsSpinner.setVisibility(View.VISIBLE);
            fragment.binding.planetsSpinner.performClick();
        }
    }
}
