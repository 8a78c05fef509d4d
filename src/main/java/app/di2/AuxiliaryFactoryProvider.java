/*
 * Each get() builds a new RegisterSubcomponentFactory from the component's application field,
 * which must be an AppComponent to match that factory's constructor.
 */
package app.di2;

import javax.inject.Provider;

public final class AuxiliaryFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public AuxiliaryFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new RegisterSubcomponentFactory(component.application);
    }
}
