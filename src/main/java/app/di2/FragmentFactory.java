package app.di2;

public final class FragmentFactory implements np.h_2<Object> {
    public final AppComponent component;

    public FragmentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Returns a new ActivityBuilder, which injects LanguagesFragment instances, per call.
     */
    @Override
    public final Object get() {
        return new ActivityBuilder(component.appComponent);
    }
}
