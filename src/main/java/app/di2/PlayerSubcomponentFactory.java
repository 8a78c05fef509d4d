/*
 * Accepts only a non-null PlayerScreen, then returns a new EmptyInjector; unlike its siblings it
 * holds no component.
 */
package app.di2;

import dagger.android.AndroidInjector;
import injectors.EmptyInjector;
import screens.PlayerScreen;

public final class PlayerSubcomponentFactory implements AndroidInjector.Factory {

    @Override
    public final AndroidInjector create(Object module) {
        ((PlayerScreen) module).getClass();
        return new EmptyInjector();
    }
}
