/*
 * Provider returning a new StreamingDetailsActivityInjectorFactory on each get call, built from
 * the component's appComponent field.
 */
package app.di2;

public final class ReceiverBuilder implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ReceiverBuilder(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new StreamingDetailsActivityInjectorFactory(component.appComponent);
    }
}
