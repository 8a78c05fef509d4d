/*
 * Each get() returns a new NetworksSimpleSubcomponentFactory over the component's application
 * field, which must be an AppComponent for that constructor.
 */
package app.di2;

import javax.inject.Provider;

public final class NetworksSimpleFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public NetworksSimpleFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new NetworksSimpleSubcomponentFactory(component.application);
    }
}
