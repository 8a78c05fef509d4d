package app.home;

import android.view.View;

import com.paypal.pyplcheckout.ui.feature.home.customviews.DispatchingClickListener;

/**
 * "View all" listener of two home rows, picked by kind: 1 live TV (the streaming genres pop-up,
 * DispatchingClickListener), 0 languages (the browse screen on its languages tab).
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final int kind;

    public NavigationClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            new DispatchingClickListener(fragment, 3).onClick(view);
        } else {
            int languagesTab = fragment.configProvider.getSettings().getEnableNetworks() == 1 ? 2 : 1;
            new TabOpenClickListener(fragment, languagesTab).onClick(view);
        }
    }
}
