/*
 * Provider returning a new BaseOrUserProfilesInjectorFactory on each get call with second argument
 * 1, where CacheTaskFactory passes 0 to the same type.
 */
package app.di2;

public final class DownloadTaskFactory implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DownloadTaskFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BaseOrUserProfilesInjectorFactory(component.appComponent, 1);
    }
}
