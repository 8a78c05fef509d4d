// Stand-in for the bcrypt password-hashing library the account editor uses (its artifact is not on
// this build's class path): what to do with a password longer than a version takes.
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
