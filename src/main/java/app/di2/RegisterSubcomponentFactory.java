/*
 * Creates RegisterInjector instances: create() accepts only a non-null RegisterActivity, then
 * passes this factory's component to the new injector.
 */
package app.di2;

import com.norvofen.ui.register.RegisterActivity;

import dagger.android.AndroidInjector;

public final class RegisterSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public RegisterSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object module) {
        ((RegisterActivity) module).getClass();
        return new RegisterInjector(component);
    }
}
