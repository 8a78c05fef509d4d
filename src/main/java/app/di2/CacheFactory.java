/*
 * Provider returning a new GenresOrPlayerInjectorFactory on each get call, built from the
 * component's appComponent with the fixed second argument 1.
 */
package app.di2;

public final class CacheFactory implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public CacheFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new GenresOrPlayerInjectorFactory(component.appComponent, 1);
    }
}
