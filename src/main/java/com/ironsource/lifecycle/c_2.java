package com.ironsource.lifecycle;

import android.view.View;

import com.norvofen.ui.streaming.StreamingFragment;

/**
 * Merged tasks, picked by kind: 3 the live TV screen's delayed step, which hides the loading
 * indicator once the screen has had time to fill; the two-object form tells a remote-config
 * rollouts subscriber the new state.
 */
public final class c_2 implements Runnable {

    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.arg = null;
    }

    /** The player's remote-config continuation (app.player.ui.CallbackAdapter): tells one subscriber the new rollouts state. */
    public final Object arg;

    public c_2(Object subscriber, Object rolloutsState) {
        this.target = subscriber;
        this.kind = -1;
        this.arg = rolloutsState;
    }

    @Override
    public void run() {
        if (kind == -1) {
            ((com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber) target)
                    .onRolloutsStateChanged((com.google.firebase.remoteconfig.interop.rollouts.RolloutsState) arg);
        }
        if (kind == 3) {
            StreamingFragment fragment = (StreamingFragment) target;
            if (fragment.getView() != null) {
                fragment.binding.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
