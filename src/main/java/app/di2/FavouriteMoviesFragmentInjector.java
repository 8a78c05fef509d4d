/*
 * Injects a FavouriteMoviesFragment with its view model factory, its favourites repository, a
 * persistent store from AppComponent.createRemoteRepo, and values from the app-state and
 * ads-session providers.
 */
package app.di2;

import app.favorites.FavouriteMoviesFragment;
import dagger.android.AndroidInjector;
import repository.ApiRepository;

public final class FavouriteMoviesFragmentInjector implements AndroidInjector {
   public final AppComponent component;
   public FavouriteMoviesFragmentInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     FavouriteMoviesFragment injectorClass2 = (FavouriteMoviesFragment)injectorClass;
      injectorClass2.viewModelFactory = this.component.viewModelFactory.get();
      injectorClass2.favouritesRepo = this.component.favouritesRepo.get();
      injectorClass2.persistentStore = AppComponent.createRemoteRepo(this.component);
      ApiRepository apiRepository = this.component.apiRepository.get();
      // userPrefs comes from the appState provider and sessionPrefs from adsSession; the field
      // names differ from the provider names, so match them by provider when changing either.
      injectorClass2.userPrefs = this.component.appState.get();
      injectorClass2.sessionPrefs = this.component.adsSession.get();
   }
}
