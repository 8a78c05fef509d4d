/*
 * Creates the injector for a SplashActivity: after the type check, create returns a
 * SplashActivityInjector that shares this factory's component and assigns the activity's fields.
 */
package app.di2;

import com.norvofen.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public final class SplashActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SplashActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails fast on a null or mistyped instance.
        ((SplashActivity) instance).getClass();
        return new SplashActivityInjector(component);
    }
}
