package com.applovin.exoplayer2.ui;

import androidx.core.widget.ContentLoadingProgressBar;

/** Merged app lambdas posted to a view. Kind 6: the add-download dialog's fetch progress appears. */
public final class n_2 implements Runnable {
    public final Object target;
    public final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((ContentLoadingProgressBar) target).show();
                break;
            default:
                throw new IllegalStateException("n_2 kind " + kind);
        }
    }
}
