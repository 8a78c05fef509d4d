/*
 * Produces NetworksSimpleInjector instances: create() throws unless given a non-null
 * NetworksSimpleFragment, then wraps this factory's component in a new injector.
 */
package app.di2;

import browse.NetworksSimpleFragment;
import dagger.android.AndroidInjector;

public final class NetworksSimpleSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public NetworksSimpleSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object module) {
        ((NetworksSimpleFragment) module).getClass();
        return new NetworksSimpleInjector(component);
    }
}
