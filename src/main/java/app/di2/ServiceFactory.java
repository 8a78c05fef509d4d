/*
 * Provider returning a new PaymentInjectorFactory on each get call, constructed from the
 * component's appComponent field.
 */
package app.di2;

public final class ServiceFactory implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ServiceFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PaymentInjectorFactory(component.appComponent);
    }
}
