/*
 * Creates the injector for a SettingsActivity: after the type check, create returns a
 * SettingsActivityInjector that shares this factory's component and assigns the activity's fields.
 */
package app.di2;

import com.norvofen.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public final class SettingsActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SettingsActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails fast on a null or mistyped instance.
        ((SettingsActivity) instance).getClass();
        return new SettingsActivityInjector(component);
    }
}
