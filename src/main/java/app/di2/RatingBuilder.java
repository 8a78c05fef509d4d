/*
 * Provider returning a new ReceiverInjectorFactory on each get call; that factory injects
 * GenresListFragment instances.
 */
package app.di2;

public final class RatingBuilder implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public RatingBuilder(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ReceiverInjectorFactory(component.appComponent);
    }
}
