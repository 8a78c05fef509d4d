// Stand-in for fragment 1.4's strict-mode Violation (the served fragment is 1.3.6, which has no
// strict mode): the error a policy violation raises.
package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

public abstract class Violation extends RuntimeException {
    private final Fragment fragment;

    public Violation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
