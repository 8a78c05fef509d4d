/*
 * Serves two targets from one class: kind 0 makes a BaseActivityInjector, and every other kind
 * makes a UserProfilesInjector, both over the same component.
 */
package app.di2;

import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.users.UserProfiles;
import dagger.android.AndroidInjector;

public final class BaseOrUserProfilesInjectorFactory implements AndroidInjector.Factory {
   public final int kind;
   public final AppComponent component;
   public BaseOrUserProfilesInjectorFactory(AppComponent component, int kind) {
      this.kind = kind;
      this.component = component;
   }

     @Override
     public AndroidInjector create(Object component) {
      // The kind is fixed at construction; for example, kind 1 or -1 both reach default, so the
      // argument must then be a UserProfiles or the cast throws ClassCastException.
      switch (this.kind) {
      case 0:
      BaseActivity injectorClass = (BaseActivity)component;
         injectorClass.getClass();
         return new BaseActivityInjector(this.component);
      default:
      UserProfiles injectorClass2 = (UserProfiles)component;
         injectorClass2.getClass();
         return new UserProfilesInjector(this.component);
      }
   }
}
