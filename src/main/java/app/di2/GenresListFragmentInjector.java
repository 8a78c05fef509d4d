/*
 * Injects an app.favorites.GenresListFragment with view model factory, API repository, app state,
 * a remote repository from AppComponent.createRemoteRepo, and the ads session.
 */
package app.di2;

import app.favorites.GenresListFragment;
import dagger.android.AndroidInjector;

public final class GenresListFragmentInjector implements AndroidInjector {
   public final AppComponent component;
   public GenresListFragmentInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     GenresListFragment injectorClass2 = (GenresListFragment)injectorClass;
      injectorClass2.viewModelFactory = this.component.viewModelFactory.get();
      injectorClass2.apiRepository = this.component.apiRepository.get();
      injectorClass2.appState = this.component.appState.get();
      // remoteRepo comes from the static AppComponent.createRemoteRepo helper called with the
      // component, not from a provider's get.
      injectorClass2.remoteRepo = AppComponent.createRemoteRepo(this.component);
      injectorClass2.adsSession = this.component.adsSession.get();
   }
}
