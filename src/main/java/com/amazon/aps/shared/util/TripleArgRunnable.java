/*
 * Defers one of three three-argument calls behind a Runnable, chosen by tag when run. Any tag
 * other than 0 and 1 takes the last branch.
 */
package com.amazon.aps.shared.util;

import com.inmobi.media.d6_2;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.m0_2;

// Runs one of several three-argument callbacks, selected by tag.
public final class TripleArgRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int tag;

    /**
     * Unlike the two-argument runnables, this constructor takes the tag last.
     */
    public TripleArgRunnable(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                ApsAsyncUtil.a((ApsAsyncUtil.ApsExecutionListener) this.first, (ApsResult) this.second, this.third);
                return;
            case 1:
                ActivityLifecycleIntegration activityLifecycleIntegration = (ActivityLifecycleIntegration) this.first;
                // getClass serves only as a null check, because the static call that follows never
                // receives the integration itself.
                activityLifecycleIntegration.getClass();
                ActivityLifecycleIntegration.f((m0_2) this.second, (m0_2) this.third);
                return;
            default:
                d6_2.d((d6_2) this.first, (String) this.second, (String) this.third);
                return;
        }
    }
}
