/*
 * Each get() builds a new ActivityBuilder from the component's application field and returns it as
 * a plain Object.
 */
package app.di2;

import javax.inject.Provider;

public final class FeatureFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public FeatureFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ActivityBuilder(component.application);
    }
}
