/*
 * Injects NetworksSimpleFragment with a view model factory and a list adapter, one get() each; the
 * cast throws ClassCastException for any other object.
 */
package app.di2;

import browse.NetworksSimpleFragment;
import dagger.android.AndroidInjector;

public final class NetworksSimpleInjector implements AndroidInjector {

    public final AppComponent component;

    public NetworksSimpleInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        NetworksSimpleFragment target = (NetworksSimpleFragment) m;
        target.viewModelFactory = component.viewModelFactory.get();
        target.adapter = component.listAdapter.get();
    }
}
