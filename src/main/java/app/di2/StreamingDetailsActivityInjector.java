/*
 * Injects a StreamingetailsActivity with view model factory, preferences, login flag, app state,
 * remote and API repositories, auth manager, preference key and default, and ads session. Along
 * the way it reads other providers into locals and runs AppComponent.initializeState before
 * createRemoteRepo.
 */
package app.di2;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.norvofen.ui.streaming.StreamingetailsActivity;
import dagger.android.AndroidInjector;

public final class StreamingDetailsActivityInjector implements AndroidInjector {
   public final AppComponent component;
   public StreamingDetailsActivityInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     StreamingetailsActivity injectorClass2 = (StreamingetailsActivity)injectorClass;
      // Unboxing isDebug throws NullPointerException on a null Boolean, before any field of the
      // activity is set.
      this.component.isDebug.get().booleanValue();
      // A null target passes the cast and is rejected here with NullPointerException.
      injectorClass2.getClass();
      ApplicationInfo info = this.component.appInfo.get();
      ApplicationInfo info2 = this.component.packageInfo.get();
      injectorClass2.viewModelFactory = this.component.viewModelFactory.get();
      injectorClass2.preferences = this.component.preferences.get();
      // allowed takes the unboxed isLoggedIn value, so a null Boolean stops injection at this
      // point with the earlier fields already set.
      injectorClass2.allowed = this.component.isLoggedIn.get().booleanValue();
      SharedPreferences.Editor preferencesEditor = this.component.preferencesEditor.get();
      injectorClass2.appState = this.component.appState.get();
      // initializeState runs before createRemoteRepo, the same order CastDetailsActivityInjector
      // uses.
      AppComponent.initializeState(this.component);
      injectorClass2.remoteRepo = AppComponent.createRemoteRepo(this.component);
      injectorClass2.apiRepository = this.component.apiRepository.get();
      String baseUrl = this.component.baseUrl.get();
      String apiKey = this.component.apiKey.get();
      injectorClass2.authManager = this.component.authManager.get();
      injectorClass2.prefKey = this.component.prefKey.get();
      injectorClass2.prefDefault = this.component.prefDefault.get();
      String deviceId = this.component.deviceId.get();
      String clientVersion = this.component.clientVersion.get();
      injectorClass2.adsSession = this.component.adsSession.get();
   }
}
