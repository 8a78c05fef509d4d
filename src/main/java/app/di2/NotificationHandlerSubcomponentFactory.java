/*
 * Creates injectors for NotificationHandlerService: create() throws unless given a non-null
 * service of that type, then returns a new NotificationHandlerInjector over this factory's
 * component.
 */
package app.di2;

import com.norvofen.ui.notifications.NotificationHandlerService;

import dagger.android.AndroidInjector;

public final class NotificationHandlerSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public NotificationHandlerSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object module) {
        ((NotificationHandlerService) module).getClass();
        return new NotificationHandlerInjector(component);
    }
}
