/*
 * Provider returning a new BaseOrUserProfilesInjectorFactory on each get call, built from the
 * component's appComponent with second argument 0; DownloadTaskFactory passes 1 instead.
 */
package app.di2;

public final class CacheTaskFactory implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public CacheTaskFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BaseOrUserProfilesInjectorFactory(component.appComponent, 0);
    }
}
