/*
 * Fills the fields of an AnimeDetailsActivity from the shared AppComponent. The constructor keeps
 * the component. inject casts its argument and copies one value per field from the component's
 * providers, or from AppComponent.createRemoteRepo. AnimeDetailsActivityInjectorFactory creates a
 * new injector on each create call.
 */
package app.di2;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import app.paging2.BCallback;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import dagger.android.AndroidInjector;

public final class AnimeDetailsActivityInjector implements AndroidInjector {
   public final AppComponent component;
   public AnimeDetailsActivityInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object component) {
     // The target must be an AnimeDetailsActivity; any other type throws ClassCastException before
     // a field is set.
     AnimeDetailsActivity activity = (AnimeDetailsActivity)component;
      activity.settings = this.component.settings.get();
      activity.viewModelFactory = this.component.viewModelFactory.get();
      activity.remoteRepo = AppComponent.createRemoteRepo(this.component);
      SharedPreferences.Editor preferencesEditor = this.component.preferencesEditor.get();
      activity.watchHistoryRepo = this.component.watchHistoryRepo.get();
      activity.downloadManager = this.component.downloadManager.get();
      BCallback personAdapter = this.component.adapterSource.get();
      // isVerified is unboxed from the isLoggedIn Boolean, so a null value would throw
      // NullPointerException and leave the later fields unset.
      activity.isVerified = this.component.isLoggedIn.get().booleanValue();
      activity.preferences = this.component.preferences.get();
      activity.adsSession = this.component.adsSession.get();
      activity.settingsManager = this.component.appState.get();
      activity.authManager = this.component.authManager.get();
      activity.apiRepository = this.component.apiRepository.get();
      // Same unboxing as isVerified: a null isDebug throws before appInfo and networkConfig are
      // assigned.
      activity.isDebug = this.component.isDebug.get().booleanValue();
      activity.appInfo = this.component.appInfo.get();
      ApplicationInfo info = this.component.packageInfo.get();
      activity.networkConfig = this.component.networkConfig.get();
   }
}
