/*
 * Provider returning a new FirstLaunchInjectorFactory on each get call, constructed from the
 * component's appComponent field rather than from the component itself.
 */
package app.di2;

public final class FragmentBuilder implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public FragmentBuilder(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FirstLaunchInjectorFactory(component.appComponent);
    }
}
