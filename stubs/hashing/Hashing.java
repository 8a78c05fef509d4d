// Stand-in for the bcrypt password-hashing library the account editor uses (its artifact is not on
// this build's class path): Hasher makes a salted, iterated hash of the password with the JDK's
// PBKDF2-HMAC-SHA256 and writes it as "$pbkdf2-sha256$<rounds>$<salt>$<hash>" (Base64 parts).
package hashing;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Random;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class Hashing {

    private Hashing() {
    }

    /** A hash format: its rounds and the longest password (in bytes) it takes. */
    public static final class Version {
        public static final Version STANDARD = new Version(1024, 72);

        public final int rounds;
        public final int passwordLimit;

        Version(int rounds, int passwordLimit) {
            this.rounds = rounds;
            this.passwordLimit = passwordLimit;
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
            char[] chars = new String(password, StandardCharsets.UTF_8).toCharArray();
            PBEKeySpec spec = new PBEKeySpec(chars, salt, version.rounds, 256);
            try {
                byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
                Base64.Encoder encoder = Base64.getEncoder().withoutPadding();
                String text = "$pbkdf2-sha256$" + version.rounds + "$" + encoder.encodeToString(salt) + "$"
                        + encoder.encodeToString(key);
                return text.getBytes(charset);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            } finally {
                spec.clearPassword();
            }
        }
    }
}
