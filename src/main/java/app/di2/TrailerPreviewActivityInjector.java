/*
 * Injects a TrailerPreviewActivity with the component's androidInjector result, its app state as
 * sessionManager, and the view model factory.
 */
package app.di2;

import com.norvofen.ui.trailer.TrailerPreviewActivity;
import dagger.android.AndroidInjector;

public final class TrailerPreviewActivityInjector implements AndroidInjector {
   public final AppComponent component;
   public TrailerPreviewActivityInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     TrailerPreviewActivity injectorClass2 = (TrailerPreviewActivity)injectorClass;
      // androidInjector is obtained by calling a method on the component, unlike the other fields,
      // which come from provider get calls.
      injectorClass2.androidInjector = this.component.androidInjector();
      injectorClass2.sessionManager = this.component.appState.get();
      injectorClass2.viewModelFactory = this.component.viewModelFactory.get();
   }
}
