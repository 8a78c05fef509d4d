package app.home;

import android.view.View;

/**
 * "View all" listener of two home rows, picked by kind: 0 the series row (the latest series list,
 * ActionClickListener), 1 the genres row (the browse screen on its first tab).
 */
public final class SectionClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final int kind;

    public SectionClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            new ActionClickListener(fragment, 1).onClick(view);
        } else {
            new TabOpenClickListener(fragment, 0).onClick(view);
        }
    }
}
