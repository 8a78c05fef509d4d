/*
 * Creates the member injector for a LanguagesFragment: after the type check, create hands this
 * factory's component to a new FeatureInjector, which performs the field assignments.
 */
package app.di2;

import browse.LanguagesFragment;
import dagger.android.AndroidInjector;

public final class ActivityBuilder implements AndroidInjector.Factory {
    public final AppComponent component;

    public ActivityBuilder(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails fast on a null or mistyped instance.
        ((LanguagesFragment) instance).getClass();
        return new FeatureInjector(component);
    }
}
