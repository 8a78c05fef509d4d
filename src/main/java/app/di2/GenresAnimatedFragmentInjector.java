/*
 * Injects a GenresAnimatedFragment with its view model factory and adapter from the AppComponent,
 * reading the apiRepository provider between the two assignments.
 */
package app.di2;

import browse.GenresAnimatedFragment;
import dagger.android.AndroidInjector;
import repository.ApiRepository;

public final class GenresAnimatedFragmentInjector implements AndroidInjector {
   public final AppComponent component;
   public GenresAnimatedFragmentInjector(AppComponent component) {
      this.component = component;
   }

     @Override
     public void inject(Object injectorClass) {
     // A target that is not a GenresAnimatedFragment throws ClassCastException before
     // viewModelFactory is set.
     GenresAnimatedFragment injectorClass2 = (GenresAnimatedFragment)injectorClass;
      injectorClass2.viewModelFactory = this.component.viewModelFactory.get();
      ApiRepository apiRepository = this.component.apiRepository.get();
      injectorClass2.adapter = this.component.adapter.get();
   }
}
