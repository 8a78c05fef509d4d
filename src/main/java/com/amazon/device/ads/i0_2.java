/*
 * Defers a one-argument call chosen by kind. Most kinds pass c to a static helper; kind 3
 * refreshes the controller owned by a history click listener, and kind 4 treats c as a Context and
 * syncs stored app locales to the platform locale service.
 */
package com.amazon.device.ads;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import appcompat.locales.AppCompatDelegate;

import com.applovin.impl.pb_2;
import com.inmobi.media.c9_2;
import com.inmobi.media.j1_2;
import com.ironsource.q5_2;

import app.favorites.RemoveFromHistoryClickListener;

public final class i0_2 implements Runnable {
    // Selects which deferred call run() makes.
    public final int b;
    public final Object c;

    public i0_2(Object obj, int kind) {
        this.b = kind;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DtbOmSdkSessionManager.b((DtbOmSdkSessionManager) this.c);
                return;
            case 1:
                pb_2.c((com.applovin.impl.sdk.j_2) this.c);
                return;
            case 2:
                q5_2.J((q5_2) this.c);
                return;
            case 3:
                ((RemoveFromHistoryClickListener) this.c).owner.controller.refresh();
                return;
            case 4:
                Context context = (Context) this.c;
                int sdkInt = Build.VERSION.SDK_INT;
                // Moves the stored app locales to the platform once, then disables the metadata holder service.
                if (sdkInt >= 33) {
                    AppCompatDelegate.c_2 localeExecutor = AppCompatDelegate.b;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is PackageManager's enabled state, so the sync runs only while the holder
                    // component isn't marked enabled; setting it to 1 below makes later runs skip
                    // it.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        if (AppCompatDelegate.i().f()) {
                            String tag = androidx.core.app.h_2.b(context);
                            // getSystemService returns null when no locale service is available;
                            // then the locales are not applied but the component is still marked.
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                AppCompatDelegate.b_2.b(systemService, AppCompatDelegate.a_2.a(tag));
                            }
                        }
                        // State 1 is enabled and flag 1 is DONT_KILL_APP, so the app keeps running
                        // while the setting changes.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every run of this kind, whatever the API level or component state; below
                // API 33 this is all the kind does.
                AppCompatDelegate.h_4 = true;
                return;
            case 5:
                c9_2.E((c9_2) this.c);
                return;
            default:
                j1_2.a((j1_2) this.c);
                return;
        }
    }
}
