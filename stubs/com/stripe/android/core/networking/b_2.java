// Stand-in for the Stripe Android SDK (not available here): the factory of Stripe analytics requests.
// Nothing is sent here.
package com.stripe.android.core.networking;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import javax.inject.Provider;

public class b_2 {
    private final PackageManager packageManager;
    private final PackageInfo packageInfo;
    private final String packageName;
    private final Provider<?> publishableKeyProvider;
    private final Provider<?> networkTypeProvider;

    public b_2(PackageManager packageManager, PackageInfo packageInfo, String packageName,
               Provider<?> publishableKeyProvider, Provider<?> networkTypeProvider) {
        this.packageManager = packageManager;
        this.packageInfo = packageInfo;
        this.packageName = packageName;
        this.publishableKeyProvider = publishableKeyProvider;
        this.networkTypeProvider = networkTypeProvider;
    }
}
