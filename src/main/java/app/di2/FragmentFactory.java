/*
 * Provider returning a new ActivityBuilder on each get call, so LanguagesFragment injection runs
 * from here through ActivityBuilder and then FeatureInjector.
 */
package app.di2;

public final class FragmentFactory implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public FragmentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ActivityBuilder(component.appComponent);
    }
}
