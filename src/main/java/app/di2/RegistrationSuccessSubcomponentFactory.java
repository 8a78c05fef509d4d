/*
 * Creates RegistrationSuccessInjector instances: create() throws for null or for any type other
 * than RegistrationSucess, then returns a new injector over this factory's component.
 */
package app.di2;

import com.norvofen.ui.register.RegistrationSucess;

import dagger.android.AndroidInjector;

public final class RegistrationSuccessSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public RegistrationSuccessSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object module) {
        ((RegistrationSucess) module).getClass();
        return new RegistrationSuccessInjector(component);
    }
}
