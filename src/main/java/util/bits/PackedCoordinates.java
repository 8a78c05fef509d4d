/*
 * Bit helpers that pack two 32-bit ints into one long, plus integer range checks on status codes.
 */
package util.bits;

import p1.e_2;

public final class PackedCoordinates {

    public static final long packInts(int a, int b) {
        // a takes the high 32 bits; masking b stops its sign extension from overwriting them, e.g.
        // a=1 and b=-1 give 0x00000001FFFFFFFF.
        return ((long) a << 32) | (b & 4294967295L);
    }

    /**
     * True for 200–299 and 400–599; e.g. 404 and 503 pass, 302 does not.
     */
    public static boolean isSuccessfulOrClientError(int code) {
        return (code >= 200 && code < 300) || (code >= 400 && code < 600);
    }

    public static boolean isClientError(int code) {
        return code >= 400 && code < 600;
    }

    public static boolean isSpecialCode(int code) {
        return code == 197 || code == 198;
    }


    public static final long roundPacked(long hf) {
        int hi = Math.round(e_2.d(hf));
        int lo = Math.round(e_2.e(hf));

        // Packs the two rounded values the same way packInts does.
        return ((long) hi << 32) | (lo & 0xFFFFFFFFL);
    }
}
