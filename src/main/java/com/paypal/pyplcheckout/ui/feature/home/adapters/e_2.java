package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import app.favorites.StreamActionClickListener;

/**
 * Merged click listener, picked by kind: 1 the play button of a My List channel card opens the
 * channel's screen (its play flows hold the premium and licence checks), as the info button does.
 */
public final class e_2 implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int kind;

    public e_2(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                new StreamActionClickListener(0, target, data).onClick(view);
                break;
            default:
                throw new IllegalStateException("e_2 kind " + kind);
        }
    }
}
