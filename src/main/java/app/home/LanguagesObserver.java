package app.home;

import androidx.lifecycle.Observer;

import settings.SettingsModel;

/**
 * Observer picked by kind: 0 shows the home languages row when the loaded settings enable
 * languages.
 */
public final class LanguagesObserver implements Observer<SettingsModel> {

    public final HomeFragment2 fragment;
    public final int kind;

    public LanguagesObserver(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(SettingsModel settings) {
        if (kind == 0 && settings != null && fragment.homePresenter != null) {
            fragment.homePresenter.loadLanguages(settings.getEnableLanguages() == 1);
        }
    }
}
