/*
 * Bridges SharedPreferences change callbacks into a Flowable emitter by pushing the changed key as
 * the next item.
 */
package app.cache;

import android.content.SharedPreferences;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final io.reactivex.FlowableEmitter emitter;

    public PrefChangeListener(io.reactivex.FlowableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        io.reactivex.FlowableEmitter currentEmitter = this.emitter;
        // Skipping a cancelled emitter keeps keys from being delivered after the subscriber has
        // gone, in the window before the listener is unregistered.
        if (!currentEmitter.isCancelled()) {
            currentEmitter.onNext(str);
        }
    }
}
