package app.di2;

public final class ReceiverBuilder implements np.h_2<Object> {
    public final AppComponent component;

    public ReceiverBuilder(AppComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new StreamingDetailsActivityInjectorFactory for the parent component.
     */
    @Override
    public final Object get() {
        return new StreamingDetailsActivityInjectorFactory(component.appComponent);
    }
}
