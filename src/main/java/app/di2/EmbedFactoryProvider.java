/*
 * Each get() yields a new EmbedSubcomponentFactory over the component's application field, which
 * must be an AppComponent as that constructor requires.
 */
package app.di2;

import javax.inject.Provider;

public final class EmbedFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public EmbedFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new EmbedSubcomponentFactory(component.application);
    }
}
