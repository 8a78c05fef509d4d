/*
 * Injects a NotificationHandlerService by setting its repository field from the component's
 * apiRepository provider. The cast throws ClassCastException for any other instance type.
 */
package app.di2;

import com.norvofen.ui.notifications.NotificationHandlerService;

import dagger.android.AndroidInjector;

public final class NotificationHandlerInjector implements AndroidInjector {
    public final AppComponent component;

    public NotificationHandlerInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ((NotificationHandlerService) instance).repository = component.apiRepository.get();
    }
}
