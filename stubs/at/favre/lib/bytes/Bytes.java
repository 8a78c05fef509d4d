// Stand-in for the at.favre "bytes" library (not available here): a byte array with helpers.
// b is the array itself (not a copy).
package at.favre.lib.bytes;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class Bytes {
    public final byte[] b;

    Bytes(byte[] array) {
        this.b = array;
    }

    /** The chars encoded as UTF-8. */
    public static Bytes g(char[] chars) {
        ByteBuffer encoded = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
        byte[] out = new byte[encoded.remaining()];
        encoded.get(out);
        return new Bytes(out);
    }

    /** Wraps array without copying it. */
    public static Bytes k(byte[] array) {
        if (array == null) {
            throw new NullPointerException("array must not be null");
        }
        return new Bytes(array);
    }

    /** Wraps array without copying it; null gives an empty instance. */
    public static Bytes m(byte[] array) {
        return new Bytes(array == null ? new byte[0] : array);
    }

    /** A mutable view on the same array. */
    public Bytes h() {
        return this;
    }

    /** Overwrites the array with zeros. */
    public Bytes n() {
        Arrays.fill(b, (byte) 0);
        return this;
    }
}
