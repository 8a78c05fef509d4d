// Stand-in for the social sign-in SDK of the sign-in screen (not available here): there is no
// account to sign in with, so a started sign-in never reports a result.
package signin;

import android.app.Activity;

public final class SignInHelper {

    private SignInHelper() {
    }

    /** Told when the user signed in with the social account. */
    public interface Listener {
        void onSignIn(SignInResult result);
    }

    /** A finished social sign-in: the account id and its token. */
    public static final class SignInResult {
        public final String id;
        private final String token;

        public SignInResult(String id, String token) {
            this.id = id;
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    /** Starts a sign-in for the activity; with no account here nothing is reported. */
    public static void signIn(Activity activity, Listener listener) {
    }
}
