// Stand-in for TubiLoadingView (not available here): an indeterminate loading spinner.
package com.tubitv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TubiLoadingView extends ProgressBar {
    public TubiLoadingView(Context context) {
        this(context, null);
    }

    public TubiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
