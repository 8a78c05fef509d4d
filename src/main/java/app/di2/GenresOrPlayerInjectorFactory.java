/*
 * Chooses between two injectors by kind: 0 gives a GenresFragmentInjector, and any other value
 * gives an EasyPlexPlayerInjector, both sharing this factory's component.
 */
package app.di2;

import browse.GenresFragment;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import dagger.android.AndroidInjector;

public final class GenresOrPlayerInjectorFactory implements AndroidInjector.Factory {
   public final int kind;
   public final AppComponent component;
   public GenresOrPlayerInjectorFactory(AppComponent component, int kind) {
      this.kind = kind;
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
      // For example, a factory built with kind 2 casts its argument to EasyPlexMainPlayer, so a
      // GenresFragment passed there throws ClassCastException.
      switch (this.kind) {
      case 0:
      GenresFragment injectorClass = (GenresFragment)component;
         injectorClass.getClass();
         return new GenresFragmentInjector(this.component);
      default:
      EasyPlexMainPlayer injectorClass2 = (EasyPlexMainPlayer)component;
         injectorClass2.getClass();
         return new EasyPlexPlayerInjector(this.component);
      }
   }
}
