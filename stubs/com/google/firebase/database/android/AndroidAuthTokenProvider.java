// Stand-in for Firebase (not available here): auth tokens for the realtime database.
// Holds the provider once it is available.
package com.google.firebase.database.android;

import com.google.firebase.auth.internal.InternalAuthProvider;

import java.util.concurrent.atomic.AtomicReference;

public class AndroidAuthTokenProvider {
    public final AtomicReference<InternalAuthProvider> b = new AtomicReference<>();
}
