/*
 * Serves two roles through one Object field. inject treats the field as the AppComponent and
 * builds an AuthRepository for a PhoneAuthActivity. bindPresenter treats it as a BasePresenter and
 * hands it a view. Which method works depends on what was passed to the constructor;
 * PhoneAuthActivityInjectorFactory passes an AppComponent.
 */
package app.di2;

import app.network.ApiService;
import com.norvofen.ui.users.PhoneAuthActivity;
import dagger.android.AndroidInjector;
import presenter.BasePresenter;
import repository.ApiRepository;
import repository.AuthRepository;
import managers.AdsSession;
import view.BaseView;

public final class PhoneAuthActivityInjector implements AndroidInjector {
   /**
    * Cast to AppComponent in inject and to BasePresenter in bindPresenter; a target that is not
    * the type a method needs throws ClassCastException there.
    */
   public final Object target;
   public PhoneAuthActivityInjector(Object target) {
      this.target = target;
   }

     @Override
     public void inject(Object injectorClass) {
     PhoneAuthActivity injectorClass2 = (PhoneAuthActivity)injectorClass;
      AppComponent component = (AppComponent)this.target;
      ApiService networkService = component.networkService.get();
      AdsSession adsSession = component.adsSession.get();
      ApiService networkService2 = component.networkService.get();
      ApiRepository apiRepository = component.apiRepository.get();
      // The AuthRepository gets two networkService reads and the apiRepository. Then sharedState
      // and apiRepository are set on it after construction, so its apiRepository field holds the
      // later get result.
      AuthRepository authRepository = new AuthRepository(networkService, networkService2, apiRepository);
      authRepository.sharedState = component.sharedState.get();
      AdsSession adsSession2 = component.adsSession.get();
      authRepository.apiRepository = component.apiRepository.get();
      injectorClass2.authRepository = authRepository;
      injectorClass2.authManager = component.authManager.get();
      injectorClass2.adsSession = component.adsSession.get();
   }

     // Attaches the given view to the presenter held in target.
     public void bindPresenter(Object view) {
     // Casting a null view succeeds in Java and the check below then skips it, so null is a no-op;
     // a non-null view that is not a BaseView throws ClassCastException here.
     BaseView injectorClass = (BaseView)view;
      if (view != null) {
      BasePresenter presenter = (BasePresenter)this.target;
         // The view is assigned before attach is called, so it is already set when attach runs.
         presenter.view = injectorClass;
         presenter.attach();
      }
   }
}
