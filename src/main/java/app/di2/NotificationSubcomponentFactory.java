/*
 * Creates NotificationInjector instances: create() rejects null and any non-NotificationScreen
 * argument, then gives the new injector this factory's component.
 */
package app.di2;

import app.anime.listeners.NotificationScreen;

import dagger.android.AndroidInjector;

public final class NotificationSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public NotificationSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object module) {
        ((NotificationScreen) module).getClass();
        return new NotificationInjector(component);
    }
}
