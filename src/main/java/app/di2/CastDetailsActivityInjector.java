/*
 * Injects a CastDetailsActivity. The view model factory and cast adapter are assigned first. The
 * method then reads a series of other providers into locals and calls AppComponent.initializeState
 * and createRemoteRepo.
 */
package app.di2;

import android.content.SharedPreferences;

import com.norvofen.ui.casts.CastDetailsActivity;
import dagger.android.AndroidInjector;
import repository.ApiRepository;
import managers.AdsSession;
import app.settings.AppSettings;
import managers.AdsSession;

public final class CastDetailsActivityInjector implements AndroidInjector {
   public final AppComponent component;
   public CastDetailsActivityInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     // The cast throws ClassCastException for any target that is not a CastDetailsActivity, before
     // either field is set.
     CastDetailsActivity injectorClass2 = (CastDetailsActivity)injectorClass;
      injectorClass2.viewModelFactory = this.component.viewModelFactory.get();
      injectorClass2.adapter = this.component.castAdapter.get();
      SharedPreferences preferences = this.component.preferences.get();
      SharedPreferences.Editor preferencesEditor = this.component.preferencesEditor.get();
      AppSettings appState = this.component.appState.get();
      // initializeState is called before createRemoteRepo, the same order
      // StreamingDetailsActivityInjector uses.
      AppComponent.initializeState(this.component);
      AppComponent.createRemoteRepo(this.component);
      ApiRepository apiRepository = this.component.apiRepository.get();
      // Unboxing the isLoggedIn Boolean throws NullPointerException on null, ending inject before
      // the remaining providers are read.
      boolean isLoggedIn = this.component.isLoggedIn.get().booleanValue();
      String baseUrl = this.component.baseUrl.get();
      String apiKey = this.component.apiKey.get();
      AdsSession authManager = this.component.authManager.get();
      String contentLanguage = this.component.contentLanguage.get();
      String countryCode = this.component.countryCode.get();
      String deviceId = this.component.deviceId.get();
      String clientVersion = this.component.clientVersion.get();
      AdsSession adsSession = this.component.adsSession.get();
   }
}
