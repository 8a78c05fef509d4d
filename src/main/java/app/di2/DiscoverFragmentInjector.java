/*
 * Injects a DiscoverFragment with search helper, app config, image loader, view model factory and
 * media loader, all taken from the AppComponent's providers.
 */
package app.di2;

import android.content.SharedPreferences;

import com.norvofen.ui.search.DiscoverFragment;
import dagger.android.AndroidInjector;
import repository.ApiRepository;
import managers.AdsSession;
import managers.AdsSession;

public final class DiscoverFragmentInjector implements AndroidInjector {
   public final AppComponent component;
   public DiscoverFragmentInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     // A target of another type throws ClassCastException here; a null target passes the cast but
     // throws NullPointerException on the searchHelper assignment.
     DiscoverFragment injectorClass2 = (DiscoverFragment)injectorClass;
      injectorClass2.searchHelper = this.component.searchHelper.get();
      AdsSession adsSession = this.component.adsSession.get();
      SharedPreferences preferences = this.component.preferences.get();
      AdsSession authManager = this.component.authManager.get();
      injectorClass2.getClass();
      injectorClass2.appConfig = this.component.appState.get();
      // imageLoader is filled from the apiRepository provider, not from a provider of its own, so
      // a change to that provider reaches this field.
      injectorClass2.imageLoader = this.component.apiRepository.get();
      ApiRepository favouritesRepo = this.component.favouritesRepo.get();
      injectorClass2.viewModelFactory = this.component.viewModelFactory.get();
      injectorClass2.mediaLoader = this.component.mediaLoader.get();
   }
}
