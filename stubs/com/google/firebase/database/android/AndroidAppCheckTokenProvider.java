// Stand-in for Firebase (not available here): App Check tokens for the realtime database.
// Holds the provider once it is available.
package com.google.firebase.database.android;

import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;

import java.util.concurrent.atomic.AtomicReference;

public class AndroidAppCheckTokenProvider {
    public final AtomicReference<InteropAppCheckTokenProvider> b = new AtomicReference<>();
}
