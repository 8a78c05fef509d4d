/*
 * Injects a StreamingFragment from the component's providers; StreamingFragmentInjectorFactory
 * creates it after checking the instance type.
 */
package app.di2;

import android.content.SharedPreferences;

import com.norvofen.ui.streaming.StreamingFragment;

import managers.AdsSession;
import managers.AdsSession;
import dagger.android.AndroidInjector;
import repository.ApiRepository;

/**
 * Only viewModelFactory and sessionManager are assigned on the fragment.
 */
public final class StreamingFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public StreamingFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Any other instance type throws ClassCastException here, before any provider is called.
        StreamingFragment fragment = (StreamingFragment) instance;
        fragment.viewModelFactory = component.viewModelFactory.get();
        fragment.sessionManager = component.sessionManager.get();
        // The calls after the two assignments still run each provider's get and the static
        // provideViewBinder method, so a failure in any of them surfaces from inject.
        SharedPreferences preferences = component.preferences.get();
        AppComponent.provideViewBinder(component);
        ApiRepository repository = component.apiRepository.get();
        AdsSession authProvider = component.authProvider.get();
        AdsSession adsSession = component.adsSession.get();
    }
}
