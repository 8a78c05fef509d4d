package results;

import android.app.Activity;

/** The outcome a screen reports to the one that started it. */
public final class AuthResult {

    public enum AuthResultCode {
        OK(Activity.RESULT_OK), CANCEL(Activity.RESULT_CANCELED);

        /** The matching Activity result code. */
        public final int resultCode;

        AuthResultCode(int resultCode) {
            this.resultCode = resultCode;
        }
    }

    private AuthResult() {
    }
}
