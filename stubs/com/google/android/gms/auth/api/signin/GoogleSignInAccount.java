// Stand-in for Google Sign-In (Play services, not available here): a signed-in Google account.
// None exists here.
package com.google.android.gms.auth.api.signin;

public abstract class GoogleSignInAccount {
    GoogleSignInAccount() {
    }

    public abstract String getId();

    public abstract String getIdToken();
}
