// Stand-in for the app's shrunk copy of the bcrypt library's long-password policy, known here by a
// made-up name: what to do with a password longer than a version takes.
package hashing;

public final class LengthPolicies {

    private LengthPolicies() {
    }

    /** Refuses a password longer than the limit. */
    public static final class Strict {
        public final int limit;

        public Strict(int limit) {
            this.limit = limit;
        }

        public void check(byte[] password) {
            if (password.length > limit) {
                throw new IllegalArgumentException("password must not be longer than " + limit + " bytes");
            }
        }
    }
}
