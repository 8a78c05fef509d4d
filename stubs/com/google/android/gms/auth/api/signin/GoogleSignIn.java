// Stand-in for Google Sign-In (Play services, not available here): entry point that makes sign-in clients.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    /** The account picked on the sign-in screen: none can be here, so this fails as canceled. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Tasks.forException(new ApiException(SIGN_IN_CANCELLED, "No Google account was picked."));
    }

    /** Status code of a sign-in the user (or here, the missing account) ended. */
    public static final int SIGN_IN_CANCELLED = 12501;
}
