/*
 * Each get() returns a new MoviesListSubcomponentFactory bound to the component's application
 * field, which must be an AppComponent.
 */
package app.di2;

import javax.inject.Provider;

public final class MoviesListFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public MoviesListFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new MoviesListSubcomponentFactory(component.application);
    }
}
