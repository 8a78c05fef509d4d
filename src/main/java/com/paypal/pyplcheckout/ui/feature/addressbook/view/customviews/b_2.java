package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.norvofen.data.model.auth.UserAuthInfo;

import app.home.HomeFragment2;

/**
 * Merged observers, picked by kind: 3 the home screen's ended subscription: the updated user is
 * kept and the home screen reloads.
 */
public final class b_2 implements Observer<Object> {

    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 3) {
            HomeFragment2 fragment = (HomeFragment2) target;
            if (value != null) {
                fragment.authProvider.saveUserInfo((UserAuthInfo) value);
            }
            fragment.loadHomeData();
        }
    }
}
