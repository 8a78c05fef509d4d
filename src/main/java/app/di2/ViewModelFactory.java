/*
 * Provider returning a new EpisodeDetailsSubcomponentFactory on each get call, built from the
 * component's appComponent field rather than the component itself.
 */
package app.di2;

public final class ViewModelFactory implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new EpisodeDetailsSubcomponentFactory(component.appComponent);
    }
}
