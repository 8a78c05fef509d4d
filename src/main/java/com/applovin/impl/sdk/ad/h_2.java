package com.applovin.impl.sdk.ad;

import io.reactivex.functions.Action;

import app.home.HomeFragment2;
import com.google.android.exoplayer2.analytics.NotificationActionEvent;

/**
 * App lambda: the home notifications were deleted: the home says so (NotificationActionEvent's
 * home branch).
 */
public final class h_2 implements Action {

    public final HomeFragment2 fragment;

    public h_2(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        new NotificationActionEvent(fragment, 2).run();
    }
}
