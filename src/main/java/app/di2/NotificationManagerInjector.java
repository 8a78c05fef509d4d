/*
 * Injects a NotificationManager, which NotificationManagerInjectorFactory creates it for, by
 * setting its sessionManager field from the component's provider. The cast rejects any other
 * instance type with ClassCastException before the assignment.
 */
package app.di2;

import com.norvofen.ui.notifications.NotificationManager;

import dagger.android.AndroidInjector;
import app.settings.AppSettings;

public final class NotificationManagerInjector implements AndroidInjector {
    public final AppComponent component;

    public NotificationManagerInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        NotificationManager manager = (NotificationManager) instance;
        manager.sessionManager = component.sessionManager.get();
        AppSettings appConfig = component.settingsStore.get();
    }
}
