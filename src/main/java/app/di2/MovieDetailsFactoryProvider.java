/*
 * Each get() creates a fresh MovieDetailsActivityInjectorFactory from the component's application
 * field, so callers receive a distinct factory per call.
 */
package app.di2;

import javax.inject.Provider;

public final class MovieDetailsFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public MovieDetailsFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new MovieDetailsActivityInjectorFactory(component.application);
    }
}
