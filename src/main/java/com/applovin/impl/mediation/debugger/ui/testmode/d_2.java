package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import app.home.HomeFragment2;

/**
 * Merged click handlers, picked by kind: 7 the home notice's close button, which hides the notice.
 */
public final class d_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            ((HomeFragment2) target).binding.noticeLayout.setVisibility(View.GONE);
        }
    }
}
