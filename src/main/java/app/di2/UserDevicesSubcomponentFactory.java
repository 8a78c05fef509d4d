/*
 * Creates UserDevicesInjector instances: create() throws unless given a non-null
 * UserDevicesManagement, then passes this factory's component to the new injector.
 */
package app.di2;

import com.norvofen.ui.devices.UserDevicesManagement;

import dagger.android.AndroidInjector;

public final class UserDevicesSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public UserDevicesSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object module) {
        ((UserDevicesManagement) module).getClass();
        return new UserDevicesInjector(component);
    }
}
