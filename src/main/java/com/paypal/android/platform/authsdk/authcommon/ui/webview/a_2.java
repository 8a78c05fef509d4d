package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;

/**
 * Merged observers, picked by kind: 1 the related channels of the live TV channel screen
 * (FragmentChangeObserver's channel branch); 2 the settings screen's plans (FragmentChangeObserver's
 * plans branch); 3 new settings seen by the home screen, which reloads with them.
 */
public final class a_2 implements Observer<Object> {

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
            case 2:
                new FragmentChangeObserver(target, kind).onChanged(value);
                return;
            case 3: {
                HomeFragment2 fragment = (HomeFragment2) target;
                if (value != null && fragment.getView() != null) {
                    fragment.loadHomeData();
                }
                return;
            }
            default:
        }
    }
}
