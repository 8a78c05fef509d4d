// Stand-in for Jetpack Compose's Offset accessors (not available here; R8 name p1.e_2): an offset
// is one long holding the raw bits of x (high 32 bits) and y (low 32 bits).
package p1;

public final class e_2 {
    private e_2() {
    }

    /** x of a packed offset. */
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** y of a packed offset. */
    public static float e(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
