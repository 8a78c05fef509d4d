/*
 * Produces NetworksInjector instances: create() accepts only a non-null NetworksFragment and
 * returns a new injector over this factory's component.
 */
package app.di2;

import browse.NetworksFragment;
import dagger.android.AndroidInjector;

public final class NetworksSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public NetworksSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object module) {
        ((NetworksFragment) module).getClass();
        return new NetworksInjector(component);
    }
}
