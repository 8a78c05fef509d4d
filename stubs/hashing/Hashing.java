// Stand-in for the app's shrunk copy of the bcrypt library's hasher, known here by made-up names:
// the account editor builds it from a version, a random source and a length policy and calls
// hash(salt, password) with the cost folded in by the shrinker. It hands on to the served bcrypt
// library (at.favre.lib:bcrypt) with that library's version 2a and a cost of 10.
package hashing;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import at.favre.lib.crypto.bcrypt.BCrypt;

public final class Hashing {

    private Hashing() {
    }

    /** A hash format: the bcrypt version, its cost and the longest password (in bytes) it takes. */
    public static final class Version {
        public static final Version STANDARD = new Version(BCrypt.Version.VERSION_2A, 10);

        public final BCrypt.Version bcrypt;
        public final int cost;
        public final int passwordLimit;

        Version(BCrypt.Version bcrypt, int cost) {
            this.bcrypt = bcrypt;
            this.cost = cost;
            this.passwordLimit = bcrypt.allowedMaxPwLength;
        }
    }

    /** Hashes passwords in one version; random is the salt source, charset the output's. */
    public static final class Hasher {
        public final Version version;
        public final Random random;
        public final LengthPolicies.Strict policy;
        public final Charset charset = StandardCharsets.UTF_8;

        public Hasher(Version version, Random random, LengthPolicies.Strict policy) {
            this.version = version;
            this.random = random;
            this.policy = policy;
        }

        public byte[] hash(byte[] salt, byte[] password) {
            policy.check(password);
            return BCrypt.with(version.bcrypt).hash(version.cost, salt, password);
        }
    }
}
