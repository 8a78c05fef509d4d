package com.paypal.android.platform.authsdk.otplogin.ui.error;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norvofen.data.local.entity.History;

import java.util.List;

import app.home.HomeFragment2;

/**
 * Merged observers, picked by kind: 3 the home screen's watch history, shown in the "continue
 * watching" row (hidden while empty).
 */
public final class a_2 implements Observer<Object> {

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        if (kind == 3) {
            HomeFragment2 fragment = (HomeFragment2) target;
            List<History> history = (List<History>) value;
            fragment.homePresenter.showHistory(history);
            fragment.binding.resumeLayout.setVisibility(history == null || history.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
