/*
 * Handles injection for EmbedActivity: the cast rejects other types, getClass() on the result
 * throws NullPointerException for null, and the settings provider is queried once.
 */
package app.di2;

import com.norvofen.ui.player.activities.EmbedActivity;

import dagger.android.AndroidInjector;
import app.settings.AppSettings;

public final class EmbedInjector implements AndroidInjector {

    public final AppComponent component;

    public EmbedInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        EmbedActivity target = (EmbedActivity) m;
        final AppSettings appSettings = component.appSettings.get();
        target.getClass();
    }
}
