package app.home;

import androidx.lifecycle.Observer;

import settings.SettingsModel;

/**
 * Observer picked by kind: 0 shows the home networks row when the loaded settings enable networks.
 */
public final class NetworksObserver implements Observer<SettingsModel> {

    public final HomeFragment2 fragment;
    public final int kind;

    public NetworksObserver(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(SettingsModel settings) {
        if (kind == 0 && settings != null && fragment.homePresenter != null) {
            fragment.homePresenter.loadNetworks(settings.getEnableNetworks() == 1);
        }
    }
}
