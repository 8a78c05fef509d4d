/*
 * Provider that builds a new NotificationSubcomponentFactory on each get call, from the
 * component's appComponent field rather than from the component itself.
 */
package app.di2;

public final class ActivityFactory implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ActivityFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new NotificationSubcomponentFactory(component.appComponent);
    }
}
