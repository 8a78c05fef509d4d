/*
 * Fills the shared base fields of a BaseActivity from the AppComponent's providers, in the order
 * of the inject body: network config, cookies, app and package info, debug flag, ads and auth, app
 * state, preferences and the view model factory.
 */
package app.di2;

import com.norvofen.ui.base.BaseActivity;
import dagger.android.AndroidInjector;
import repository.ApiRepository;
import com.norvofen.ui.viewmodels.PlayerViewModel;
import state.SharedViewModel;

public final class BaseActivityInjector implements AndroidInjector {
   public final AppComponent component;
   public BaseActivityInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     // Casting first means a target that is not a BaseActivity fails before any field changes.
     BaseActivity injectorClass2 = (BaseActivity)injectorClass;
      injectorClass2.networkConfig = this.component.networkConfig.get();
      injectorClass2.cookieStore = this.component.cookieStore.get();
      injectorClass2.appInfo = this.component.appInfo.get();
      injectorClass2.packageInfo = this.component.packageInfo.get();
      // isDebug is unboxed from a Boolean provider; a null value throws NullPointerException and
      // stops the remaining assignments.
      injectorClass2.isDebug = this.component.isDebug.get().booleanValue();
      ApiRepository apiRepository = this.component.apiRepository.get();
      injectorClass2.adsSession = this.component.adsSession.get();
      AppComponent.createRemoteRepo(this.component);
      // Unboxing here also throws NullPointerException on a null isLoggedIn, which would stop
      // injection before authManager is set.
      this.component.isLoggedIn.get().booleanValue();
      injectorClass2.authManager = this.component.authManager.get();
      injectorClass2.appState = this.component.appState.get();
      SharedViewModel sharedViewModel = this.component.sharedViewModel.get();
      PlayerViewModel playerViewModel = this.component.playerViewModel.get();
      injectorClass2.preferences = this.component.preferences.get();
      injectorClass2.preferencesEditor = this.component.preferencesEditor.get();
      injectorClass2.viewModelFactory = this.component.viewModelFactory.get();
   }
}
