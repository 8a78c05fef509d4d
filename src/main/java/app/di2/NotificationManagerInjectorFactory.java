/*
 * Creates the injector for a NotificationManager: after the type check, create returns a
 * NotificationManagerInjector on this factory's component, and that injector performs the field
 * assignment.
 */
package app.di2;

import com.norvofen.ui.notifications.NotificationManager;

import dagger.android.AndroidInjector;

public final class NotificationManagerInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NotificationManagerInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails fast on a null or mistyped instance.
        ((NotificationManager) instance).getClass();
        return new NotificationManagerInjector(component);
    }
}
