// Stand-in for Firebase (not available here): an App Check token result.
package com.google.firebase.appcheck;

public abstract class AppCheckTokenResult {
    public abstract String getToken();
}
