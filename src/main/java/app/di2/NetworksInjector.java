/*
 * Injects NetworksFragment with a view model factory, a network adapter and the API repository,
 * which the fragment stores in its filter field; only a NetworksFragment passes the cast.
 */
package app.di2;

import browse.NetworksFragment;
import dagger.android.AndroidInjector;
import repository.ApiRepository;

public final class NetworksInjector implements AndroidInjector {

    public final AppComponent component;

    public NetworksInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object m) {
        NetworksFragment target = (NetworksFragment) m;
        target.viewModelFactory = component.viewModelFactory.get();
        target.networkAdapter = component.networkAdapter.get();
        ApiRepository apiRepository = component.apiRepository.get();
        target.filter = apiRepository;
    }
}
