package app.cache;

import android.content.SharedPreferences;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final up.e_2 emitter;

    public PrefChangeListener(eq.b_2.b_3 emitter) {
        this.emitter = emitter;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        up.e_2 currentEmitter = this.emitter;
        // Changes arriving after disposal are dropped, so no key is emitted into a finished
        // stream.
        if (!((eq.b_2.b_3) currentEmitter).c.b()) {
            currentEmitter.a(str);
        }
    }
}
