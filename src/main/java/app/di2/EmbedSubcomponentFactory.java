/*
 * Creates the EmbedActivity injector: create() accepts only a non-null EmbedActivity, then returns
 * a new EmbedInjector that shares this factory's component.
 */
package app.di2;

import com.norvofen.ui.player.activities.EmbedActivity;

import dagger.android.AndroidInjector;

public final class EmbedSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public EmbedSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object module) {
        ((EmbedActivity) module).getClass();
        return new EmbedInjector(component);
    }
}
