/*
 * Creates the injector for a PasswordForget: after the type check, create returns a
 * PasswordForgetInjector on this factory's component, and that injector assigns the fields.
 */
package app.di2;

import com.norvofen.ui.login.PasswordForget;

import dagger.android.AndroidInjector;

public final class PasswordForgetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PasswordForgetInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails fast on a null or mistyped instance.
        ((PasswordForget) instance).getClass();
        return new PasswordForgetInjector(component);
    }
}
