/*
 * Provider returning a new NotificationHandlerSubcomponentFactory on each get call, constructed
 * from the component's appComponent field rather than the component itself.
 */
package app.di2;

public final class NotificationBuilder implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public NotificationBuilder(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new NotificationHandlerSubcomponentFactory(component.appComponent);
    }
}
