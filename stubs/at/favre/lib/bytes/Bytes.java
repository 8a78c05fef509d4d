// Stand-in for the byte-array utility library the account editor uses (its artifact is not on this
// build's class path): g turns a password's chars into UTF-8 bytes, k and m wrap an array, h keeps
// the wrapped array and n overwrites it with zeros.
package at.favre.lib.bytes;

import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Bytes {

    public final byte[] b;

    private Bytes(byte[] b) {
        this.b = b;
    }

    public static Bytes g(char[] chars) {
        java.nio.ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
        byte[] bytes = Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
        Arrays.fill(buffer.array(), (byte) 0);
        return new Bytes(bytes);
    }

    public static Bytes k(byte[] bytes) {
        return new Bytes(bytes);
    }

    public static Bytes m(byte[] bytes) {
        return new Bytes(bytes == null ? new byte[0] : bytes);
    }

    public Bytes h() {
        return this;
    }

    public void n() {
        Arrays.fill(b, (byte) 0);
    }
}
