// Stand-in for Google Sign-In (Play services, not available here): the sign-in client.
// There are no Google accounts here: the sign-in screen it starts finds no account and reports a
// cancel; sign-out completes with nobody signed in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    /** Starts the stand-in sign-in screen, which ends at once with RESULT_CANCELED. */
    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
