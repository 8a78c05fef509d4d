/*
 * Injects a LoginActivity with preferences and their editor, ads session, auth manager, app state,
 * a remote repository and the view model factory, all from the AppComponent.
 */
package app.di2;

import com.norvofen.ui.login.LoginActivity;
import dagger.android.AndroidInjector;

public final class LoginActivityInjector implements AndroidInjector {
   public final AppComponent component;
   public LoginActivityInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     // A target that is not a LoginActivity throws ClassCastException before preferences is set.
     LoginActivity injectorClass2 = (LoginActivity)injectorClass;
      injectorClass2.preferences = this.component.preferences.get();
      injectorClass2.preferencesEditor = this.component.preferencesEditor.get();
      injectorClass2.adsSession = this.component.adsSession.get();
      injectorClass2.authManager = this.component.authManager.get();
      injectorClass2.appState = this.component.appState.get();
      // remoteRepo is the only field taken from the static createRemoteRepo helper rather than
      // from a provider's get.
      injectorClass2.remoteRepo = AppComponent.createRemoteRepo(this.component);
      injectorClass2.viewModelFactory = this.component.viewModelFactory.get();
   }
}
