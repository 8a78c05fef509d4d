// Stand-in for AndroidX Credentials' Play-services HiddenActivity (androidx.credentials is not
// served): the invisible activity that runs a sign-in request and reports the outcome to the
// ResultReceiver it was started with (b). Nothing starts it here: sign-in finds no account.
package androidx.credentials.playservices;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class HiddenActivity extends Activity {
    /** Result code sent with a failure. */
    public static final int FAILURE_RESULT = Integer.MAX_VALUE;
    public static final Companion d = new Companion();

    /** Where the outcome goes; null until the activity is started with one. */
    public ResultReceiver b;

    /** Reports a failure of the given type and message to receiver and finishes. */
    public void a(ResultReceiver receiver, String errorType, String message) {
        Bundle result = new Bundle();
        result.putBoolean("failure", true);
        result.putString("error_type", errorType);
        result.putString("error_message", message);
        receiver.send(FAILURE_RESULT, result);
        finish();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
