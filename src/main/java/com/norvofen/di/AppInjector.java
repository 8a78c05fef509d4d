/*
 * Builds one AppComponent per Application object and copies the objects it provides into that
 * application's fields. The component and its owner are static and guarded by the class lock of
 * the synchronized inject, so two calls cannot build components at the same time. Injectable
 * fragments get their fields from FragmentInjectionCallbacks, which installs a fragment listener
 * on each FragmentActivity as it is created.
 */
package com.norvofen.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norvofen.EasyPlexApp;

import app.di2.AppComponent;
import dagger.android.support.AndroidSupportInjection;

/**
 * Builds the app's component once and fills the Application's injected fields from it. The first
 * call also registers the callbacks that inject Injectable fragments as they attach.
 */
public final class AppInjector {

    private static AppComponent component;
    /**
     * Compared by reference in inject; a different application object forces a fresh component.
     */
    private static EasyPlexApp owner;

    private AppInjector() {
    }

    public static synchronized void inject(EasyPlexApp app) {
        if (component == null || owner != app) {
            // One component per Application object (a test host creates a new one for each test).
            owner = app;
            component = new AppComponent(app);
            // Registered only when the component is rebuilt, so calling inject again for the same
            // app does not stack duplicate callbacks.
            app.registerActivityLifecycleCallbacks(new FragmentInjectionCallbacks());
        }
        // These fields are refreshed on every call, even when the existing component is reused.
        app.injector = component.androidInjector();
        app.appConfig = component.appSettings.get();
        app.startupLabel = component.appVersion.get();
        app.adManager = component.qualityPicker.get();
    }

    private static final class FragmentInjectionCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            // Only FragmentActivity has a support FragmentManager, so fragments in other
            // activities are not injected here.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                        new FragmentManager.FragmentLifecycleCallbacks() {
                            @Override
                            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                              @NonNull android.content.Context context) {
                                // onFragmentPreAttached runs before the fragment's onAttach, so
                                // injected fields are ready before its own lifecycle code; the
                                // true flag passed at registration also covers child fragments.
                                if (f instanceof Injectable) {
                                    AndroidSupportInjection.inject(f);
                                }
                            }
                        }, true);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
