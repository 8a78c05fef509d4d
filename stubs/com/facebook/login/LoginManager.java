// Stand-in for the Facebook SDK (not available here): Facebook Login.
// There is no Facebook account here, so nobody is ever logged in; logOut leaves it that way.
package com.facebook.login;

public class LoginManager {
    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logOut() {
    }
}
