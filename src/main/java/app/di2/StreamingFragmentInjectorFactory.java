/*
 * Creates the injector for a StreamingFragment: after the type check, create returns a
 * StreamingFragmentInjector that shares this factory's component and performs the field
 * assignments.
 */
package app.di2;

import com.norvofen.ui.streaming.StreamingFragment;

import dagger.android.AndroidInjector;

public final class StreamingFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StreamingFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails fast on a null or mistyped instance.
        ((StreamingFragment) instance).getClass();
        return new StreamingFragmentInjector(component);
    }
}
