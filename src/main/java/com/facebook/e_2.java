package com.facebook;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/**
 * Completion of a Google sign-out started with a logout: nothing follows it, it is only logged.
 */
public final class e_2 implements OnCompleteListener<Void> {
    @Override
    public void onComplete(Task<Void> task) {
        Timber.d("Google sign-out finished");
    }
}
