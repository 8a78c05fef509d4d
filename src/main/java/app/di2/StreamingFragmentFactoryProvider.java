/*
 * Each get() returns a new StreamingFragmentInjectorFactory made from the component's application
 * field, so every call yields a distinct factory.
 */
package app.di2;

import javax.inject.Provider;

public final class StreamingFragmentFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public StreamingFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new StreamingFragmentInjectorFactory(component.application);
    }
}
