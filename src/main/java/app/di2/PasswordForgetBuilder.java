/*
 * Provider returning a new PasswordForgetInjectorFactory on each get call, so PasswordForget
 * injection starts here and runs through that factory.
 */
package app.di2;

public final class PasswordForgetBuilder implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public PasswordForgetBuilder(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PasswordForgetInjectorFactory(component.appComponent);
    }
}
