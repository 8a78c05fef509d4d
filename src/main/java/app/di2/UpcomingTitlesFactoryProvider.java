/*
 * Each get() returns a new UpcomingTitlesActivityInjectorFactory made from the component's
 * application field, so callers never share one factory instance.
 */
package app.di2;

import javax.inject.Provider;

public final class UpcomingTitlesFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public UpcomingTitlesFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new UpcomingTitlesActivityInjectorFactory(component.application);
    }
}
