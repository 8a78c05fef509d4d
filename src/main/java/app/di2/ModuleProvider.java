/*
 * Provider that builds a new PlayerSubcomponentFactory, with no constructor arguments, on each get
 * call.
 */
package app.di2;

public final class ModuleProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ModuleProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.component.appComponent;
        return new PlayerSubcomponentFactory();
    }
}
