/*
 * Disposal action for the preference-change stream: run removes, from the store's
 * SharedPreferences, the very listener object that ActionWrapper.subscribe registered, so events
 * stop once the subscriber cancels.
 */
package app.cache;

import android.content.SharedPreferences;

public final class ListenerUnregister implements io.reactivex.functions.Action {

    public final PreferenceStore preferenceStore;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ListenerUnregister(PreferenceStore preferenceStore, PrefChangeListener prefChangeListener) {
        this.preferenceStore = preferenceStore;
        this.listener = prefChangeListener;
    }

    @Override // yp.a_2
    public final void run() {
        this.preferenceStore.sharedPrefs.unregisterOnSharedPreferenceChangeListener(this.listener);
    }
}
