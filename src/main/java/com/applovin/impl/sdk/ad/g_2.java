package com.applovin.impl.sdk.ad;

import io.reactivex.functions.Action;

/**
 * App lambda, picked by kind: 7 deletes the stored notifications (the home notifications dialog's
 * "clear all"; the same work as com.criteo.publisher.s0_2 kind 3).
 */
public final class g_2 implements Action {

    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((app.home.HomeFragment2) target).appRepository.notificationDao.deleteAll();
        }
    }
}
