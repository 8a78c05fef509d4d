package app.di2;

import android.content.SharedPreferences;

import com.norvofen.ui.splash.ConfiigurationFirstLaunch;
import dagger.android.AndroidInjector;

public final class FirstLaunchInjector implements AndroidInjector {
   public final AppComponent component;
   public FirstLaunchInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     // Sets languageAdapter, viewModel and preferencesEditor. preferences is fetched before the
     // editor but is not stored on the screen.
     ConfiigurationFirstLaunch injectorClass2 = (ConfiigurationFirstLaunch)injectorClass;
      injectorClass2.languageAdapter = this.component.languageAdapter.get();
      injectorClass2.viewModel = this.component.appState.get();
      SharedPreferences preferences = this.component.preferences.get();
      injectorClass2.preferencesEditor = this.component.preferencesEditor.get();
   }
}
