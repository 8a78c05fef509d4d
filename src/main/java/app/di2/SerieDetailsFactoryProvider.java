/*
 * Each get() returns a new SerieDetailsSubcomponentFactory bound to the component's application
 * field, typed only as Object.
 */
package app.di2;

import javax.inject.Provider;

public final class SerieDetailsFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public SerieDetailsFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SerieDetailsSubcomponentFactory(component.application);
    }
}
