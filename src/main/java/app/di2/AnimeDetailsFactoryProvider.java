/*
 * Each get() returns a new AnimeDetailsActivityInjectorFactory built from the component's
 * application field, typed only as Object for callers.
 */
package app.di2;

import javax.inject.Provider;

public final class AnimeDetailsFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public AnimeDetailsFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AnimeDetailsActivityInjectorFactory(component.application);
    }
}
