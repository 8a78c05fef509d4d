/*
 * Creates SerieDetailsInjector instances: create() accepts only a non-null SerieDetailsActivity,
 * then gives the new injector this factory's component.
 */
package app.di2;

import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import dagger.android.AndroidInjector;

public final class SerieDetailsSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SerieDetailsSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object module) {
        ((SerieDetailsActivity) module).getClass();
        return new SerieDetailsInjector(component);
    }
}
