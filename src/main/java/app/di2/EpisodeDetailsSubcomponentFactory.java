/*
 * Builds injectors for EpisodeDetailsActivity: create() throws for a null or differently typed
 * argument, otherwise returns a new EpisodeDetailsInjector over the same component.
 */
package app.di2;

import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;

import dagger.android.AndroidInjector;

public final class EpisodeDetailsSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public EpisodeDetailsSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object module) {
        ((EpisodeDetailsActivity) module).getClass();
        return new EpisodeDetailsInjector(component);
    }
}
