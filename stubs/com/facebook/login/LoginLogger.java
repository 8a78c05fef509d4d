// Stand-in for the Facebook SDK (not available here): logs login events.
// Nothing is sent here.
package com.facebook.login;

import android.os.Bundle;

public class LoginLogger {
    LoginLogger() {
    }

    public static void a(LoginLogger logger, Bundle parameters) {
    }
}
