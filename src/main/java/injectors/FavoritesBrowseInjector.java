package injectors;

import app.di2.AppComponent;
import app.favorites.BrowseFragment;
import dagger.android.AndroidInjector;

/**
 * Fills the My List screen's settings, as the browse screen's injector does for that screen.
 */
public final class FavoritesBrowseInjector implements AndroidInjector<Object> {

    public final AppComponent component;

    public FavoritesBrowseInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        BrowseFragment fragment = (BrowseFragment) instance;
        fragment.appConfig = component.appState.get();
    }
}
