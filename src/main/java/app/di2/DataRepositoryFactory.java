/*
 * Provider returning a new CastDetailsActivityInjectorFactory on each get call, constructed from
 * the component's appComponent field rather than the component itself.
 */
package app.di2;

public final class DataRepositoryFactory implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DataRepositoryFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CastDetailsActivityInjectorFactory(component.appComponent);
    }
}
