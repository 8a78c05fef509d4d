// Stand-in for Google Sign-In (Play services, not available here): the account-picker screen.
// No account exists here, so it finishes at once with RESULT_CANCELED (the user-facing "no account
// picked").
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
